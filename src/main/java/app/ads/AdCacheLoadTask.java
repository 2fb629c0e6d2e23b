package app.ads;

import android.content.Context;

import com.elsavan.network.android.admob.bean.AdsCacheData;
import com.elsavan.network.featvpn.FeatApplication;

import app.config.SessionState;

/**
 * caseId 0 loads an interstitial into adStore, and any other value loads a native ad into cache.
 */
public final class AdCacheLoadTask implements Runnable {
	public final int caseId;
	public final InterstitialAdManager owner;
	public final Context context;
	public final AdsCacheData.Position position;

	@Override
	public final void run() {
		switch (this.caseId) {
			case 0: {
				InterstitialAdManager manager = owner;
				Context context = this.context;
				AdsCacheData.Position pos = this.position;

				// Synchronized on the manager instance
				synchronized (manager) {
					try {
						// Check the ConnectionState
						SessionState.ConnectionState state = FeatApplication.connectionState;
						// A null state maps to -1, so it always counts as disconnected.
						boolean isConnected = state == SessionState.ConnectionState.CONNECTED;

						// Determine the position (fallback to NULL if null)
						AdsCacheData.Position currentPos = (pos == null) ? AdsCacheData.Position.NULL : pos;

						// If connected, connect=true with INTERSTITIAL4C, else false with INTERSTITIAL4DC
						if (isConnected) {
							// The connected and disconnected branches differ only in cache
							// position and the connect flag.
							manager.adStore.loadIfNeeded(
									context,
									currentPos,
									AdsCacheData.AdCachePosition.INTERSTITIAL4C,
									AdsCacheData.AdType.INTERSTITIAL,
									true
							);
						} else {
							manager.adStore.loadIfNeeded(
									context,
									currentPos,
									AdsCacheData.AdCachePosition.INTERSTITIAL4DC,
									AdsCacheData.AdType.INTERSTITIAL,
									false
							);
						}
					} catch (Exception e) {
						// ignore
					}
				}
				return;
			}
			default:{
				InterstitialAdManager manager = owner;
			Context context = this.context;
			AdsCacheData.Position pos = this.position;

			// Synchronized on the manager instance
			synchronized (manager) {
				// Check the ConnectionState
				SessionState.ConnectionState state = FeatApplication.connectionState;
				// The connection check here is the same as in case 0; only the ad type and target
				// store differ.
				boolean isConnected = state == SessionState.ConnectionState.CONNECTED;

				// Determine the position (fallback to NULL if null)
				AdsCacheData.Position currentPos = (pos == null) ? AdsCacheData.Position.NULL : pos;

				// If connected, connect=true with NATIVE4C, else false with NATIVE4DC
				if (isConnected) {
					// Unlike case 0, exceptions from this load are not caught and leave run().
					manager.cache.requestNativeAd(
							context,
							currentPos,
							AdsCacheData.AdCachePosition.NATIVE4C,
							AdsCacheData.AdType.NATIVE,
							true
					);
				} else {
					manager.cache.requestNativeAd(
							context,
							currentPos,
							AdsCacheData.AdCachePosition.NATIVE4DC,
							AdsCacheData.AdType.NATIVE,
							false
					);
				}
			}
			return;
			}

		}// end of switch
	}// end of run function

	public AdCacheLoadTask(InterstitialAdManager owner, Context context, AdsCacheData.Position position, int caseId) {
		this.caseId = caseId;
		this.owner = owner;
		this.context = context;
		this.position = position;
	}
}
