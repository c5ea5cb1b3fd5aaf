/*
 * Hands out exercises from an array in order, one per nextExercise call, wrapping back to the
 * first after the last, and can shuffle the array in place.
 */
package com.daltatra.cardioWorkout;

import com.example.data.Exercise;

import java.util.Random;

public class FitnessExercise {

	private  Exercise[] exercises;
	private int index = -1;
	private Random random = new Random();
	
	public FitnessExercise(Exercise[] aexercise) {
		exercises = aexercise;
	}
	
	public int nbrOfExercises() {
		return exercises.length;
	}
	
	public Exercise nextExercise() {
		index++;
		if (index == exercises.length) {
			index = 0;
		}
		return exercises[index];
	}
	
	public void randomize() {
		// Fisher–Yates shuffle: each position j, from the end down, swaps with a random position
		// from 0 to j.
		for (int j = this.exercises.length - 1; j > 0; j--) {
			int i = random.nextInt(j + 1);

			Exercise temp = exercises[j];
			exercises[j] = exercises[i];
			exercises[i] = temp;
		}
	}

}
