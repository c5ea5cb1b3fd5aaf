package com.daltatra.cardioWorkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Leads to the rest time, difficulty and reminder screens.
 */
public class SettingsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);

		// The icon_menu image acts as a back arrow, returning to whichever screen opened this one.
		ImageView click_back = (ImageView) findViewById(R.id.icon_menu);
		click_back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	/* Call the rest time Activity */
	public void restTimeActivity(View view) {
		Intent i = new Intent(SettingsActivity.this, ChangeRestTimeActivity.class);

		startActivity(i);
	}

	/* Call the difficulty Activity */
	public void difficultyActivity(View view) {
		Intent i = new Intent(SettingsActivity.this, DifficultyActivity.class);

		startActivity(i);
	}

	/* Call the reminder Activity */
	public void reminderActivity(View view) {
		Intent i = new Intent(SettingsActivity.this, SetReminderActivity.class);

		startActivity(i);
	}
}
