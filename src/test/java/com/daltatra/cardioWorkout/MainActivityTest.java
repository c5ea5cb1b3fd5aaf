/*
 * Checks what starting MainActivity sets up: the menu, a copy of ExerciseDateDB at version 1, and
 * the default 06:33 PM reminder. The reminder is saved in SavingData and scheduled as a daily
 * alarm. A reminder the user has turned off must stay off after a later start.
 */
package com.daltatra.cardioWorkout;

import static org.junit.Assert.*;

import android.database.sqlite.SQLiteDatabase;

import com.example.data.SavingData;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;

import java.io.File;

public class MainActivityTest extends AppTestBase {

	@Test
	public void startShowsMenuCopiesDatabaseAndSchedulesDefaultReminder() {
		MainActivity main = start();
		assertEquals("Start training", text(main, R.id.buttonStartTraining));
		assertTrue(main.onCreateOptionsMenu(new RoboMenu(main)));

		File db = main.getDatabasePath("ExerciseDateDB");
		assertTrue(db.exists());
		SQLiteDatabase copy = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
		// Version 1 matches DBAdapter's DATABASE_VERSION, so DBAdapter opens the copy without
		// running onUpgrade.
		assertEquals(1, copy.getVersion());
		copy.close();

		assertEquals("06:33 PM", SavingData.getReminderTime());
		assertTrue(SavingData.getReminderState());
		assertDailyReminder(main, 18, 33);

		backAndConfirm(main);
		assertTrue(main.isFinishing());
	}

	@Test
	public void reminderTurnedOffStaysOffOnTheNextStart() {
		start();
		// The second start must keep this saved choice rather than restore the 06:33 PM default.
		SavingData.setReminder("07:00 AM", false);
		start();
		assertEquals("07:00 AM", SavingData.getReminderTime());
		assertFalse(SavingData.getReminderState());
	}
}
