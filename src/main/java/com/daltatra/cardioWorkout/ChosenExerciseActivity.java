/*
 * Shows one exercise, given by a name and an animated image resource passed in the launching
 * intent, along with a banner ad and a full-screen interstitial. The interstitial is shown as soon
 * as it loads, unless the user has already pressed back.
 */
package com.daltatra.cardioWorkout;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ChosenExerciseActivity extends Activity {

	private AnimationDrawable exerciseAnimation;

	private AdView mAdView;

	InterstitialAd intersitial;

	/**
	 * Cleared in onBackPressed so that an interstitial finishing its load after the user leaves is
	 * not shown.
	 */
	boolean appNotClosed = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chosen_exercise);

		mAdView = (AdView) findViewById(R.id.adViewad);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		changeUI();

		intersitial = new InterstitialAd(this);

		intersitial.setAdUnitId(getString(R.string.admob_intertestial_id));

		AdRequest adRequestInt = new AdRequest.Builder().build();

		intersitial.loadAd(adRequestInt);

		// The listener is attached in the same onCreate pass as loadAd, because the load reports
		// back asynchronously through it.
		displayInterstitial();

		ImageView click_back = (ImageView) findViewById(R.id.icon_menu);
		click_back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				onBackPressed();
			}
		});

	}

	public void displayInterstitial() {
		intersitial.setAdListener(new AdListener() {

			@Override
			public void onAdLoaded() {
				if (intersitial.isLoaded() && appNotClosed) {
					intersitial.show();
				}
			}

		});

	}

	/**
	 * Both intent extras must be present. The image resource must be an AnimationDrawable, or the
	 * cast throws ClassCastException; the animation is started once it is set.
	 */
	private void changeUI() {
		String exerciseName = getIntent().getExtras().getString("keyExerciseName");
		int exerciseImageId = getIntent().getExtras().getInt("keyExerciseImage");

		TextView textViewExerciseName = (TextView) findViewById(R.id.textViewExerciseName);
		textViewExerciseName.setText(exerciseName);

		ImageView imageViewExercise = (ImageView) findViewById(R.id.imageViewExercise);
		imageViewExercise.setImageResource(exerciseImageId);
		exerciseAnimation = (AnimationDrawable) imageViewExercise.getDrawable();
		exerciseAnimation.start();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		appNotClosed = false;
	}
}
