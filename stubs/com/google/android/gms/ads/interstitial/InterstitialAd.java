// Stand-in for Google Mobile Ads (not available here): interstitial ad; a load answers "no fill" unless a test turned fills on.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInAds;

/**
 * load ignores the ad unit ID and request, which the real SDK sends.
 */
public final class InterstitialAd extends StandInAds.FullScreenAd {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        StandInAds.load(context, () -> callback.onAdLoaded(new InterstitialAd()), callback::onAdFailedToLoad);
    }
}
