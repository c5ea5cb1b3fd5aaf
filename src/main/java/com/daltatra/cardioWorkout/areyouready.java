/*
 * Counts down before a workout: a four-second timer ticking each second shows the remaining whole
 * seconds, plays the first clip on the tick that reads one, and on finishing plays the second
 * clip, opens ExerciseStartActivity and closes itself.
 */
package com.daltatra.cardioWorkout;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.widget.TextView;

public class areyouready extends Activity {
	TextView  txt;
	Animation right;
	MediaPlayer mediaPlayer,mediaPlayer2;
	CountDownTimer countDownTimer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_areyou_ready);

		txt=(TextView)findViewById(R.id.textView1);
		mediaPlayer = MediaPlayer.create(this, R.raw.areyoureadey);
		mediaPlayer2=MediaPlayer.create(this, R.raw.go);
		countDownTimer = new CountDownTimer(4000, 1000) {

			public void onTick(long millisUntilFinished) {
				// Integer division truncates, so 1999 ms left reads 1 and triggers the first clip.
				int secondsLeft=(int)(millisUntilFinished/1000);
			    txt.setText("" + millisUntilFinished / 1000);
			if(secondsLeft==1){	    
			   mediaPlayer.start(); 	
			}
			}

			public void onFinish() {
				mediaPlayer2.start();
				 Intent myIntent=new Intent(areyouready.this,ExerciseStartActivity.class);
				 startActivity(myIntent);
				  // Closing this screen means going back from the workout does not return to the
				  // countdown.
				  finish();
			}
		}.start();
        

	}	

	/* Leaving before the end stops the countdown, so it neither plays nor opens the workout */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		countDownTimer.cancel();
	}




}
