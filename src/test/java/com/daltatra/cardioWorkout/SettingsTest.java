/*
 * Drives the rest time, difficulty and reminder screens reached through SettingsActivity. Each
 * test changes a value with the screen's buttons or fields, saves it, and checks SavingData. It
 * then checks the effect elsewhere: the workout counter, the first exercise's length, the daily
 * alarm, or the notification the alarm's broadcast posts. The helpers open main menu, then
 * settings, then the chosen screen, each time from a fresh start.
 */
package com.daltatra.cardioWorkout;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.example.data.Exercise;
import com.example.data.SavingData;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class SettingsTest extends AppTestBase {

	static <T extends android.app.Activity> T setting(int button, Class<T> screen) {
		// Opens the settings screen from a new MainActivity, then the screen behind the given
		// button.
		return open(open(start(), R.id.buttonSettings, SettingsActivity.class), button, screen);
	}

	static EditText restTime(ChangeRestTimeActivity screen) {
		return (EditText) screen.findViewById(R.id.editTextNumber);
	}

	static SetReminderActivity saveReminder(int hour, int minute, boolean on) {
		SetReminderActivity reminder = setting(R.id.buttonReminder, SetReminderActivity.class);
		TimePicker picker = (TimePicker) reminder.findViewById(R.id.timePicker);
		// The hour is in 24-hour form; 23 is later read back as 11:59 PM.
		picker.setCurrentHour(hour);
		picker.setCurrentMinute(minute);
		((ToggleButton) reminder.findViewById(R.id.toggleButton)).setChecked(on);
		reminder.findViewById(R.id.buttonSave).performClick();
		// Saving closes the screen, so each call opens a new one from the main menu.
		assertTrue(reminder.isFinishing());
		return reminder;
	}

	@Test
	public void settingsOpensEachOfItsScreens() {
		SettingsActivity settings = open(start(), R.id.buttonSettings, SettingsActivity.class);
		open(settings, R.id.buttonRestTime, ChangeRestTimeActivity.class);
		open(settings, R.id.buttonDifficulty, DifficultyActivity.class);
		open(settings, R.id.buttonReminder, SetReminderActivity.class);
	}

	@Test
	public void restTimeSavedIsCountedByTheNextWorkout() {
		ChangeRestTimeActivity screen = setting(R.id.buttonRestTime, ChangeRestTimeActivity.class);
		// 60 is the rest time shown before anything has been saved.
		assertEquals("60", restTime(screen).getText().toString());
		screen.findViewById(R.id.buttonPlus).performClick();
		// Plus and minus step by one: 60 goes to 61, then back to 60, then to 59.
		assertEquals("61", restTime(screen).getText().toString());
		screen.findViewById(R.id.buttonMinus).performClick();
		screen.findViewById(R.id.buttonMinus).performClick();
		assertEquals("59", restTime(screen).getText().toString());
		restTime(screen).setText("30");
		screen.findViewById(R.id.buttonSave).performClick();
		assertTrue(screen.isFinishing());
		// Save stores the number typed in the field, not the 59 reached by the buttons.
		assertEquals(30, SavingData.getRestTime());

		// The workout is started from the MainActivity instance that SavingData keeps.
		ExerciseStartActivity workout = WorkoutTest.workout(SavingData.mainActivity);
		idle(500);
		// After half a second the counter shows the saved 30, not the default 60.
		assertEquals("30", text(workout, R.id.textViewCounter));
	}

	@Test
	public void restTimeStaysWithinZeroToNinetyNine() {
		ChangeRestTimeActivity screen = setting(R.id.buttonRestTime, ChangeRestTimeActivity.class);
		EditText field = restTime(screen);
		field.setText("99");
		screen.findViewById(R.id.buttonPlus).performClick();
		// Plus at 99 and minus at 0 leave the value where it is, so the buttons keep it within 0
		// to 99.
		assertEquals("99", field.getText().toString());
		field.setText("0");
		screen.findViewById(R.id.buttonMinus).performClick();
		assertEquals("0", field.getText().toString());

		field.setText("4");
		// Each edit is judged on the whole text it would produce. "4" then "2" gives 42, which is
		// accepted.
		field.getText().append("2");
		assertEquals("42", field.getText().toString());
		field.getText().append("7");
		// The edits that follow would give 427, -42, 42x and 142. Each is over 99, negative or not
		// a number, so each is refused and the text stays 42.
		field.getText().insert(0, "-");
		field.getText().append("x");
		assertEquals("42", field.getText().toString());
		field.getText().insert(0, "1");
		assertEquals("42", field.getText().toString());
	}

	@Test
	public void emptySaveShowsZeroAndCancelKeepsTheOldValue() {
		ChangeRestTimeActivity screen = setting(R.id.buttonRestTime, ChangeRestTimeActivity.class);
		restTime(screen).setText("");
		screen.findViewById(R.id.buttonPlus).performClick();
		// Plus on an empty field counts up from 0, giving 1.
		assertEquals("1", restTime(screen).getText().toString());
		restTime(screen).setText("");
		// Saving an empty field puts 0 in the field and keeps the screen open. The stored rest
		// time stays at 60.
		screen.findViewById(R.id.buttonSave).performClick();
		assertEquals("0", restTime(screen).getText().toString());
		assertFalse(screen.isFinishing());
		assertEquals(60, SavingData.getRestTime());

		restTime(screen).setText("15");
		// Cancel closes the screen without storing the 15.
		screen.findViewById(R.id.buttonCancel).performClick();
		assertTrue(screen.isFinishing());
		assertEquals(60, SavingData.getRestTime());
	}

	@Test
	public void difficultySavedIsCheckedNextTimeAndChoosesTheWorkoutList() {
		DifficultyActivity screen = setting(R.id.buttonDifficulty, DifficultyActivity.class);
		RadioGroup group = (RadioGroup) screen.findViewById(R.id.radioGroupDifficulty);
		// Easy is checked before any difficulty has been saved.
		assertEquals(R.id.radio_easy, group.getCheckedRadioButtonId());
		group.check(R.id.radio_hard);
		screen.findViewById(R.id.buttonSave).performClick();
		assertTrue(screen.isFinishing());

		screen = setting(R.id.buttonDifficulty, DifficultyActivity.class);
		assertEquals(R.id.radio_hard, ((RadioGroup) screen.findViewById(R.id.radioGroupDifficulty)).getCheckedRadioButtonId());
		ExerciseStartActivity workout = WorkoutTest.workout(SavingData.mainActivity);
		// currentExercise is private, so it is read by reflection; with hard saved, the first
		// exercise lasts 60 seconds.
		Exercise first = ReflectionHelpers.getField(workout, "currentExercise");
		assertEquals(60, first.getExerciseLength());
	}

	@Test
	public void reminderShowsWhatIsSavedAndSchedulesOrCancelsTheDailyAlarm() {
		SetReminderActivity reminder = setting(R.id.buttonReminder, SetReminderActivity.class);
		assertEquals(18, (int) ((TimePicker) reminder.findViewById(R.id.timePicker)).getCurrentHour());
		assertEquals(33, (int) ((TimePicker) reminder.findViewById(R.id.timePicker)).getCurrentMinute());
		assertTrue(((ToggleButton) reminder.findViewById(R.id.toggleButton)).isChecked());
		// Both buttons must be laid out in full: at least their minimum height, with their bottom
		// edge inside the window's decor view, so neither is pushed off the bottom of the screen.
		for (int id : new int[] { R.id.buttonSave, R.id.buttonCancel }) {
			View button = reminder.findViewById(id);
			int[] at = new int[2];
			button.getLocationInWindow(at);
			assertTrue(button.getHeight() >= button.getMinimumHeight()
					&& at[1] + button.getHeight() <= reminder.getWindow().getDecorView().getHeight());
		}

		reminder = saveReminder(23, 59, true);
		assertEquals("11:59 PM", SavingData.getReminderTime());
		assertTrue(SavingData.getReminderState());
		assertDailyReminder(reminder, 23, 59);

		reminder = saveReminder(7, 5, false);
		assertEquals("07:05 AM", SavingData.getReminderTime());
		assertFalse(SavingData.getReminderState());
		// With the toggle off, saving leaves no alarm scheduled.
		assertTrue(alarms(reminder).getScheduledAlarms().isEmpty());
	}

	@Test
	public void reminderWhoseTimeHasPassedTodayStartsTomorrow() {
		// 00:00 today has already passed by the time the test runs, so the alarm has to fall at
		// 00:00 tomorrow. That is still within the one day assertDailyReminder allows.
		SetReminderActivity reminder = saveReminder(0, 0, true);
		assertDailyReminder(reminder, 0, 0);
	}

	@Test
	public void alarmBroadcastPostsTheReminderThatOpensTheApp() throws Exception {
		MainActivity main = start();
		// Fires the PendingIntent of the alarm that start scheduled, as AlarmManager would at
		// trigger time; the idle below lets the receiver run.
		alarms(main).getNextScheduledAlarm().operation.send();
		idle(0);
		NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals(main.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals(main.getString(R.string.content_text_notification), notification.extras.getString(Notification.EXTRA_TEXT));
		assertEquals(main.getString(R.string.ticker_text_notification), notification.tickerText.toString());
		assertEquals(R.drawable.icon, notification.getSmallIcon().getResId());
		// Tapping the notification opens MainActivity.
		assertEquals(MainActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
