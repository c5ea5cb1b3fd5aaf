package com.daltatra.cardioWorkout;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.example.data.MyReceiver;
import com.example.data.SavingData;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.io.File;
import java.util.Calendar;

public class MainActivityTest extends AppTestBase {

	@Test
	public void startShowsMenuCopiesDatabaseAndSchedulesDefaultReminder() {
		MainActivity main = start();
		assertEquals("Start training", text(main, R.id.buttonStartTraining));
		assertTrue(main.onCreateOptionsMenu(new RoboMenu(main)));

		File db = main.getDatabasePath("ExerciseDateDB");
		assertTrue(db.exists());
		SQLiteDatabase copy = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		assertEquals(1, copy.getVersion());
		copy.close();

		assertEquals("06:33 PM", SavingData.getReminderTime());
		assertTrue(SavingData.getReminderState());
		ScheduledAlarm alarm = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		assertEquals(MyReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		assertNextDaily(alarm.getTriggerAtMs(), 18, 33);

		backAndConfirm(main);
		assertTrue(main.isFinishing());
	}

	@Test
	public void reminderTurnedOffStaysOffOnTheNextStart() {
		start();
		SavingData.setReminder("07:00 AM", false);
		start();
		assertEquals("07:00 AM", SavingData.getReminderTime());
		assertFalse(SavingData.getReminderState());
	}

	/** The alarm is the next hour:minute to come, after now and within a day. */
	static void assertNextDaily(long triggerAtMs, int hour, int minute) {
		long now = System.currentTimeMillis();
		assertTrue(triggerAtMs > now - 60000 && triggerAtMs <= now + AlarmManager.INTERVAL_DAY);
		Calendar trigger = Calendar.getInstance();
		trigger.setTimeInMillis(triggerAtMs);
		assertEquals(hour, trigger.get(Calendar.HOUR_OF_DAY));
		assertEquals(minute, trigger.get(Calendar.MINUTE));
	}
}
