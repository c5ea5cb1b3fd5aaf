/*
 * Fills a ListView from two parallel arrays. The row count comes from names alone, and row k shows
 * names[k] beside the drawable images[k]. images must therefore hold at least as many entries as
 * names. Rows are inflated from exercise_item only when no recycled view is passed in.
 */
package com.example.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daltatra.cardioWorkout.R;

/**
 * One row per exercise name, with the picture of the same index.
 */
public class CustomAdapter extends BaseAdapter {

	private Context context;
	private String[] names;
	private int[] images;

	public CustomAdapter(Context context, String[] names, int[] images) {
		this.context = context;
		this.names = names;
		this.images = images;
	}

	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		// Only the name is returned; the picture for a row is reached through the same position in
		// images.
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row is reused as is; both of its views are overwritten on the next two lines.
		if (row == null) {
			row = LayoutInflater.from(context).inflate(R.layout.exercise_item, parent, false);
		}
		((TextView) row.findViewById(R.id.exerciseName)).setText(names[position]);
		((ImageView) row.findViewById(R.id.exerciseImage)).setImageResource(images[position]);
		return row;
	}
}
