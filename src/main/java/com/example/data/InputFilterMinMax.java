package com.example.data;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only when the text it would give is a whole number from min to max.
 */
public class InputFilterMinMax implements InputFilter {

	private int min, max;

	public InputFilterMinMax(String min, String max) {
		this.min = Integer.parseInt(min);
		this.max = Integer.parseInt(max);
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		// The text as it would read after the edit: kept prefix, inserted part, kept suffix; "4"
		// plus an appended "2" gives "42".
		String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
				+ dest.subSequence(dend, dest.length());
		try {
			int input = Integer.parseInt(result);
			if (input >= min && input <= max) {
				// null keeps the edit as typed.
				return null;
			}
		} catch (NumberFormatException e) {
		}
		// Refuses the edit: out of range, not a number, or too long for an int.
		return "";
	}
}
