/*
 * Lists nine exercises with images under a banner ad and opens ChosenExerciseActivity for the
 * tapped row. The two static arrays are parallel: CustomAdapter is built from both, and the click
 * handler sends prgmNameList[i] with prgmImages[i], so both must keep the same length and order.
 */
package com.daltatra.cardioWorkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.data.CustomAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ViewExercisesActivity extends Activity {

	public static String[] prgmNameList = { "Reverse Lunge and Kick",
			"Squat and Reach", "Single-Leg Forward Reach", "Lateral Plank Walk",
			"Plank With Creepy Crawler", "Scarecrow With Back Lunge",
			"Push-Up and Rotate", "Reverse Plank Bridge","Sumo Squat With Side Arm Raise"};

	/**
	 * Drawable resource ids, sent on as a plain int; entry i is the picture for the name at the
	 * same index.
	 */
	public static int[] prgmImages = { R.drawable.alternatinglunges,
			R.drawable.planktucks, R.drawable.trianglepushups, R.drawable.plankplank,
			R.drawable.pikepushups, R.drawable.mountainclimbers, R.drawable.burpees,
			R.drawable.rightsidelateralplank,R.drawable.leftsidelateralplank };

	private ListView lv;
	private AdView mAdView;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_exercises);
		lv = (ListView) findViewById(R.id.listView);
		mAdView = (AdView) findViewById(R.id.adViewad);
		
		AdRequest adRequest = new AdRequest.Builder()
		  .build();
		// The ad request is built with no extra options.
		mAdView.loadAd(adRequest);
		
		final CustomAdapter customAdapter = new CustomAdapter(this, prgmNameList,
				prgmImages);
		lv.setAdapter(customAdapter);
		

		 ImageView click_back = (ImageView) findViewById(R.id.icon_menu);
		 click_back.setOnClickListener(new View.OnClickListener() {
		 @Override
		 public void onClick(View v) {
		 onBackPressed();
		 }
		 });
		
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
                    Intent myIntent = new Intent(ViewExercisesActivity.this,
                        ChosenExerciseActivity.class);
                // position is the adapter row, which equals the array index because the adapter is
                // built straight from these arrays; the extra keys must match what
                // ChosenExerciseActivity reads.
                myIntent.putExtra("keyExerciseName", prgmNameList[position]);
                myIntent.putExtra("keyExerciseImage", prgmImages[position]);
                startActivity(myIntent);
				
			}
		});
		

	}

}
