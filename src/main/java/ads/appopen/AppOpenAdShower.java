package ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdShower implements be.a_2 {
    public final AppOpenAdManager owner;
    public final Activity activity;

    public AppOpenAdShower(final AppOpenAdManager owner, final Activity activity) {
        this.owner = owner;
        this.activity = activity;

    }

    @Override
    public final Object b() {
        // The ad is read at call time. When none is loaded nothing is shown, but the same value is
        // still returned.
        final AppOpenAd openAd = owner.appOpenAd;
        if (openAd != null) {
            openAd.show(activity);
        }
        return pd.l_2.a;
    }
}
