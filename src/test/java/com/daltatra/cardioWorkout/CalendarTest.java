/*
 * Checks the monthly calendar screen. It tests which cells are marked as workout days and as
 * today, and how the grid pads a month with days from the months around it. It also tests how
 * previous and next move between months and across years. Workout days are written through
 * DBAdapter before the screen opens. Cells are found by matching the adapter's yyyy-MM-dd strings
 * and are drawn with getView.
 */
package com.daltatra.cardioWorkout;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.example.database.DBAdapter;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CalendarTest extends AppTestBase {

	static CalendarView calendar() {
		CalendarView calendar = open(start(), R.id.buttonCalendar, CalendarView.class);
		// Runs whatever the screen posted to the main looper while opening, so the grid is
		// complete before it is read.
		idle(0);
		return calendar;
	}

	/** The grid cell of this date, as the adapter draws it. */
	static View cell(CalendarView calendar, String date) {
		GridView grid = (GridView) calendar.findViewById(R.id.gridview);
		for (int i = 0; i < calendar.adapter.getCount(); i++) {
			if (calendar.adapter.getItem(i).equals(date)) {
				return calendar.adapter.getView(i, null, grid);
			}
		}
		// A date missing from the grid fails the test outright instead of yielding null.
		throw new AssertionError("no cell for " + date);
	}

	static int background(View cell) {
		// Backgrounds are compared by the resource id they were created from.
		return shadowOf(cell.getBackground()).getCreatedFromResId();
	}

	static void show(CalendarView calendar, int year, int month) {
		// Jumps straight to day 1 of the given month and rebuilds the grid, without going through
		// the buttons.
		calendar.month.set(year, month, 1);
		calendar.refreshCalendar();
		idle(0);
	}

	@Test
	public void calendarMarksWorkoutDaysAndTodayAndMovesByMonth() {
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		Calendar now = Calendar.getInstance();
		String today = day.format(now.getTime());
		Calendar other = (Calendar) now.clone();
		// Another day of the same month: day 1, or day 2 when today is the 1st, so it never equals
		// today.
		other.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
		Calendar rest = (Calendar) now.clone();
		// A day with no record: 3, or 4 when today is the 3rd. It can never equal today or other,
		// which is 1 or 2.
		rest.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH) == 3 ? 4 : 3);
		DBAdapter db = new DBAdapter(start()).open();
		db.insertDate(today);
		db.insertDate(day.format(other.getTime()));
		db.close();

		CalendarView calendar = calendar();
		String title = new SimpleDateFormat("MMMM yyyy", Locale.US).format(now.getTime());
		assertEquals(title, text(calendar, R.id.title));
		View todayCell = cell(calendar, today);
		assertEquals(View.VISIBLE, todayCell.findViewById(R.id.date_icon).getVisibility());
		// Today gets both the icon and the green background. Another recorded day gets only the
		// green background, and an unrecorded day gets the dark one.
		assertEquals(R.drawable.calendar_cell_green2, background(todayCell));
		View otherCell = cell(calendar, day.format(other.getTime()));
		assertEquals(View.INVISIBLE, otherCell.findViewById(R.id.date_icon).getVisibility());
		assertEquals(R.drawable.calendar_cell_green2, background(otherCell));
		assertEquals(R.drawable.calendar_cell_dark, background(cell(calendar, day.format(rest.getTime()))));

		calendar.findViewById(R.id.previous).performClick();
		// now is moved back one month so it gives the expected title after previous is clicked.
		now.add(Calendar.MONTH, -1);
		assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.US).format(now.getTime()), text(calendar, R.id.title));
		calendar.findViewById(R.id.next).performClick();
		assertEquals(title, text(calendar, R.id.title));
	}

	@Test
	public void gridStartsWithTheMonthBeforeAndHoldsWholeWeeks() {
		CalendarView calendar = calendar();
		show(calendar, 2026, Calendar.APRIL);
		// April 2026 begins on a Wednesday, so the grid opens on Sunday 29 March at index 0 and
		// April 1 lands at index 3. 3 + 30 days = 33 cells, padded to 35, which is five whole
		// weeks ending on Saturday 2 May.
		assertEquals(35, calendar.adapter.getCount());
		assertEquals("2026-03-29", calendar.adapter.getItem(0));
		assertEquals("2026-04-01", calendar.adapter.getItem(3));
		assertEquals("2026-05-02", calendar.adapter.getItem(34));
		// Days outside the shown month are drawn gray; days inside it are white.
		assertEquals(Color.GRAY, ((TextView) cell(calendar, "2026-03-31").findViewById(R.id.date)).getCurrentTextColor());
		assertEquals(Color.WHITE, ((TextView) cell(calendar, "2026-04-01").findViewById(R.id.date)).getCurrentTextColor());
		assertEquals(Color.GRAY, ((TextView) cell(calendar, "2026-05-02").findViewById(R.id.date)).getCurrentTextColor());
	}

	@Test
	public void yearTurnsOverBothWays() {
		CalendarView calendar = calendar();
		show(calendar, 2026, Calendar.DECEMBER);
		calendar.findViewById(R.id.next).performClick();
		assertEquals("January 2027", text(calendar, R.id.title));
		// January 2027 begins on a Friday, so the grid starts on Sunday 27 December and January 1
		// sits at index 5. December 2026 begins on a Tuesday, which gives 29 November at index 0
		// below.
		assertEquals("2026-12-27", calendar.adapter.getItem(0));
		assertEquals("2027-01-01", calendar.adapter.getItem(5));
		calendar.findViewById(R.id.previous).performClick();
		assertEquals("December 2026", text(calendar, R.id.title));
		assertEquals("2026-11-29", calendar.adapter.getItem(0));
	}
}
