package ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppOpenAdShower implements Function0<Unit> {
    public final AppOpenAdManager owner;
    public final Activity activity;

    public AppOpenAdShower(final AppOpenAdManager owner, final Activity activity) {
        this.owner = owner;
        this.activity = activity;

    }

    @Override
    public final Unit invoke() {
        // The ad is read at call time, so nothing is shown if it was cleared during the delay.
        final AppOpenAd openAd = owner.appOpenAd;
        if (openAd != null) {
            openAd.show(activity);
        }
        return Unit.INSTANCE;
    }
}
