/*
 * Drives a whole workout. It covers the get-ready countdown and its two sounds; the exercise
 * screen's counter with skip, pause, done and back; the length of rest and break steps; and the
 * finish screen, which records the day. getReady registers both sounds with ShadowMediaPlayer,
 * presses start and builds areyouready. workoutScreen lets that countdown run out and builds
 * ExerciseStartActivity from the intent it started.
 */
package com.daltatra.cardioWorkout;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.widget.ImageView;

import com.example.data.SavingData;
import com.example.database.DBAdapter;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WorkoutTest extends AppTestBase {

	static ActivityController<areyouready> getReady(MainActivity main) {
		for (int sound : new int[] { R.raw.areyoureadey, R.raw.go }) {
			// Robolectric's MediaPlayer needs media info for each data source before it can
			// prepare. Each sound gets a length of 10000 ms and no preparation delay.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + main.getPackageName() + "/" + sound),
					new ShadowMediaPlayer.MediaInfo(10000, 0));
		}
		main.findViewById(R.id.buttonStartTraining).performClick();
		return screen(main, areyouready.class);
	}

	static ActivityController<ExerciseStartActivity> workoutScreen(MainActivity main) {
		areyouready ready = getReady(main).get();
		// Four seconds are enough for the countdown to end and start the workout.
		idle(4000);
		return screen(ready, ExerciseStartActivity.class);
	}

	static ExerciseStartActivity workout(MainActivity main) {
		return workoutScreen(main).get();
	}

	@Test
	public void getReadyCountsDownWithTwoSoundsThenOpensTheWorkout() {
		areyouready ready = getReady(start()).get();
		// The counter shows 3 at once and 1 after 2 s, with only the first sound playing. By 4 s
		// the second sound plays and the screen has finished.
		assertEquals("3", text(ready, R.id.textView1));
		idle(2000);
		assertEquals("1", text(ready, R.id.textView1));
		assertTrue(ready.mediaPlayer.isPlaying());
		assertFalse(ready.mediaPlayer2.isPlaying());
		idle(2000);
		assertTrue(ready.mediaPlayer2.isPlaying());
		assertTrue(ready.isFinishing());
		follow(ready, ExerciseStartActivity.class);
	}

	@Test
	public void backDuringGetReadyStopsTheCountdown() {
		ActivityController<areyouready> ready = getReady(start());
		ready.get().onBackPressed();
		// Once back is pressed and the screen is destroyed, the end of its countdown must neither
		// play the second sound nor start the workout.
		ready.pause().stop().destroy();
		idle(4000);
		assertFalse(ready.get().mediaPlayer2.isPlaying());
		assertNull(shadowOf(ready.get()).getNextStartedActivity());
	}

	@Test
	public void workoutShowsEachExerciseWithItsRestCountdown() {
		ExerciseStartActivity workout = workout(start());
		assertEquals(workout.getString(R.string.exo1), text(workout, R.id.txtExerciseName));
		assertTrue(((AnimationDrawable) ((ImageView) workout.findViewById(R.id.imageView)).getDrawable()).isRunning());
		idle(500);
		// The default rest time of 60 is shown after half a second.
		assertEquals("60", text(workout, R.id.textViewCounter));

		workout.findViewById(R.id.btnSkip).performClick();
		// Skip moves to the second exercise at once. After its 60 s comes step 3, the first break
		// in the loop below, which is named exo10.
		assertEquals(workout.getString(R.string.exo2), text(workout, R.id.txtExerciseName));
		idle(60000);
		assertEquals(workout.getString(R.string.exo10), text(workout, R.id.txtExerciseName));

		backAndConfirm(workout);
		assertTrue(workout.isFinishing());
	}

	@Test
	public void breakStepsCountFifteenSecondsAndTheOthersTheRestTime() {
		ExerciseStartActivity workout = workout(start());
		for (int step = 1; step <= 21; step++) {
			// There are 21 steps in all. Steps 3, 6, 9, 13, 16 and 19 are breaks of 15 s; the
			// others last the 60 s rest time.
			boolean pause = step == 3 || step == 6 || step == 9 || step == 13 || step == 16 || step == 19;
			String name = text(workout, R.id.txtExerciseName);
			long begin = SystemClock.uptimeMillis();
			// Each step is timed by idling 100 ms at a time until the name changes, so the 200 ms
			// tolerance absorbs the polling.
			while (name.equals(text(workout, R.id.txtExerciseName))) {
				idle(100);
			}
			assertEquals("step " + step, pause ? 15000 : 60000, SystemClock.uptimeMillis() - begin, 200);
		}
		follow(workout, FinishExerciseActivity.class);
	}

	@Test
	public void pauseStopsTheCountdownAndStartRunsItAgain() {
		ExerciseStartActivity workout = workout(start());
		workout.findViewById(R.id.btnPause).performClick();
		// Pause turns the button's label into Start and freezes the counter: 120 s later the first
		// exercise is still shown.
		assertEquals("Start", text(workout, R.id.btnPause));
		idle(120000);
		assertEquals(workout.getString(R.string.exo1), text(workout, R.id.txtExerciseName));

		workout.findViewById(R.id.btnPause).performClick();
		assertEquals("Pause", text(workout, R.id.btnPause));
		idle(60000);
		// Pressing again resumes, and 60 s later the second exercise is shown.
		assertEquals(workout.getString(R.string.exo2), text(workout, R.id.txtExerciseName));
	}

	@Test
	public void workoutClosedByTheSystemNoLongerCountsDown() {
		ActivityController<ExerciseStartActivity> workout = workoutScreen(start());
		workout.pause().stop().destroy();
		idle(60000);
		// A destroyed screen no longer counts down, so it never moves past the first exercise.
		assertEquals(workout.get().getString(R.string.exo1), text(workout.get(), R.id.txtExerciseName));
	}

	@Test
	public void doneReplacesTheRunningCountdown() {
		ExerciseStartActivity workout = workout(start());
		idle(30000);
		// Done at 30 s replaces the running countdown rather than adding a second one, so 60 s
		// later the screen has moved one step, to exo2.
		workout.findViewById(R.id.btnDone).performClick();
		idle(60000);
		assertEquals(workout.getString(R.string.exo2), text(workout, R.id.txtExerciseName));
	}

	@Test
	public void restTimeZeroGoesStraightThroughToTheFinish() {
		MainActivity main = start();
		// With rest time 0, the finish screen has already been started by the time the workout
		// screen is set up and the looper idled.
		SavingData.setRestTime(0);
		follow(workout(main), FinishExerciseActivity.class);
	}

	@Test
	public void finishAfterTheLastExerciseRecordsTodayAndLeadsToTheMenu() {
		ExerciseStartActivity workout = workout(start());
		// 20 skips reach step 21, exo16, with nothing started yet; the 21st skip starts the finish
		// screen.
		for (int step = 1; step < 21; step++) {
			workout.findViewById(R.id.btnSkip).performClick();
		}
		assertEquals(workout.getString(R.string.exo16), text(workout, R.id.txtExerciseName));
		assertNull(shadowOf(workout).getNextStartedActivity());
		workout.findViewById(R.id.btnSkip).performClick();

		FinishExerciseActivity finish = follow(workout, FinishExerciseActivity.class);
		assertEquals(finish.getString(R.string.finish_exercise_text), text(finish, R.id.textViewFinishMessage));
		DBAdapter db = new DBAdapter(finish).open();
		Cursor dates = db.getAllDate();
		assertTrue(dates.moveToFirst());
		// The finish screen has stored today's date, read from column 1 of the first row.
		assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), dates.getString(1));
		dates.close();
		db.close();

		finish.findViewById(R.id.buttonGoToMenu).performClick();
		Intent menu = shadowOf(finish).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
		// FLAG_ACTIVITY_CLEAR_TOP returns to the MainActivity already in the task instead of
		// stacking a new one on top.
		assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
