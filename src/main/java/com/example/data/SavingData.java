/*
 * Reads and writes the rest time, difficulty selection and reminder settings in one private
 * SharedPreferences file. Every method reaches that file through the static mainActivity, so
 * mainActivity must be assigned before any call, or a NullPointerException follows. Writes use
 * commit, which saves synchronously before returning.
 */
package com.example.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.daltatra.cardioWorkout.MainActivity;
import com.daltatra.cardioWorkout.R;

public class SavingData {

	public static final String PREFS_NAME = "MyPrefsFile";
/** 
 * 
 * KEYS:
 * 			setRestTime:	resttime (int)
 * 			getDifficulty:  difficultyState (int)
 * 			setReminder:	remindertime (string), reminderstate(boolean)
 * 
 */
	public static MainActivity mainActivity;
	/**
	 * Returned by getRestTime when no rest time has been stored.
	 */
	private static final int defaultRestTime=60;
	/**
	 * The default difficulty is the easy radio button's view id, since the stored value is a view
	 * id.
	 */
	private static final int defValueDifficulty= R.id.radio_easy;

////////	Rest Time, saving and loading ////////  
	
	public static void setRestTime(int restTime){
		// Skips the write when the value matches what getRestTime reports. If nothing is stored,
		// 60 still counts as a match, so nothing is written.
		if(getRestTime()!=restTime){
			SharedPreferences settings = mainActivity.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putInt("resttime", restTime);
			editor.commit();
		}
	}	
	
	public static int getRestTime(){
		SharedPreferences settings = mainActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		return settings.getInt("resttime", defaultRestTime);	
	}
////////	Difficulty (radio) , saving and loading ////////  	
	
	public static void setDifficulty(int difficulty){
		SharedPreferences settings = mainActivity.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("difficultyState", difficulty);
		editor.commit();
	}
	
	public static int getDifficulty(){
		SharedPreferences settings = mainActivity.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
		return settings.getInt("difficultyState", defValueDifficulty);
	}
	
////////	Reminder time, saving & loading ////////  
	
	public static void setReminder(String time,boolean state){
		// Time and on/off state are written together in one commit.
		SharedPreferences settings = mainActivity.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("remindertime", time);
		editor.putBoolean("reminderstate", state);
		editor.commit();
	}
	
	public static String getReminderTime(){
		SharedPreferences settings = mainActivity.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
		// Returns null if no reminder has ever been saved.
		return settings.getString("remindertime", null);
	}
	public static boolean getReminderState(){
		SharedPreferences settings = mainActivity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// Defaults to off when no state is stored.
		return settings.getBoolean("reminderstate", false);	
	}
}
