/*
 * Shows a month grid whose days are marked from dates stored in the database, with a banner ad and
 * previous/next buttons for moving between months. The onCreate method builds the adapter around
 * the shared month calendar and posts calendarUpdater, which reads every stored date through
 * getAllDates and hands the list to the adapter. Each month change first edits month in place,
 * then calls refreshCalendar, which rebuilds the adapter's days, posts the updater again and
 * rewrites the title.
 */
package com.daltatra.cardioWorkout;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.data.CalendarAdapter;
import com.example.database.DBAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CalendarView extends Activity {

	/**
	 * The month field is the month on screen; itemmonth is a separate copy, so advancing it never
	 * moves the displayed month.
	 */
	public GregorianCalendar month, itemmonth;

	public CalendarAdapter adapter;

	public Handler handler;


	public ArrayList items; // container to store calendar items which needs
							// showing the event marker

	private DBAdapter db;

	private AdView mAdView;

	// reloads the stored dates into the adapter
	public Runnable calendarUpdater = new Runnable() {
		@Override
		public void run() {
			items.clear();
			ArrayList datesmonth = getAllDates();
			for (int i = 0; i < datesmonth.size(); i++) {
				itemmonth.add(GregorianCalendar.DAY_OF_MONTH, 1);

				items.add(datesmonth.get(i));
			}
			adapter.setItems(items);

			adapter.notifyDataSetChanged();
		}

	};

	/**
	 * Returns column 1 of every row from getAllDate as a string, in cursor order; an empty table
	 * gives an empty list. The database is opened and closed within each call.
	 */
	private ArrayList getAllDates() {

		ArrayList dates = new ArrayList();
		db.open();
		Cursor cursor = db.getAllDate();
		if (cursor.moveToFirst()) {
			do {

				String dd = cursor.getString(1);
				dates.add(dd);

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return dates;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar);
		mAdView = (AdView) findViewById(R.id.adViewad);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		db = new DBAdapter(this);

		// This runs before the title is formatted, so the month name in "MMMM yyyy" comes out in
		// English whatever the device locale.
		Locale.setDefault(Locale.US);

		month = (GregorianCalendar) GregorianCalendar.getInstance();

		itemmonth = (GregorianCalendar) month.clone();

		items = new ArrayList();

		// The adapter gets the same month object that the navigation methods later change.
		adapter = new CalendarAdapter(this, month);
		GridView gridview = (GridView) findViewById(R.id.gridview);
		gridview.setAdapter(adapter);

		handler = new Handler();
		// Posting defers the first database load until onCreate has returned and the grid is
		// attached.
		handler.post(calendarUpdater);

		ImageView click_back = (ImageView) findViewById(R.id.icon_menu);
		click_back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				onBackPressed();
			}
		});
		TextView title = (TextView) findViewById(R.id.title);

		title.setText(DateFormat.format("MMMM yyyy", month));

		RelativeLayout previous = (RelativeLayout) findViewById(R.id.previous);

		previous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setPreviousMonth();
				refreshCalendar();
			}
		});

		RelativeLayout next = (RelativeLayout) findViewById(R.id.next);
		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setNextMonth();
				refreshCalendar();

			}
		});

	}

	/**
	 * The days are rebuilt and redrawn first, and the posted updater then reapplies the date
	 * markers to them.
	 */
	public void refreshCalendar() {
		TextView title = (TextView) findViewById(R.id.title);

		adapter.refreshDays();
		adapter.notifyDataSetChanged();
		handler.post(calendarUpdater);

		title.setText(DateFormat.format("MMMM yyyy", month));

	}

	/**
	 * At the last month of the year (index 11 in a Gregorian calendar), this moves to the first
	 * month of the next year and sets the day to 1. For example, December of year Y becomes
	 * January of Y+1. For any other month, it raises only the month field.
	 */
	protected void setNextMonth() {
		if (month.get(GregorianCalendar.MONTH) == month.getActualMaximum(GregorianCalendar.MONTH)) {
			month.set((month.get(GregorianCalendar.YEAR) + 1), month.getActualMinimum(GregorianCalendar.MONTH), 1);
		} else {
			month.set(GregorianCalendar.MONTH, month.get(GregorianCalendar.MONTH) + 1);
		}
	}

	/**
	 * This mirrors setNextMonth: at the first month it moves to the last month of the previous
	 * year on day 1, and otherwise it lowers only the month field.
	 */
	protected void setPreviousMonth() {
		if (month.get(GregorianCalendar.MONTH) == month.getActualMinimum(GregorianCalendar.MONTH)) {
			month.set((month.get(GregorianCalendar.YEAR) - 1), month.getActualMaximum(GregorianCalendar.MONTH), 1);
		} else {
			month.set(GregorianCalendar.MONTH, month.get(GregorianCalendar.MONTH) - 1);
		}
	}

}
