package ads.appopen2;

import a8.x_2;
import a8.z_2;

import android.app.job.JobParameters;
import android.util.Log;

import app.kotlin.k_2;

import com.obrinex.ads.appopen.EcoAppOpenAdActivity;
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd;
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import jb.i_2$a;

import ob.u_2;

import rb.f0_2;

import app.res.StringResources;

import app.databinding.AnimatedBindingBase;
import app.databinding.BaseScreenBinding;
import app.databinding.Paywall03Binding;
import app.databinding.Paywall04Binding;
import app.databinding.SettingsBaseBinding;
import app.databinding.ToggleListBaseBinding;
import app.databinding.TrialBaseBinding;
import adlistener.AdEventListener;
import utility.AbstractUtility;
import billing.model.PurchaseParams;
import ecointerstitial.EcoInterstitialAd;
import adcontent.OfflineAd;

/**
 * Same caseId dispatch pattern as DispatchRunnable, but with its own set of tasks: equal ids can
 * do different work in the two classes, e.g. case 1 here opens a banner link.
 */
public final class BackgroundTask implements Runnable {

    public final int caseId;
    public final Object target;
    public final Object arg;

    /**
     * runnableId values outside 0 to 10 reach the default branch, which needs a c_2 worker as
     * target and a CountDownLatch as arg.
     */
    public BackgroundTask(int runnableId, Object target, Object arg) {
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
                String link = state.content.getLink();

                AbstractUtility.openLink(activity, link);
                return;
            }
            case 1: {

                int initialValue = EcoCollapsibleBannerAd.INITIAL_VALUE;
                EcoCollapsibleBannerAd sheet = (EcoCollapsibleBannerAd) captured_a;

                OfflineAd state = (OfflineAd) captured_b;

                // Opens the link at once with the banner's context, unlike DispatchRunnable case
                // 2, which posts a BannerAdTask.
                AbstractUtility.openLink(sheet.getContext(), state.content.getLink());
                return;
            }
            case 2: {

                Paywall03Activity activity = (Paywall03Activity) captured_a;
                TrialBaseBinding ab = ((Paywall03Binding) activity.getBinding()).includedProduct;

                ab.tvTitle3.setText(activity.getString(StringResources.lifetime));

                PurchaseParams paramsX = (PurchaseParams) captured_b;

                String productId;

                // A null params object and a null productId both fall back to
                // activity.getProductId().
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
            case 3: {

                Paywall04Activity activity = (Paywall04Activity) captured_a;
                SettingsBaseBinding ab = ((Paywall04Binding) activity.getBinding()).includedProduct;

                ab.footerText.setText(activity.getString(StringResources.lifetime));

                PurchaseParams paramsX = (PurchaseParams) captured_b;
                String productId;

                // Same fallback as case 2: null params or a null productId use getProductId().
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

                ab.valueText.setText(productId);
                return;
            }
            case 4: {
                // jobFinished with false tells JobScheduler the job is done and should not be
                // rescheduled.
                int ignoredValue = JobInfoSchedulerService.l;
                ((JobInfoSchedulerService) captured_a).jobFinished((JobParameters) captured_b, false);
                return;
            }
            case 5: {

                Paywall1stActivity activity = (Paywall1stActivity) captured_a;
                ((ToggleListBaseBinding) activity.getBinding()).includedSettings.descText.setText(activity.getString(StringResources.weekly));
                // arg must be non-null here, unlike the other paywall cases; only a null productId
                // falls back to getProductId().
                String value = ((PurchaseParams) captured_b).productId;

                if (value == null) {
                    value = activity.getProductId();
                }

                k_2.f(value, "<set-?>");
                // The id is stored on referrerData first, and the switch text is read back from
                // that field.
                activity.referrerData = value;
                ((ToggleListBaseBinding) activity.getBinding()).includedSettings.swEnable.setText(activity.referrerData);

                return;
            }
            case 6: {
                ((ec.b_2) ((Map.Entry) captured_a).getKey()).a((ec.a_2) captured_b);
                return;
            }
            case 7: {

                Paywall2Activity activity = (Paywall2Activity) captured_a;
                AnimatedBindingBase abY = ((BaseScreenBinding) activity.getBinding()).productBinding;

                abY.textView1.setText(activity.getString(StringResources.yearly));
                String bestValue = activity.getString(StringResources.best_value);

                abY.textView4.setText(bestValue);

                PurchaseParams paramsX = (PurchaseParams) captured_b;

                String productId;

                // Same fallback as case 2: null params or a null productId use getProductId().
                if (paramsX != null) {
                    String val = paramsX.productId;

                    if (val != null) {
                        productId = val;
                    } else {
                        productId = activity.getProductId();
                    }
                } else {
                    productId = activity.getProductId();
                }

                abY.autofitText1.setText(productId);
                return;
            }
            case 8: {

                Runnable callable = (Runnable) captured_a;
                jb.i_2.b_2 future = (jb.i_2.b_2) captured_b;

                // The exception is passed to k and swallowed, unlike DispatchRunnable case 5, so
                // run returns normally.
                try {
                    callable.run();
                } catch (Exception e) {
                    ((i_2$a) future).this$0.k(e);
                }
                return;
            }
            case 9: {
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
            case 10: {

                wb.g_2 event = (wb.g_2) (wb.i_2) captured_b;

                ((u_2) captured_a).a(event);
                return;
            }
            default: {
                vb.c_2 worker = (vb.c_2) captured_a;

                // A null target throws here, outside the try, so the latch below is never counted
                // down.
                worker.getClass();

                // Force a send of pending reports at the highest priority, then release the waiting latch.
                try {
                    // Everything in this try is covered by the catch below, so a failed send or
                    // cast still reaches countDown and frees the waiting thread.
                    x7.f_2<f0_2> transportX = worker.h;
                    x7.d_2 priority = x7.d_2.HIGHEST;

                    // Only a transport of type x_2 can be forced; any other type is logged and
                    // skipped.
                    if (transportX instanceof x_2) {
                        x_2 tx = (x_2) transportX;
                        a8.l_2 reportX = tx.a.d(priority);
                        z_2.a().d.a(reportX, 1);

                    } else {
                        String prefix = "TRuntime.";
                        String senderName = "ForcedSender";
                        // The resulting tag, TRuntime.ForcedSender, is 21 characters, within the
                        // 23-character limit isLoggable enforces on older Android versions.
                        String tag = prefix.concat(senderName);

                        // 5 is Log.WARN; the message is formatted only when warnings are enabled
                        // for this tag.
                        if (Log.isLoggable(tag, 5)) {
                            String message = String.format("Expected instance of `TransportImpl`, got `%s`.", transportX);
                            Log.w(tag, message);
                        }
                    }
                } catch (Exception ignored) {
                }

                ((CountDownLatch) captured_b).countDown();
                return;
            }
        }
    }
}
