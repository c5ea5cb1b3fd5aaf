/*
 * Lets the user pick a daily reminder time and switch it on or off. onCreate restores the saved
 * text time and on/off state from SavingData into the TimePicker and toggle. saveSettings then
 * either schedules a daily repeating broadcast to MyReceiver or cancels it, and in both cases
 * writes the picked time back with the matching state.
 */
package com.daltatra.cardioWorkout;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.example.data.MyReceiver;
import com.example.data.SavingData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SetReminderActivity extends Activity {

	private AlarmManager alarmManager;
	private PendingIntent pendingIntent;

	/**
	 * Pattern used both to write and to parse the stored time, always with Locale.US; it must
	 * match text already saved or onCreate cannot restore it.
	 */
	public static final String TIME_FORMAT = "hh:mm a";
	TimePicker timePicker;
	ToggleButton toggleButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_reminder);
		

		timePicker = (TimePicker) findViewById(R.id.timePicker);
		toggleButton = (ToggleButton) findViewById(R.id.toggleButton);

		// On 24-hour devices the picker starts at the current hour; a saved reminder read below
		// overrides it.
		if (DateFormat.is24HourFormat(this)) {
			timePicker.setIs24HourView(true);
			timePicker.setCurrentHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
		}

		String Time = SavingData.getReminderTime();
		boolean flag = SavingData.getReminderState();

		// With no saved time only the on/off state is restored and the picker keeps its starting
		// value.
		if (Time == null) {
			toggleButton.setChecked(flag);
		} else {
			// Restore the toggle button and TimePicker from the saved reminder
			SimpleDateFormat timeFormat = new SimpleDateFormat(TIME_FORMAT, Locale.US);

			try {
				Date date = timeFormat.parse(Time);
				Calendar c = Calendar.getInstance();
				c.setTime(date);
				// HOUR_OF_DAY converts the 12-hour text to 0–23, e.g. "07:30 PM" gives hour 19 and
				// minute 30.
				int hour = c.get(Calendar.HOUR_OF_DAY);
				int min = c.get(Calendar.MINUTE);

				toggleButton.setChecked(flag);
				timePicker.setCurrentHour(hour);
				timePicker.setCurrentMinute(min);

			} catch (ParseException e) {
				// On a parse failure neither the toggle nor the picker is restored.
				e.printStackTrace();
			}
		}

		 ImageView click_back = (ImageView) findViewById(R.id.icon_menu);
		 click_back.setOnClickListener(new View.OnClickListener() {
		 @Override
		 public void onClick(View v) {
		 onBackPressed();
		 }
		 });
		

	}

	public void cancelSettings(View view) {
		finish();
	}

	public void saveSettings(View view) {

		if (toggleButton.isChecked()) {
			setReminder();
			finish();
		} else {
			cancelId();
			finish();
		}
	}

	private void setReminder() {


		Calendar calendar = Calendar.getInstance();
		Calendar now = Calendar.getInstance();
		// Only hour and minute are replaced; the date, seconds and milliseconds stay those of the
		// current moment.
		calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
		calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());

		SavingData.setReminder(new SimpleDateFormat(TIME_FORMAT, Locale.US).format(calendar.getTime()), true);

		long nowDate = now.getTimeInMillis();
		long selectedDate = calendar.getTimeInMillis();

		// Create a new PendingIntent and add it to the AlarmManager
		Intent intent = new Intent(getBaseContext(), MyReceiver.class);
		// Request code 0 with an extra-free intent for MyReceiver; cancelId builds the same pair,
		// so its PendingIntent matches this one and can cancel the alarm.
		pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
		alarmManager = (AlarmManager) getSystemService(Activity.ALARM_SERVICE);
		
		// A time already past today moves to tomorrow: at 20:00 a pick of 19:30 first fires next
		// day at 19:30, then every 24 hours.
		if(selectedDate < nowDate){
			
			calendar.add(Calendar.DAY_OF_MONTH, 1);
			selectedDate = calendar.getTimeInMillis();
			
		}

		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,selectedDate , AlarmManager.INTERVAL_DAY , pendingIntent);

	}

	private void cancelId() {

		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
		calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());

		// Keeps the picked time but marks the reminder off, so onCreate later shows this time with
		// the toggle unchecked.
		SavingData.setReminder(new SimpleDateFormat(TIME_FORMAT, Locale.US).format(calendar.getTime()), false);

		// Rebuild the same PendingIntent and remove it from the AlarmManager
		Intent intent = new Intent(getBaseContext(), MyReceiver.class);
		pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
		alarmManager = (AlarmManager) getSystemService(Activity.ALARM_SERVICE);
		if (alarmManager != null) {
			alarmManager.cancel(pendingIntent);
		}

	}
}
