/*
 * Edits the rest time as a whole number of seconds, from 0 to 99, using a text field and
 * plus/minus buttons. The starting value comes from SavingData, and saveRestTime writes it back
 * and closes the screen.
 */
package com.daltatra.cardioWorkout;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.example.data.InputFilterMinMax;
import com.example.data.SavingData;

public class ChangeRestTimeActivity extends Activity implements View.OnClickListener {

	private ImageButton btnPlus;
	private ImageButton btnMinus;
	private EditText editTextNumber;
	/**
	 * timeStart and timeEnd are the inclusive bounds, used both by the input filter and by the
	 * step buttons.
	 */
	private int timeEnd = 99;
	private int timeStart = 0;
	/**
	 * The value 60 applies only until onCreate replaces it with the saved rest time.
	 */
	private int currentTime = 60;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rest_time);

		btnPlus = (ImageButton) findViewById(R.id.buttonPlus);
		btnMinus = (ImageButton) findViewById(R.id.buttonMinus);
		editTextNumber = (EditText) findViewById(R.id.editTextNumber);
		editTextNumber.setFilters(new InputFilter[] { new InputFilterMinMax(String.valueOf(timeStart), String.valueOf(timeEnd)) });

		currentTime = SavingData.getRestTime();
		editTextNumber.setText(String.valueOf(currentTime));

		btnPlus.setOnClickListener(this);
		btnMinus.setOnClickListener(this);

		ImageView click_back = (ImageView) findViewById(R.id.icon_menu);
		click_back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				onBackPressed();
			}
		});

	}

	/**
	 * Each press reads the field again, so typed edits are respected. Steps stop at the bounds: 99
	 * with plus stays 99, and 0 with minus stays 0.
	 */
	@Override
	public void onClick(View v) {
		// An empty field counts as timeStart, as on save.
		String Number = String.valueOf(editTextNumber.getText());
		int position = Number.equals("") ? timeStart : Integer.parseInt(Number);
		if (v == btnPlus) {
			if (position < timeEnd) {
				position++;
				editTextNumber.setText(String.valueOf(position));
			}
		}
		if (v == btnMinus) {
			if (position > timeStart) {
				position--;
				editTextNumber.setText(String.valueOf(position));
			}
		}

	}

	public void cancelRestTime(View v) {
		finish();
	}

	/**
	 * An empty field is filled with timeStart and nothing is saved or closed, so the user has to
	 * press save again to store 0.
	 */
	public void saveRestTime(View v) {
		String Number = String.valueOf(editTextNumber.getText());
		if (Number.equals(""))
			editTextNumber.setText(String.valueOf(timeStart));
		else {
			SavingData.setRestTime(Integer.parseInt(Number));
			this.finish();
		}
	}
}
