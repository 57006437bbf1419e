/*
 * Turns a view click into one small action on the object held as target. The actions are showing
 * an ad's about screen, closing a dialog, starting a subscription purchase, sharing the app's
 * text, or running a permission dialog's settings callback. Each branch casts target itself, so
 * pairing a caseId with the wrong target type fails only when the view is clicked.
 */
package banner;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import analytics.AnalyticsLogger;
import app.consent.AppPrefs;
import app.consent.AppUtils;
import app.dialog2.PermissionSelectDialog;
import app.dialog.ExitRewardDialog;
import ads.dialog.InfoAdsDialog;
import app.billing.flow.PurchaseLauncher;
import app.res.StringResources;

import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_05.Paywall05Activity;
import com.obrinex.flashalert.ui.screen.component.ringtone_success.RingtoneSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * caseId selects the branch and the type target is cast to: 0 banner view, 1 collapsible banner, 2
 * info-ads dialog, 3 paywall activity, 4 resource ad view, 5 success activity, 6 explore dialog, 7
 * exit dialog, anything else a permission dialog. Cases 1, 4 and 6 rest on classes of another
 * version and are kept out of the build (DialogClickListenerUnusedKinds).
 */
public final class DialogClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int caseId;
    public final Object target;

    public DialogClickListener(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                Object obj = this.target;
                // The method reference casts and binds the view now; showAboutAds itself runs
                // later on the main thread.
                new Handler(Looper.getMainLooper()).post(((EcoBannerAdView) obj)::showAboutAds);
                return;
            case 2:
                ((InfoAdsDialog) this.target).dismiss();
                return;
            case 3:
                Object obj3 = this.target;
                Paywall05Activity paywallActivity = (Paywall05Activity) obj3;
                SharedPreferences sharedPreferences = AppPrefs.preferences;
                // A null preference store means AppPrefs was never set up, and Kotlin's
                // uninitialized-property exception is thrown. The throw null after it is never
                // reached.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                } else if (sharedPreferences.getBoolean("IS_SETUP_BILLING_SUCCESS", false)) {
                    AnalyticsLogger.logEvent("Paywall5Scr_CTA_Clicked");
                    // A fixed product id is bought through the activity's own billing client, with
                    // the activity as the launching screen.
                    PurchaseLauncher.launchPurchaseById(paywallActivity.getBillingClient(), paywallActivity, "weekly_50off_030325");
                    return;
                } else {
                    return;
                }
            case 5:
                Object obj5 = this.target;
                int shareTextId = StringResources.content_share_app;
                RingtoneSuccessActivity activity = (RingtoneSuccessActivity) obj5;
                // The share text is resolved from resources on every click. It is passed with a
                // fixed app package name, and the activity's resultLauncher receives the outcome.
                String string = activity.getString(shareTextId);
                AppUtils.shareAudio(activity, string, "com.facebook.orca", activity.resultLauncher);
                return;
            case 7:
                ((ExitRewardDialog) this.target).dismiss();
                return;
            default:
                // The event is logged before the callback check, so it is recorded even when no
                // settings callback is set.
                AnalyticsLogger.logEvent("RingtoneScr_SystemAccess_Allow_Clicked");
                Function0<Unit> onSettingsClick = ((PermissionSelectDialog) this.target).onSettingsClick;
                // A null onSettingsClick makes the click a no-op apart from the logged event.
                if (onSettingsClick != null) {
                    onSettingsClick.invoke();
                    return;
                }
                return;
        }
    }
}
