/*
 * Deferred show request that reads InterstitialManager's maps only when invoke runs, so an ad
 * loaded after construction is still found. A Google Mobile Ads InterstitialAd stored under
 * interstitialKey takes precedence over an EcoInterstitialAd stored under fallbackKey. Each path
 * attaches its callback objects before calling show.
 */
package app.interstitial;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import ecointerstitial.EcoInterstitialAd;

public final class InterstitialShowTask implements Function0<Unit> {


    public final InterstitialManager owner;
    public final String interstitialKey;
    public final String fallbackKey;
    public final Activity activity;
    public final Function1<Boolean, Unit> callback;
    /**
     * Passed only to InterstitialShowCallback; the fallback path ignores it.
     */
    public final boolean sendCallback;

    public InterstitialShowTask(InterstitialManager owner, String interstitialKey, String fallbackKey, Activity activity, Function1<Boolean, Unit> callback, boolean sendCallback) {
        this.owner = owner;
        this.interstitialKey = interstitialKey;
        this.fallbackKey = fallbackKey;
        this.activity = activity;
        this.callback = callback;
        this.sendCallback = sendCallback;
    }

    // Shows the loaded interstitial, else the fallback ad, else reports that nothing was shown.
    @Override
    public final Unit invoke() {
        InterstitialManager manager = this.owner;
        String key = this.interstitialKey;
        InterstitialAd ad = (InterstitialAd) manager.loadedAds.get(key);
        String fallbackKey = this.fallbackKey;
        EcoInterstitialAd medium = (EcoInterstitialAd) manager.ecoAds.get(fallbackKey);
        Activity activity = this.activity;
        Function1<Boolean, Unit> callback = this.callback;
        if (ad != null) {
            // The callback is set before show() so that this showing's full-screen events reach
            // it, along with the key and the caller's callback.
            ad.setFullScreenContentCallback(new InterstitialShowCallback(manager, key, this.sendCallback, callback));
            ad.show(activity);
        } else if (medium != null) {
            medium.adListener = new EcoInterstitialShowCallback(manager, fallbackKey, activity, callback);
            medium.redirectCallback = new PaywallRedirectCallback(activity);
            medium.show(activity);
        } else {
            // Nothing to show: the manager's dialog is dismissed first, then a non-null callback
            // receives false; a null callback is allowed.
            manager.dismissDialog();

            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        }

        return Unit.INSTANCE;
    }

}
