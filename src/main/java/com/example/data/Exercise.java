package com.example.data;

/**
 * One step of the workout: its name, the name of its drawable and its length in seconds.
 */
public class Exercise {

	private String exerciseName;
	/**
	 * A drawable's name, not a file path.
	 */
	private String exerciseLargeImagePath;
	/**
	 * Length in seconds.
	 */
	private int exerciseLength;

	public Exercise(String name, String largeImagePath, int length) {
		exerciseName = name;
		exerciseLargeImagePath = largeImagePath;
		exerciseLength = length;
	}

	public String getExerciseName() {
		return exerciseName;
	}

	public String getExerciseLargeImagePath() {
		return exerciseLargeImagePath;
	}

	public int getExerciseLength() {
		return exerciseLength;
	}
}
