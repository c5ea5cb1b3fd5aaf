package com.daltatra.cardioWorkout;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.data.Exercise;
import com.example.data.SavingData;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ExerciseStartActivity extends Activity {

	private ProgressBar mProgress;
	private static final long interval = 500;
	private static CountDownTimer countDownTimer = null;
	boolean appNotClosed = true;
	ObjectAnimator anim;
	Animation countDouwn;
	RelativeLayout countLayout;
	int width = 0;

	private AdView mAdView;

	private TextView txtRestTime;
	private TextView txtExerciseName;
	private TextView txtExerciseDetails;
	private ImageView imageview;

	private AnimationDrawable exerciseAnimation;
	private FitnessExercise myExercises;
	private Exercise currentExercise;

	// duration of the rest countdown in milliseconds
	private long startTime = 30000;
	// what is left of it, from which Start resumes after Pause
	private long timeLeft;

	private int exerciseNbr;
	private int maxExercises;
	private Button btnSkip;
	private Button btnPause;
	private Button btnDone;
	
	private boolean activityState = false;
	private int finishSound = 0;
	private SoundPool sp;
	InterstitialAd intersitial;
	ProgressBar mprogressBar;

	ImageView progress;

	/* Counting down timer */
	@SuppressLint("NewApi")
	public class MyCountDownTimer extends CountDownTimer {
		
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
		}

		@Override
		public void onFinish() {
			if (txtRestTime != null) {

				// The finish sound plays only while the activity is in the foreground; finishSound
				// stays 0 until loadSounds has run.
				if (finishSound != 0 && !activityState) {
					sp.play(finishSound, 1, 1, 0, 0, 1);
				}
				// When the rest countdown ends the workout moves on by itself, the same as
				// pressing skip.
				nextExercise();
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			timeLeft = millisUntilFinished;
			if (txtRestTime != null) {
				
				// Shows whole seconds rounded up, so 4500 ms left displays 5 and the last tick
				// never shows 0; with a 500 ms interval each value may be set twice.
				txtRestTime.setText("" + (millisUntilFinished + 1000) / 1000);
				
			}
		}
	}
	
	/* Difficulty settings */
	private Exercise[] loadExercises(int difficulty) {
		Exercise[] exercise;

		switch (difficulty) {
		
		case R.id.radio_easy:
			exercise = difficultyEasy();
			break;
			
		case R.id.radio_medium:
			exercise = difficultyMedium();
			break;
			
		case R.id.radio_hard:
			exercise = difficultyHard();
			break;

		// Any unknown saved difficulty falls back to the easy list.
		default:
			exercise = difficultyEasy();

		}

		return exercise;
	}

	/* getting easy exercises from string resources */
	private Exercise[] difficultyEasy() {
		// Entries are in groups ending with the exo10 step, whose 20 s value is the same on every
		// difficulty; the count and positions must match the rest indexes checked in
		// startingTimer.
		Exercise[] exercise = new Exercise[] {
				new Exercise(getString(R.string.exo1), getString(R.string.drawable1), 20),
				new Exercise(getString(R.string.exo2), getString(R.string.drawable2), 20),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),

				new Exercise(getString(R.string.exo3), getString(R.string.drawable3), 20),
				new Exercise(getString(R.string.exo4), getString(R.string.drawable4), 10),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),

				new Exercise(getString(R.string.exo5), getString(R.string.drawable5), 20),
				new Exercise(getString(R.string.exo6), getString(R.string.drawable6), 40),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),

				new Exercise(getString(R.string.exo7), getString(R.string.drawable7), 10),
				new Exercise(getString(R.string.exo8), getString(R.string.drawable8), 20),
				new Exercise(getString(R.string.exo9), getString(R.string.drawable9), 10),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),
				
				new Exercise(getString(R.string.exo11), getString(R.string.drawable11), 20),
				new Exercise(getString(R.string.exo12), getString(R.string.drawable12), 20),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),
				
				new Exercise(getString(R.string.exo13), getString(R.string.drawable13), 20),
				new Exercise(getString(R.string.exo14), getString(R.string.drawable14), 20),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),
				
				new Exercise(getString(R.string.exo15), getString(R.string.drawable15), 20),
				new Exercise(getString(R.string.exo16), getString(R.string.drawable16), 20)

		};

		return exercise;
	}
	
	/* getting medium exercises from string resources */
	private Exercise[] difficultyMedium() {
		Exercise[] exercise = new Exercise[] {
				new Exercise(getString(R.string.exo1), getString(R.string.drawable1), 30),
				new Exercise(getString(R.string.exo2), getString(R.string.drawable2), 30),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),

				new Exercise(getString(R.string.exo3), getString(R.string.drawable3), 30),
				new Exercise(getString(R.string.exo4), getString(R.string.drawable4), 20),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),

				new Exercise(getString(R.string.exo5), getString(R.string.drawable5), 30),
				new Exercise(getString(R.string.exo6), getString(R.string.drawable6), 40),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),

				new Exercise(getString(R.string.exo7), getString(R.string.drawable7), 20),
				new Exercise(getString(R.string.exo8), getString(R.string.drawable8), 30),
				new Exercise(getString(R.string.exo9), getString(R.string.drawable9), 20),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),
				
				new Exercise(getString(R.string.exo11), getString(R.string.drawable11), 20),
				new Exercise(getString(R.string.exo12), getString(R.string.drawable12), 20),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),
				
				new Exercise(getString(R.string.exo13), getString(R.string.drawable13), 20),
				new Exercise(getString(R.string.exo14), getString(R.string.drawable14), 20),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),
				
				new Exercise(getString(R.string.exo15), getString(R.string.drawable15), 20),
				new Exercise(getString(R.string.exo16), getString(R.string.drawable16), 20)

		};

		return exercise;
	}
	
	/* getting hard exercises from string resources */
	private Exercise[] difficultyHard() {
		Exercise[] exercise = new Exercise[] {
				new Exercise(getString(R.string.exo1), getString(R.string.drawable1), 60),
				new Exercise(getString(R.string.exo2), getString(R.string.drawable2), 60),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),

				new Exercise(getString(R.string.exo3), getString(R.string.drawable3), 60),
				new Exercise(getString(R.string.exo4), getString(R.string.drawable4), 40),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),

				new Exercise(getString(R.string.exo5), getString(R.string.drawable5), 60),
				new Exercise(getString(R.string.exo6), getString(R.string.drawable6), 40),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),

				new Exercise(getString(R.string.exo7), getString(R.string.drawable7), 40),
				new Exercise(getString(R.string.exo8), getString(R.string.drawable8), 60),
				new Exercise(getString(R.string.exo9), getString(R.string.drawable9), 40),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),
				
				new Exercise(getString(R.string.exo11), getString(R.string.drawable11), 20),
				new Exercise(getString(R.string.exo12), getString(R.string.drawable12), 20),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),
				
				new Exercise(getString(R.string.exo13), getString(R.string.drawable13), 20),
				new Exercise(getString(R.string.exo14), getString(R.string.drawable14), 20),
				new Exercise(getString(R.string.exo10), getString(R.string.drawable10), 20),
				
				new Exercise(getString(R.string.exo15), getString(R.string.drawable15), 20),
				new Exercise(getString(R.string.exo16), getString(R.string.drawable16), 20)

		};

		return exercise;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exercise_start);

		imageview = (ImageView) findViewById(R.id.imageView);
		txtRestTime = (TextView) findViewById(R.id.textViewCounter);
		txtExerciseName = (TextView) findViewById(R.id.txtExerciseName);
		
		btnSkip = (Button) findViewById(R.id.btnSkip);
		btnPause = (Button) findViewById(R.id.btnPause);
		
		countLayout = (RelativeLayout) findViewById(R.id.count_layout);
		countLayout.setVisibility(View.GONE);
		
		mprogressBar = ( ProgressBar ) findViewById( R.id.circular_progress_bar );
		
		anim = ObjectAnimator.ofInt(mprogressBar, "progress", 0, 100);
		// startTime is still 30000 here, so this first duration is 60 s; initTimer sets it again
		// for every rest.
		anim.setDuration(startTime * 2); //The duration of the animation to 'make your exercise'
		countDouwn = AnimationUtils.loadAnimation(this, R.animator.alpha);

		// ads view
		mAdView = (AdView) findViewById(R.id.adViewad);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		loadSounds(); // call the SoundPool loading process
		initExercise(); //initialize the exercises from the final  list in the App

		intersitial = new InterstitialAd(this);
		intersitial.setAdUnitId(getString(R.string.admob_intertestial_id));
		AdRequest adRequestList = new AdRequest.Builder().build();
		intersitial.loadAd(adRequestList);
		
		displayInterstitial(); //display Admob interstitial
		
		ImageView click_back = (ImageView)findViewById(R.id.icon_menu);
		/* waiting for a click on the "back" icon on the top actionbar and calling onBackPressed()*/
		click_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	/* display Admob interstitial */
	public void displayInterstitial() {
		intersitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (intersitial.isLoaded()) {
					// The interstitial is shown only if it finishes loading before the user has
					// confirmed leaving.
					if (appNotClosed) {
						intersitial.show();
					}
				}
			}
		});
	}
		
	/* initialize the exercises from the final list in the App*/
	private void initExercise() {
		exerciseNbr = 0;
		Exercise[] exercise = loadExercises(SavingData.getDifficulty());//list for the saved difficulty
		//if no list was loaded, fall back to the easy list
		if (exercise == null) {
			exercise = difficultyEasy();
		}
		myExercises = new FitnessExercise(exercise);
		maxExercises = myExercises.nbrOfExercises();//counting exercises in the list
		// Shows the first exercise straight away, which also starts its rest timer during
		// onCreate.
		nextExercise();
	}
	
	
	@SuppressWarnings("deprecation")
	protected void createSoundPoolWithConstructor() {

		// Up to 5 simultaneous streams on the notification stream; the final 0 is the sample-rate
		// quality, which the platform ignores.
		sp = new SoundPool(5, AudioManager.STREAM_NOTIFICATION, 0);

	}

	/* load the exercise mp3 finish sound */
	private void loadSounds() {
		createSoundPoolWithConstructor();
		finishSound = sp.load(this, R.raw.finish, 1);
	}

	/* move to the next exercise */
	private void nextExercise() {
		currentExercise = myExercises.nextExercise();
		displayExercise(); //load the exercise's layout
		exerciseNbr++;//count exercises
	}
	
	/* loading the layout of the exercise */
	private void displayExercise() {
		String exerciseName 	= currentExercise.getExerciseName(); //get the name of the exercise from the bank
		String exerciseImagePath = currentExercise.getExerciseLargeImagePath();//get the id of the drawable from the bank
		int exerciseLength		= currentExercise.getExerciseLength();//get the length of the exercise from the bank
		
		imageview.setVisibility(View.VISIBLE); //show the exercise's image
		txtRestTime.setVisibility(View.GONE); //hide the textview with time ( 00:15 )
		btnSkip.setVisibility(View.GONE);//hide the skip button
		
		//load the name of the exercise on the textview
		txtExerciseName.setText(exerciseName);
		
		//load the image and ( if it is ) the animation frames to imageview its
		imageview.setImageResource(getResources().getIdentifier(exerciseImagePath, "drawable", getPackageName()));
		// The cast requires every exercise drawable to be an AnimationDrawable; a plain image
		// would throw ClassCastException.
		exerciseAnimation = (AnimationDrawable) imageview.getDrawable();
		exerciseAnimation.start();
		
		//load the next layout( which shows the timer with the time exercise ) or the layout end of the exercises
		if (exerciseNbr < maxExercises){
			displayRestTime();
		}else{
			finishedExerciseActivity();
		}
	}

	/* loading the layout for the rest time */
	private void displayRestTime() {
		txtRestTime.setVisibility(View.VISIBLE);
		countLayout.setVisibility(View.VISIBLE);
		btnSkip.setVisibility(View.VISIBLE);
		startingTimer();
	}
	
	/* calling the FinishExerciseActivity on the finish exercises */
	private void finishedExerciseActivity() {
		Intent i = new Intent(ExerciseStartActivity.this, FinishExerciseActivity.class);
		startActivity(i);
	}
	
	/* start the timer */
	private void startingTimer() {
		int time = SavingData.getRestTime();
		if (time != 0) {
			
			// exerciseNbr has already been incremented for the exercise now showing, so these
			// counts match the short rest entries in the lists (the third, sixth, ninth,
			// thirteenth, sixteenth and nineteenth); these always get 15 seconds whatever rest
			// time is saved.
			if ((exerciseNbr == 2) || (exerciseNbr == 5) || (exerciseNbr == 8)
					|| (exerciseNbr == 12) || (exerciseNbr == 15)
					|| (exerciseNbr == 18)) {
				startTime = 15 * 1000;
				initTimer();
			} else {
				startTime = time * 1000;
				initTimer();
			}
		}
		// A saved rest time of 0 skips the countdown and goes straight to the next exercise; it is
		// posted, so that nextExercise counts this one first, and so on until the last one reaches
		// finishedExerciseActivity.
		if (time == 0) {
			startTime = 0;
			txtRestTime.post(new Runnable() {
				public void run() {
					nextExercise();
				}
			});
		}
	}

	/* timer initialization */
	private void initTimer() {
		// The progress ring runs for twice the countdown, so it reaches only about half way when
		// the timer finishes; for a 15 s rest the ring is set to 30 s.
		anim.setDuration(startTime * 2);
		anim.start();
		//Timer, replacing one still running (done starts a new rest)
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countDownTimer = new MyCountDownTimer(startTime,  interval);
		timeLeft = startTime;
		if (txtRestTime != null) {
			// Seconds are not zero-padded, so a 5 s rest shows "00:5" until the first tick
			// replaces it.
			txtRestTime.setText("00:" + String.valueOf(startTime/1000));
		}
		countDownTimer.start();
	}

	public void done(View view) {
		if (exerciseNbr < maxExercises) {
			// width is only accumulated and not read in this class.
			width = width + 18;
			displayRestTime();
			imageview.setVisibility(View.GONE);
		} else {
			finishedExerciseActivity();
		}
	}
	
	/* next button */
	public void skipRestTime(View view) {
		
		countLayout.setVisibility(View.GONE);
		// skipRestTime is only reachable while a rest is shown, after initTimer has created the
		// timer.
		countDownTimer.cancel();
		imageview.setVisibility(View.VISIBLE);
		nextExercise();
	}
	
	/* pause button */
	public void Pause(View view) {
		if ("Pause".equals(btnPause.getText().toString())) {
			btnPause.setText("Start");
			countDownTimer.cancel();
			
		} else {
			btnPause.setText("Pause");
			// Resumes the countdown from what was left when Pause was pressed (skip may have
			// started another one since).
			countDownTimer.cancel();
			countDownTimer = new MyCountDownTimer(timeLeft, interval);
			countDownTimer.start();
			
		}
	}

	/* Dialog alert for exit from the exercises */
	@Override
	public void onBackPressed() {
		new AlertDialog.Builder(this)
				.setMessage(getString(R.string.are_you_sur))
				.setCancelable(false)
				.setPositiveButton(getString(R.string.yes),new DialogInterface.OnClickListener() {
							public void onClick( DialogInterface dialog, int id) {
								if ( countDownTimer != null ){
									countDownTimer.cancel();
								}
								// Blocks an interstitial that finishes loading after the user has
								// left.
								appNotClosed = false;
								finish();}
							})
				.setNegativeButton(getString(R.string.no), null).show();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		activityState = true;
	}
	@Override
	public void onResume() {
		super.onResume();
		activityState = false;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if ( countDownTimer != null ){
			countDownTimer.cancel();
		}
		sp.release();
	}
	
}
