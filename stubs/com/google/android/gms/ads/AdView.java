// Stand-in for Google Mobile Ads (not available here): a banner view; a load answers "no fill" unless a test turned fills on.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The result is posted, so a listener set right after this call still gets it. */
    public void loadAd(AdRequest adRequest) {
        boolean fill = StandInAds.fills(getContext());
        StandInAds.post(() -> {
            if (fill && adSize != null) {
                float density = getResources().getDisplayMetrics().density;
                setMinimumWidth((int) (adSize.width * density));
                setMinimumHeight((int) (adSize.height * density));
            }
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(StandInAds.noFill());
            }
        });
    }
}
