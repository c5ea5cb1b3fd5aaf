package com.daltatra.cardioWorkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.data.MyReceiver;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.Calendar;

/** Starts the app at MainActivity and follows it from screen to screen, as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	/**
	 * Animators end at their first frame, as with the device's animator scale off: the host would
	 * otherwise move its clock through the whole progress ring at once, past the countdowns.
	 */
	@Before
	public void animatorsOff() {
		ValueAnimator.setDurationScale(0);
	}

	static MainActivity start() {
		// setup takes the screen through create, start, resume and visible.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Clicks the view with this id and opens the screen that the click starts. */
	static <T extends Activity> T open(Activity from, int id, Class<T> screen) {
		from.findViewById(id).performClick();
		return follow(from, screen);
	}

	static <T extends Activity> T follow(Activity from, Class<T> screen) {
		return screen(from, screen).get();
	}

	/** The screen that from started, built and shown, with its lifecycle at hand. */
	static <T extends Activity> ActivityController<T> screen(Activity from, Class<T> screen) {
		// Runs queued main-looper work first, so a start posted by a handler is already recorded.
		idle(0);
		// Each call takes the intent off the queue; a second call gives the next one or null.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		// Built from the recorded intent, so the new screen sees its extras.
		return Robolectric.buildActivity(screen, next).setup();
	}

	static void idle(long millis) {
		// Moves the paused looper's clock by millis and runs everything due by then; 0 runs only
		// what is already due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Presses back and answers the "are you sure" dialog with yes. */
	static void backAndConfirm(Activity activity) {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Checks the message so that some other dialog is never confirmed.
		assertEquals(activity.getString(R.string.are_you_sur), shadowOf(dialog).getMessage().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle(0);
	}

	static ShadowAlarmManager alarms(Context context) {
		return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
	}

	/** The next alarm repeats daily for MyReceiver, at the next hour:minute to come, within a day. */
	static void assertDailyReminder(Context context, int hour, int minute) {
		ScheduledAlarm alarm = alarms(context).getNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		assertEquals(MyReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		long now = System.currentTimeMillis();
		// The trigger may lie up to 60000 ms before now, so a time within the current minute
		// passes, and at most one day ahead.
		assertTrue(alarm.getTriggerAtMs() > now - 60000 && alarm.getTriggerAtMs() <= now + AlarmManager.INTERVAL_DAY);
		Calendar trigger = Calendar.getInstance();
		trigger.setTimeInMillis(alarm.getTriggerAtMs());
		// Read in the default time zone, the same zone Calendar.getInstance uses.
		assertEquals(hour, trigger.get(Calendar.HOUR_OF_DAY));
		assertEquals(minute, trigger.get(Calendar.MINUTE));
	}
}
