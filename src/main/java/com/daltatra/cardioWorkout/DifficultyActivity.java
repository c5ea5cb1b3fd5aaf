/*
 * Lets the user pick easy, medium or hard with radio buttons; the chosen button's view id itself
 * is stored through SavingData as the difficulty.
 */
package com.daltatra.cardioWorkout;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.example.data.SavingData;

public class DifficultyActivity extends Activity {

	private RadioGroup radioGroupDifficulty;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.difficulty);

		radioGroupDifficulty = (RadioGroup) findViewById(R.id.radioGroupDifficulty);

		int currentDifficulty = SavingData.getDifficulty();

		// The saved difficulty is a radio button id, so passing it to check reselects that button.
		radioGroupDifficulty.check(currentDifficulty);

		ImageView click_back = (ImageView) findViewById(R.id.icon_menu);
		click_back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				onBackPressed();
			}
		});

	}

	public void cancelDifficulty(View v) {
		finish();
	}

	/**
	 * If no button is checked, the id matches none of the branches, so the saved difficulty stays
	 * the same and the screen still closes.
	 */
	public void saveDifficulty(View v) {
		int selectedDifficultyId = radioGroupDifficulty.getCheckedRadioButtonId();
		if (selectedDifficultyId == R.id.radio_easy) {
			SavingData.setDifficulty(R.id.radio_easy);
		}
		if (selectedDifficultyId == R.id.radio_medium) {
			SavingData.setDifficulty(R.id.radio_medium);
		}
		if (selectedDifficultyId == R.id.radio_hard) {
			SavingData.setDifficulty(R.id.radio_hard);
		}

		finish();
	}
}
