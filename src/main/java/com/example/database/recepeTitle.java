/*
 * Holds tip titles in a fixed array, read by index through getTitle.
 */
package com.example.database;

public class recepeTitle {
	/**
	 * Indices 0 to 16 hold titles and 17 to 24 are empty strings.
	 */
	String[] title ={
			"Never get too hungry",
			"Be honest about your daily calorie allowance",
			"Eat right post-workout",
			"Use the red, orange and green rule",
			"Eat one less bite",
			"Be a heavy drinker",
			"Kick the salt habit",
			"Spice up your food",
			" Don't think diet soda will help you lose weight",
			"Focus on nutrient balance instead of calorie counting",
			"Plate food away from where you're eating",
			"Keep a food record",
			"Start with soup",
			"Take your time",
			"Outsmart your hunger hormone",
			"Dine anytime",
			"Eat before a party or event",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
	};
	
	/**
	 * Returns the title at index i. An index outside 0 to 24 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getTitle(int i){
		return title[i];
	}
	
}
