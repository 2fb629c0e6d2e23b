/*
 * Runs one interstitial display step on whatever thread executes it: it tags the cached ad wrapper
 * held in an AdCache entry with the position this display is for, then shows the given
 * InterstitialAd on the given activity. Cases 0, 1, 2 and every other caseId run the same three
 * steps, so caseId does not change what happens. The entry, its wrapper and the ad may each be
 * null. A missing entry or wrapper skips the tagging, and a missing ad skips the show.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.elsavan.network.android.admob.bean.AdsCacheData;
import com.elsavan.network.android.admob.bean.MyInterstitialAd;

import app.adcache.AdCache;

public final class InterstitialShowTask implements Runnable {
	public final int caseId;
	public final AdCache.AdCacheEntry holder;
	public final AdsCacheData.Position position;
	public final InterstitialAd interstitialAd;
	public final Activity activity;

	@Override
	public final void run() {
		// Starts as null so that a null holder leaves nothing to tag and the position step is
		// skipped.
		MyInterstitialAd cachedAd = null;
		switch (this.caseId) {
			case 0: {
				AdCache.AdCacheEntry entry = this.holder;
				AdsCacheData.Position adPosition = this.position;
				InterstitialAd ad = this.interstitialAd;
				Activity activity = this.activity;

				if (entry != null) {
					cachedAd = entry.myInterstitialAd;
				}
				if (cachedAd != null) {
					// The position is set before show is called, so the wrapper already carries it
					// once the ad is displayed.
					cachedAd.setAdPosition(adPosition);
				}
				if (ad != null) {
					ad.show(activity);
				}
				return;
			}
			case 1: {
				AdCache.AdCacheEntry entry = this.holder;
				AdsCacheData.Position adPosition = this.position;
				InterstitialAd ad = this.interstitialAd;
				Activity activity = this.activity;

				if (entry != null) {
					cachedAd = entry.myInterstitialAd;
				}
				if (cachedAd != null) {
					cachedAd.setAdPosition(adPosition);
				}
				if (ad != null) {
					ad.show(activity);
				}
				return;
			}
			case 2: {
				AdCache.AdCacheEntry entry = this.holder;
				AdsCacheData.Position adPosition = this.position;
				InterstitialAd ad = this.interstitialAd;
				Activity activity = this.activity;

				if (entry != null) {
					cachedAd = entry.myInterstitialAd;
				}
				if (cachedAd != null) {
					cachedAd.setAdPosition(adPosition);
				}
				if (ad != null) {
					ad.show(activity);
				}
				return;
			}
			default: {
				AdCache.AdCacheEntry entry = this.holder;
				AdsCacheData.Position adPosition = this.position;
				InterstitialAd ad = this.interstitialAd;
				Activity activity = this.activity;

				if (entry != null) {
					cachedAd = entry.myInterstitialAd;
				}
				if (cachedAd != null) {
					cachedAd.setAdPosition(adPosition);
				}
				if (ad != null) {
					ad.show(activity);
				}
				return;
			}
		}
	}

	/**
	 * Only stores the references. All null checks happen later in run, so null arguments are
	 * accepted here.
	 */
	public InterstitialShowTask(AdCache.AdCacheEntry holder, AdsCacheData.Position position, InterstitialAd interstitialAd,
			Activity activity, int caseId) {
		this.caseId = caseId;
		this.holder = holder;
		this.position = position;
		this.interstitialAd = interstitialAd;
		this.activity = activity;
	}
}
