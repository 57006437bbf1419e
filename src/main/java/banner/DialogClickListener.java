package banner;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import analytics.AnalyticsLogger;
import collapsible.CollapsibleRunnable;
import app.consent.AppPrefs;
import app.consent.AppUtils;
import app.dialog2.PermissionSelectDialog;
import app.dialog.ExitRewardDialog;
import explore.ExploreDialog;
import imageutil.ImageHelper;
import infoads.InfoAdsDialog;
import app.billing.flow.PurchaseLauncher;
import app.res.StringResources;

import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd;
import com.obrinex.ads.fenmenix.view.ResourceAdView;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_05.Paywall05Activity;
import com.obrinex.flashalert.ui.screen.component.ringtone_success.RingtoneSuccessActivity;

/**
 * caseId selects the branch and the type target is cast to: 0 banner view, 1 collapsible banner, 2
 * info-ads dialog, 3 paywall activity, 4 resource ad view, 5 success activity, 6 explore dialog, 7
 * exit dialog, anything else a permission dialog.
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
                // Static read; the value is not used.
                int bannerState = EcoBannerAdView.ZERO;
                new Handler(Looper.getMainLooper()).post(new androidx.core.widget.d_2((EcoBannerAdView) obj, 3));
                return;
            case 1:
                Object obj2 = this.target;
                int collapsibleState = EcoCollapsibleBannerAd.INITIAL_VALUE;
                new Handler(Looper.getMainLooper()).post(new CollapsibleRunnable((EcoCollapsibleBannerAd) obj2, 1));
                return;
            case 2:
                ((InfoAdsDialog) this.target).dismiss();
                return;
            case 3:
                Object obj3 = this.target;
                int paywallState = Paywall05Activity.DEFAULT_VALUE;
                Paywall05Activity paywallActivity = (Paywall05Activity) obj3;
                SharedPreferences sharedPreferences = AppPrefs.preference;
                // preferences is a static field that must be set before this click. When it is
                // null the branch throws instead of going on.
                if (sharedPreferences == null) {
                    ce.k_2.k("preference");
                    throw null;
                } else if (sharedPreferences.getBoolean("IS_SETUP_BILLING_SUCCESS", false)) {
                    AnalyticsLogger.logEvent("Paywall5Scr_CTA_Clicked");
                    PurchaseLauncher.launchPurchaseById(paywallActivity.getBillingClient(), paywallActivity, "weekly_50off_030325");
                    return;
                } else {
                    return;
                }
            case 4:
                Object obj4 = this.target;
                int resourceAdState = ResourceAdView.ZERO;
                ResourceAdView resourceAdView = (ResourceAdView) obj4;
                // The view is reset before its callback fires, so the callback sees the reset
                // state.
                ImageHelper.resetView(resourceAdView);
                resourceAdView.getCallback().onClick();
                return;
            case 5:
                Object obj5 = this.target;
                int successState = RingtoneSuccessActivity.DEFAULT_VALUE;
                int shareTextId = StringResources.content_share_app;
                RingtoneSuccessActivity activity = (RingtoneSuccessActivity) obj5;
                String string = activity.getString(shareTextId);
                ce.k_2.e(string, "getString(...)");
                AppUtils.shareAudio(activity, string, "com.facebook.orca", activity.resultLauncher);
                return;
            case 6:
                // The event is logged before the callback and the dismissal, so it is recorded
                // even if either throws.
                AnalyticsLogger.logEvent("PhoneCallScr_DlgExplore_Close_Clicked");
                ExploreDialog exploreDialog = (ExploreDialog) this.target;
                be.a_2<pd.l_2> onCloseClick = exploreDialog.onCloseClick;
                if (onCloseClick != null) {
                    // The close callback runs before the dialog is dismissed. Either one may be
                    // unset and is then skipped.
                    onCloseClick.b();
                }
                Dialog dialog = exploreDialog.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 7:
                ((ExitRewardDialog) this.target).dismiss();
                return;
            default:
                // Reached for every caseId above 7.
                AnalyticsLogger.logEvent("RingtoneScr_SystemAccess_Allow_Clicked");
                be.a_2<pd.l_2> onSettingsClick = ((PermissionSelectDialog) this.target).onSettingsClick;
                if (onSettingsClick != null) {
                    onSettingsClick.b();
                    return;
                }
                return;
        }
    }
}
