/*
 * Acts as the app's main menu: each button handler starts one screen, and Back asks for
 * confirmation before finishing. On creation it loads a banner ad and stores itself in SavingData.
 * It copies a bundled database asset into the app's databases folder when that folder does not
 * exist yet. It then schedules a daily reminder broadcast to MyReceiver, but only when no reminder
 * time has been saved.
 */
package com.daltatra.cardioWorkout;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TimePicker;

import com.example.data.MyReceiver;
import com.example.data.SavingData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MainActivity extends Activity {

	private AdView mAdView;
	private PendingIntent pendingIntent;
	private AlarmManager alarmManager;
	TimePicker timePicker;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// AdMob banner initialization
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		SavingData.mainActivity = this;
		
		String FileName = getApplicationInfo().dataDir + "/databases";
		File f = new File( FileName );
		// Create the db on the first time
		if( !f.exists() ) {
			f.mkdirs();
			try {
				f.createNewFile();
				InputStream is = this.getBaseContext().getAssets().open("exercisedatedb");
				OutputStream os = new FileOutputStream( FileName + "/ExerciseDateDB" );
				CopyDB(is, os); // call the DB copy function
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		setReminder();
	}
	
	/* Set the state of the Reminder fuction*/
	private void setReminder() {
		
		String reminderTime = SavingData.getReminderTime();
		boolean reminderState = SavingData.getReminderState();
		
		// With no saved time, this saves a default of 18:33, stored as "06:33 PM", with the
		// reminder on, and schedules the alarm; with a saved time, nothing is scheduled here.
		if ( reminderTime == null ) {
		
			Calendar calendar = Calendar.getInstance();
			Calendar now = Calendar.getInstance();
			
			calendar.set( Calendar.HOUR_OF_DAY, 18);
			calendar.set( Calendar.MINUTE, 33);
			
			SavingData.setReminder(new SimpleDateFormat("hh:mm a", Locale.US).format(calendar.getTime()), true);
			long alarmTime = calendar.getTimeInMillis();
			long nowTime = now.getTimeInMillis();
			Intent intent = new Intent( MainActivity.this.getBaseContext(), MyReceiver.class );
			this.pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
			
			// The PendingIntent goes to setRepeating with RTC_WAKEUP, so it fires at wall-clock
			// time and wakes the device, then repeats every INTERVAL_DAY.
			this.alarmManager = (AlarmManager)this.getSystemService(Context.ALARM_SERVICE);
			
			// Example: opened at 20:00, today's 18:33 has already passed, so the first alarm moves
			// to 18:33 tomorrow; opened at 09:00, it fires today.
			if ( alarmTime < nowTime ) {
				calendar.add(Calendar.DATE, 1);
				alarmTime = calendar.getTimeInMillis();
			}

			// trigger every  24 ore
			this.alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, alarmTime, 
					AlarmManager.INTERVAL_DAY, pendingIntent);
			
		}
	}
	
	
	
	/* Call  the View Exercises Activity */
	public void viewExercisesActivity (View view){
		Intent i = new Intent (MainActivity.this, ViewExercisesActivity.class);

		startActivity(i);
	}
	
	/* Call the settings Activity */
	public void settingsActivity(View view) {
		Intent i = new Intent(MainActivity.this, SettingsActivity.class);

		startActivity(i);
	}
	
	/* Call the calendar Activity*/
	public void calendarActivity(View view) {
		Intent i = new Intent(MainActivity.this, CalendarView.class);

		startActivity(i);
	}
	
	/* Call the training*/
	public void startTrainingActivity(View view) {
		Intent i = new Intent (MainActivity.this, areyouready.class);
	
		startActivity(i);
	}
	
	/* Call the moreApps layout */
	public void appsActivity(View view) {
		Intent i = new Intent (MainActivity.this, moreApps.class);
		
		startActivity(i);
	}
	
	/* Call the weight-loss tips */
	public void tipsActivity(View view) {
		Intent i = new Intent (MainActivity.this, weghit_loss_tips.class);
		
		startActivity(i);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	/* Copy the exercise database on the data folder*/
	public void CopyDB(InputStream inputStream, OutputStream outputStream)
		throws IOException {
		//---copy 1K bytes at a time---
		byte[] buffer = new byte[1024];
		int length;
		// read returns -1 at the end of the stream, which ends the loop; each pass writes only the
		// bytes actually read, so a 2500-byte asset goes out as 1024, 1024 and 452.
		while ((length = inputStream.read(buffer)) > 0) {
			outputStream.write(buffer, 0, length);
		}
		// Both streams are closed here, so the caller must not reuse them.
		inputStream.close();
		outputStream.close();
	}
	
	/* Dialog alert for close Application */
	@Override
	public void onBackPressed() {
		// setCancelable(false) means only Yes or No closes the dialog; Yes finishes the menu, No
		// just dismisses it.
		new AlertDialog.Builder(this)
				.setMessage( getString(R.string.are_you_sur))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								finish();}
							})
				.setNegativeButton(getString(R.string.no), null).show();
	}
}
