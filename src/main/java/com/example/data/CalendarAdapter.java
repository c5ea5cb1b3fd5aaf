/*
 * Builds and draws a month grid of date cells for an AdapterView. refreshDays fills the static
 * dayString list with "yyyy-MM-dd" strings covering whole weeks, from the Sunday column before the
 * 1st through the end of the month's last week. getView turns each string into a cell: days
 * outside the month are grayed, dates found in the setItems list get a green background, and the
 * cell matching the constructor's date shows an icon. refreshDays must run again whenever month
 * changes. It assigns previousMonth before calling getMaxP, which depends on that order.
 */
package com.example.data;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltatra.cardioWorkout.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class CalendarAdapter extends BaseAdapter{
	private Context mContext;
	private GregorianCalendar pmonthmaxset;
	private GregorianCalendar previousMonth;
	private GregorianCalendar selectedDate;
	private ArrayList items;
	private Calendar month;
	private DateFormat df;
	private View previousView; 
	private String itemvalue;
	/**
	 * Static, so every instance reads the same list; each constructor call replaces it and each
	 * refreshDays call refills it.
	 */
	private static List dayString;
	/**
	 * DAY_OF_WEEK of the month's 1st, from 1 (Sunday) to 7 (Saturday), so the grid has firstDay -
	 * 1 leading previous-month cells.
	 */
	private int firstDay;
    private int calMaxP;
    private int maxWeekNumber;
    private int maxP;
    private int monthLength;
    private String currentDateString;
    
	public CalendarAdapter(Context c,GregorianCalendar monthCalendar){
		CalendarAdapter.dayString = new ArrayList();
	    // Changes the default locale for the whole process, not just this adapter.
	    Locale.setDefault(Locale.US);
	    // Not cloned, so setting the day to 1 below also changes the caller's calendar.
	    month = monthCalendar;
	    // Cloned before the day is reset to 1, so selectedDate keeps the original day for the icon
	    // check.
	    selectedDate = (GregorianCalendar) monthCalendar.clone();
	    mContext = c;
	    month.set(GregorianCalendar.DAY_OF_MONTH, 1);
	    items = new ArrayList();
	    df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
	    currentDateString = df.format(selectedDate.getTime());
	    refreshDays();
		

	}
	/**
	 * Moves previousMonth back one month and returns its day count, e.g. month March 2024 gives
	 * February 2024 and 29. previousMonth must already be a clone of month.
	 */
	private int getMaxP() {
	    int maxP;
	    // January is the actual minimum MONTH, so going back wraps to December of the previous
	    // year.
	    if (month.get(GregorianCalendar.MONTH) == month
	            .getActualMinimum(GregorianCalendar.MONTH)) {
	        previousMonth.set((month.get(GregorianCalendar.YEAR) - 1),
	                month.getActualMaximum(GregorianCalendar.MONTH), 1);
	    } else {
	        // month's day is 1 here, so stepping back a month cannot overflow into the following
	        // month.
	        previousMonth.set(GregorianCalendar.MONTH,
	                month.get(GregorianCalendar.MONTH) - 1);
	    }
	    maxP = previousMonth.getActualMaximum(GregorianCalendar.DAY_OF_MONTH);

	    return maxP;
	}

	@Override
	public int getCount() {
		return dayString.size();
	}

	@Override
	public Object getItem(int position) {
		return dayString.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (convertView == null) {
			// Inflates a new cell only when no recycled view is passed in.
			LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.calendar_item, null);

	    }
	    // separates daystring into parts.
	    String[] separatedTime = ((String) dayString.get(position)).split("-");
	    // taking current day is separatedTime[2].
	    String gridvalue = separatedTime[2].replaceFirst("^0*", "");
	    // checking whether the day is in current month or not.
	    if ((Integer.parseInt(gridvalue) > 1) && (position < firstDay)) {
	        // setting offdays to gray color.
	    	TextView iM = (TextView) v.findViewById(R.id.date); 
	        
	        // Leading cells come before position firstDay and hold previous-month days above 1, so
	        // this branch grays them. Day 1 of the shown month fails the day > 1 test.
	        iM.setTextColor(Color.GRAY);
	        iM.setClickable(false);
	        iM.setFocusable(false);
	    } 
	    else if ((Integer.parseInt(gridvalue) < 7) && (position > 28)) {
	        
	    	TextView iM = (TextView) v.findViewById(R.id.date); 
		        
		    // Trailing next-month days are below 7 and sit past position 28. Any in-month day that
		    // far into the grid is at least 23.
		    iM.setTextColor(Color.GRAY);
		    iM.setClickable(false);
		    iM.setFocusable(false);
	    }
	    else {
	    	TextView iM = (TextView) v.findViewById(R.id.date); 
		    // In-month cells are colored white.
		    iM.setTextColor(Color.WHITE);
	    }


	    TextView iM = (TextView) v.findViewById(R.id.date); 
	    // Shows the day number with its leading zero removed, e.g. "05" becomes "5".
	    iM.setText(gridvalue);

	    // create date string for comparison
	    String date = (String) dayString.get(position);

	    //find who has workout and set the colors
	    
	    if (date.length() > 0 && items != null && items.contains(date)) {

	         // Green marks a date that appears in the list given to setItems.
	         v.setBackgroundResource(R.drawable.calendar_cell_green2);  
	    }else{
	    	  v.setBackgroundResource(R.drawable.calendar_cell_dark); 
	    }

	    //find today and set it in the list
	    ImageView todayIcon = (ImageView) v.findViewById(R.id.date_icon);
	    // The icon appears only on the cell equal to the date the constructor received.
	    if((dayString.get(position)).equals(currentDateString)){
	    	todayIcon.setVisibility(View.VISIBLE);
	    }else {
	    	todayIcon.setVisibility(View.INVISIBLE) ;
	    }
	    return v;
	}
	/**
	 * Rebuilds the grid strings for the current month. It also clears the stored workout list, so
	 * green marks disappear until setItems is called again.
	 */
	public void refreshDays()
	{
	// clear items
	items.clear();
	dayString.clear();
	Locale.setDefault(Locale.US);
	// previousMonth must be reset from month here, before getMaxP moves it back.
	previousMonth = (GregorianCalendar) month.clone();
	// the month first day.
	firstDay = month.get(GregorianCalendar.DAY_OF_WEEK);
	// month's last week no.
	maxWeekNumber = month.getActualMaximum(GregorianCalendar.WEEK_OF_MONTH);
	// monthly days
	monthLength = maxWeekNumber * 7;
	// Worked example for March 2024: March 1 is a Friday, so firstDay is 6 and maxP is 29.
	maxP = getMaxP(); // previous month maximum day
	// Continuing the example: calMaxP is 29 - 5 = 24. The grid starts on February 25, so March 1
	// lands at position 5.
	calMaxP = maxP - (firstDay - 1);// day of the previous month the calendar grid starts before

	// If firstDay is 1, calMaxP + 1 is past the end of the previous month. A lenient calendar,
	// which is the GregorianCalendar default, rolls that to the 1st of the shown month, giving no
	// leading cells.
	pmonthmaxset = (GregorianCalendar) previousMonth.clone();
	// setting the row calendar days starting previous month's days.
	pmonthmaxset.set(GregorianCalendar.DAY_OF_MONTH, calMaxP + 1);

	  // Fills rows × 7 cells, e.g. 6 rows for March 2024, covering February 25 through April 6.
	  for (int n = 0; n < monthLength; n++) {
		    itemvalue = df.format(pmonthmaxset.getTime());
		    // Steps one day per cell. Month and year boundaries are handled by Calendar.add.
		    pmonthmaxset.add(GregorianCalendar.DATE, 1);
		    dayString.add(itemvalue);
	  }
	}
	/**
	 * Entries must be Strings, or the cast below throws ClassCastException.
	 */
	public void setItems(ArrayList items) {
	for (int i = 0; i != items.size(); i++) {
	        if (((String) items.get(i)).length() == 1) {
	            // Pads each one-character entry with a leading zero by editing the caller's list
	            // in place.
	            items.set(i, "0" + items.get(i));
	        }
	    }
	    // Keeps a reference to the caller's list rather than a copy, so refreshDays later clears
	    // that same list.
	    this.items = items;
	}
	/**
	 * Remembers the given view so the next call can reset its background.
	 */
	public View setSelected(View view) {
	    if (previousView != null) {
	        previousView.setBackgroundResource(R.drawable.calendar_cell_dark);
	    }
	    previousView = view;
	    view.setBackgroundResource(R.drawable.calendar_cell_dark);
	    return view;
	}
	
}
