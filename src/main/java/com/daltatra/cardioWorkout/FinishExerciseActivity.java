/*
 * Shows the end-of-workout screen. On creation it saves today's date through DBAdapter as a
 * yyyy-MM-dd string, loads a banner ad, and requests an interstitial that is shown as soon as it
 * loads. The interstitial is skipped if the user has already left through the menu button or Back,
 * because both paths clear appNotClosed, which the ad listener checks.
 */
package com.daltatra.cardioWorkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.database.DBAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class FinishExerciseActivity extends Activity {

	private TextView textViewFinishMessage;
	private AdView mAdView;
	private DBAdapter db;
	InterstitialAd intersitial;
	boolean appNotClosed = true;

	public void goToMenu (View view){
		
		Intent intent = new Intent(this, MainActivity.class);
		// If a MainActivity is already in the task, CLEAR_TOP finishes every activity above it,
		// this screen included, before the menu is shown.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		appNotClosed = false;
	}
	
	public void insertDate ( String date ){
		// The adapter is opened and closed around each insert, so no connection stays open between
		// calls.
		db.open();
		db.insertDate(date);
		db.close();
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		appNotClosed = false;
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_finish_exercise);
		
		textViewFinishMessage = (TextView)findViewById(R.id.textViewFinishMessage);
		textViewFinishMessage.setText(getString(R.string.finish_exercise_text));
				
		// ads view
		mAdView = (AdView) findViewById(R.id.adViewad);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		/*Insert into the database the date on which the exercise was done */
		db = new DBAdapter(this);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",Locale.US);
		final Calendar c = Calendar.getInstance();
		insertDate(sdf.format(c.getTime()));
		intersitial = new InterstitialAd(this);
		intersitial.setAdUnitId(getString(R.string.admob_intertestial_id));
		AdRequest adRequestList = new AdRequest.Builder().build();
		intersitial.loadAd(adRequestList);
		displayInterstitial();
		
	}
	
	/*Diplay an intestitial */
	public void displayInterstitial() {
		intersitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (intersitial.isLoaded()) {
					if ( appNotClosed ) {
						intersitial.show();
					}
				}
			}
		});
	}
}
