/* Stand-in for the ad service's listener: not the ad SDK. No ad ever loads, so nothing calls it. */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
