/* Stand-in for the ad service's banner view: not the ad SDK. It never loads an ad and shows as a plain band. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	/**
	 * Ad size and unit ID attributes are ignored, unlike the SDK.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.LTGRAY);
	}

	public void loadAd(AdRequest request) {
	}
}
