/*
 * Runnable shaped like BackgroundTask: caseId picks a task, and target and arg are cast to what
 * that case needs. Cases 0 and 7 open an OfflineAd's link from an app-open or interstitial
 * activity. Cases 1 and 8 open a URL string handed over by a JavaScript bridge object, using the
 * bridge's activity. Cases 3 and 4 fill the yearly plan row on two paywall layouts, and case 10
 * attaches the main screen's tab adapter to a ViewPager.
 */
package ads.appopen2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.databinding.Paywall03Binding;
import app.databinding.Paywall04Binding;
import app.databinding.SettingsBaseBinding;
import app.databinding.TrialBaseBinding;
import app.res.StringResources;
import ads.listapp.ListAppAds;
import ads.core.AdEventListener;
import ads.util.LinkOpener;
import billing.model.PurchaseParams;
import ecointerstitial.EcoInterstitialAd;
import mainui.TabPagerAdapter;
import ads.model.OfflineAd;

import com.obrinex.ads.appopen.EcoAppOpenAdActivity;
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity;
import com.obrinex.flashalert.ui.screen.component.main.MainActivity;

public final class DispatchRunnable implements Runnable {

    /**
     * Handled values are 0, 1, 3, 4, 7, 8 and 10; the numbering differs from BackgroundTask, so
     * the same id does not mean the same task in both classes.
     */
    public final int caseId;
    public final Object target;
    public final Object arg;

    /**
     * Any runnableId other than those below, including negative ones, does nothing.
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
            // Identical to BackgroundTask case 0: the OfflineAd and its content must be non-null,
            // and the activity is the Context for LinkOpener.
            case 0: {
                EcoAppOpenAdActivity activity = (EcoAppOpenAdActivity) captured_a;
                EcoAppOpenAd medium = activity.ecoAppOpenAd;

                if (medium != null) {
                    AdEventListener escapeListener = medium.fallbackListener;
                }

                OfflineAd state = (OfflineAd) captured_b;
                String link = state.content.getLink();

                LinkOpener.openLink(activity, link);
                return;
            }
            case 1: {
                EcoAppOpenAdActivity.JsBridge bridge = (EcoAppOpenAdActivity.JsBridge) captured_a;
                EcoAppOpenAd mediumXX = bridge.ad;

                if (mediumXX != null) {
                    AdEventListener escapeListenerX = mediumXX.fallbackListener;
                }

                // arg is the raw URL string and is passed unchanged; the bridge's activity field,
                // not the bridge itself, is the Context.
                String urlX = (String) captured_b;

                LinkOpener.openLink(bridge.activity, urlX);
                return;
            }
            // Yearly row on Paywall03, written to tvTitle2 and tvPrice2 of the same binding whose
            // tvTitle3 and tvPrice3 BackgroundTask case 2 fills.
            case 3: {

                Paywall03Activity activity = (Paywall03Activity) captured_a;
                TrialBaseBinding ab = ((Paywall03Binding) activity.getBinding()).includedProduct;

                ab.tvTitle2.setText(activity.getString(StringResources.yearly));

                PurchaseParams paramsX = (PurchaseParams) captured_b;

                // A null params object and a null productId both fall back to
                // activity.getProductId(); a non-null productId such as "p2" is shown unchanged.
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

                ab.tvPrice2.setText(productId);
                return;
            }
            // Same as case 3, on Paywall04's included product binding.
            case 4: {

                Paywall04Activity activity = (Paywall04Activity) captured_a;
                SettingsBaseBinding ab = ((Paywall04Binding) activity.getBinding()).includedProduct;

                ab.tvTitle2.setText(activity.getString(StringResources.yearly));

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

                ab.tvPrice2.setText(productId);
                return;
            }
            case 7: {
                EcoInterstitialAdActivity activity = (EcoInterstitialAdActivity) captured_a;

                EcoInterstitialAd mediumX = activity.interstitialAd;
                if (mediumX != null) {
                    AdEventListener escapeListenerX = mediumX.adListener;
                }

                // Interstitial counterpart of case 0; the OfflineAd and its content must be
                // non-null.
                OfflineAd medium = (OfflineAd) captured_b;

                String link = medium.content.getLink();

                LinkOpener.openLink(activity, link);
                return;
            }
            case 8: {
                EcoListAppActivity.EcoListAppJsBridge bridge = (EcoListAppActivity.EcoListAppJsBridge) captured_a;
                ListAppAds mediumXX = bridge.ecoListAppAds;

                if (mediumXX != null) {
                    AdEventListener escapeListenerX = mediumXX.config;
                }

                // Same as case 1 but for the list-app bridge: the URL string opens with
                // bridge.activity as the Context.
                String urlX = (String) captured_b;

                LinkOpener.openLink(bridge.activity, urlX);
                return;
            }
            case 10: {
                // Roles are reversed in this case: arg is the MainActivity and target is the
                // ViewPager.
                MainActivity activity = (MainActivity) captured_b;
                TabPagerAdapter adapter = (TabPagerAdapter) activity.lazyPagerHelper.getValue();

                ViewPager pager = (ViewPager) captured_a;

                pager.setAdapter(adapter);
                // Keeps three pages on each side of the current one attached instead of
                // ViewPager's default of one, so nearby tabs are not rebuilt when swiped to.
                pager.setOffscreenPageLimit(3);
                return;
            }
        }
    }
}
