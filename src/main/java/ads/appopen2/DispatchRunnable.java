package ads.appopen2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ads.BannerAdTask;
import app.databinding.Paywall03Binding;
import app.databinding.Paywall04Binding;
import app.databinding.SettingsBaseBinding;
import app.databinding.TrialBaseBinding;
import app.res.StringResources;
import ads.listapp.ListAppAds;
import adlistener.AdEventListener;
import utility.AbstractUtility;
import billing.model.PurchaseParams;
import ecointerstitial.EcoInterstitialAd;
import mainui.TabPagerAdapter;
import adcontent.OfflineAd;

import com.obrinex.ads.appopen.EcoAppOpenAdActivity;
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd;
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity;
import com.obrinex.flashalert.ui.screen.component.main.MainActivity;

import java.util.concurrent.Callable;

import jb.i_2$a;

/**
 * Runs one of several unrelated tasks chosen by caseId. target and arg are untyped, so each case
 * casts them; a pair that does not match its case fails with ClassCastException when run.
 */
public final class DispatchRunnable implements Runnable {

    public final int caseId;
    public final Object target;
    public final Object arg;

    /**
     * Any runnableId other than 0 to 10, including negative ones, reaches the default branch,
     * which expects a c_2 helper as target and a View array as arg.
     */
    public DispatchRunnable(int runnableId, Object target, Object arg) {
        this.caseId = runnableId;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object captured_b = this.arg;
        Object captured_a = this.target;

        // The case id selects which of the merged tasks runs.
        switch (this.caseId) {
            case 0: {
                EcoAppOpenAdActivity activity = (EcoAppOpenAdActivity) captured_a;
                EcoAppOpenAd medium = activity.ecoAppOpenAd;

                if (medium != null) {
                    AdEventListener escapeListener = medium.fallbackListener;
                }

                OfflineAd state = (OfflineAd) captured_b;
                // state.content must be non-null here, or run throws NullPointerException.
                String link = state.content.getLink();

                AbstractUtility.openLink(activity, link);
                return;
            }
            case 1: {
                EcoAppOpenAdActivity.JsBridge bridge = (EcoAppOpenAdActivity.JsBridge) captured_a;
                EcoAppOpenAd mediumXX = bridge.ad;

                if (mediumXX != null) {
                    AdEventListener escapeListenerX = mediumXX.fallbackListener;
                }

                String urlX = (String) captured_b;

                AbstractUtility.openLink(bridge.activity, urlX);
                return;
            }
            case 2: {
                int initialValue = EcoCollapsibleBannerAd.INITIAL_VALUE;
                EcoCollapsibleBannerAd sheet = (EcoCollapsibleBannerAd) captured_a;
                OfflineAd stateX = (OfflineAd) captured_b;

                // Posting again instead of running BannerAdTask inline makes it run on a later
                // pass of the main looper, after work already queued.
                new Handler(Looper.getMainLooper()).post(new BannerAdTask(sheet, stateX, 1));
                return;
            }
            case 3: {

                Paywall03Activity activity = (Paywall03Activity) captured_a;
                TrialBaseBinding ab = ((Paywall03Binding) activity.getBinding()).includedProduct;

                ab.tvPrice3.setText(activity.getString(StringResources.yearly));

                PurchaseParams paramsX = (PurchaseParams) captured_b;

                // A null params object and a null productId both fall back to
                // activity.getProductId().
                String productId;

                if (paramsX != null) {
                    String valueX = paramsX.productId;

                    if (valueX != null) {
                        productId = valueX;
                    } else {
                        productId = activity.getProductId();
                    }
                } else {
                    productId = activity.getProductId();
                }

                ab.tvTitle1.setText(productId);
                return;
            }
            case 4: {

                Paywall04Activity activity = (Paywall04Activity) captured_a;
                SettingsBaseBinding ab = ((Paywall04Binding) activity.getBinding()).includedProduct;

                ab.labelText.setText(activity.getString(StringResources.yearly));

                PurchaseParams paramsX = (PurchaseParams) captured_b;

                String productId;

                if (paramsX != null) {
                    String valueX = paramsX.productId;

                    if (valueX != null) {
                        productId = valueX;
                    } else {
                        productId = activity.getProductId();
                    }
                } else {
                    productId = activity.getProductId();
                }

                ab.timeText.setText(productId);
                return;
            }
            case 5: {
                Runnable callable = (Runnable) captured_a;
                jb.i_2.b_2 future = (jb.i_2.b_2) captured_b;
                // The failure goes to k first and is then rethrown, so it also reaches whoever
                // called run.
                try {
                    callable.run();
                } catch (Exception e) {
                    ((i_2$a) future).this$0.k(e);
                    throw e;
                }
                return;
            }
            case 6: {
                Callable<Object> callable = (Callable) captured_a;
                jb.i_2.b_2 future = (jb.i_2.b_2) captured_b;
                // An exception from call, or from j, goes to k and is not rethrown, so run returns
                // normally.
                try {
                    Object value = callable.call();
                    ((i_2$a) future).this$0.j(value);
                } catch (Exception e) {
                    ((i_2$a) future).this$0.k(e);
                }
                return;
            }
            case 7: {
                EcoInterstitialAdActivity activity = (EcoInterstitialAdActivity) captured_a;

                EcoInterstitialAd mediumX = activity.interstitialAd;
                if (mediumX != null) {
                    AdEventListener escapeListenerX = mediumX.adListener;
                }

                OfflineAd medium = (OfflineAd) captured_b;

                String link = medium.content.getLink();

                AbstractUtility.openLink(activity, link);
                return;
            }
            case 8: {
                EcoListAppActivity.EcoListAppJsBridge bridge = (EcoListAppActivity.EcoListAppJsBridge) captured_a;
                ListAppAds mediumXX = bridge.ecoListAppAds;

                if (mediumXX != null) {
                    AdEventListener escapeListenerX = mediumXX.config;
                }

                String urlX = (String) captured_b;

                AbstractUtility.openLink(bridge.activity, urlX);
                return;
            }
            case 9: {
                pd.l_2 unitX = pd.l_2.a;
                le.g_2 ctx = (le.g_2) captured_a;
                me.d_2 kclassX = (me.d_2) captured_b;
                ctx.n(kclassX, unitX);
                return;
            }
            case 10: {
                MainActivity activity = (MainActivity) captured_b;
                TabPagerAdapter adapter = (TabPagerAdapter) activity.lazyPagerHelper.getValue();

                ViewPager pager = (ViewPager) captured_a;

                pager.setAdapter(adapter);
                // Keeps three pages on each side of the current one alive, so swiping between
                // nearby tabs does not rebuild them.
                pager.setOffscreenPageLimit(3);
                return;
            }
            default: {
                androidx.constraintlayout.motion.widget.c_2 helper = (androidx.constraintlayout.motion.widget.c_2) captured_a;
                View[] viewPeeking = (View[]) captured_b;

                // Stamp the views with the current time under one tag id and clear the other.
                if (helper.p != View.NO_ID) {
                    for (View v : viewPeeking) {
                        // nanoTime is monotonic but has no fixed origin, so the stamp is only
                        // useful when compared with other nanoTime readings.
                        v.setTag(helper.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (helper.q != View.NO_ID) {
                    for (View v : viewPeeking) {
                        v.setTag(helper.q, null);
                    }
                }
                return;
            }
        }
    }
}
