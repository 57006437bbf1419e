/*
 * Click handler for the app-open ad screen: each tap posts DispatchRunnable case 0 to the main
 * looper, which opens the held OfflineAd's link with the activity as the Context.
 */
package ads.appopen2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.obrinex.ads.appopen.EcoAppOpenAdActivity;

import ads.model.OfflineAd;

public final class AppOpenAdClickListener implements View.OnClickListener {

    public final EcoAppOpenAdActivity activity;
    public final OfflineAd state;

    public AppOpenAdClickListener(EcoAppOpenAdActivity activity, OfflineAd state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        // Open the ad link on the main thread.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(0, activity, state));
    }
}
