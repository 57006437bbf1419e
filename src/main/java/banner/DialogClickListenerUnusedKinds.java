/*
 * Click dispatch for ad views and a dialog: caseId picks the action, and target is the object it
 * acts on, cast to the type that case expects. Case 1 posts work for a banner to the main thread,
 * case 4 resets an ad view and calls its callback's onClick, and case 6 logs and closes a dialog.
 */
package banner;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import analytics.AnalyticsLogger;
import collapsible.CollapsibleRunnable;
import explore.ExploreDialog;
import imageutil.ImageHelper;

import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd;
import com.obrinex.ads.fenmenix.view.ResourceAdView;

/**
 * Kinds of DialogClickListener that nothing constructs; they rest on classes of another version (a
 * collapsible-banner runnable, an image helper, the explore dialog), so they stay out of the build.
 */
final class DialogClickListenerUnusedKinds {
    /**
     * Both fields are final, so a listener always runs the same case on the same target.
     */
    public final int caseId;
    public final Object target;

    DialogClickListenerUnusedKinds(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    public final void onClick() {
        // Case ids other than 1, 4 and 6 fall through and return without acting.
        switch (this.caseId) {
            case 1:
                Object obj2 = this.target;
                int collapsibleState = EcoCollapsibleBannerAd.INITIAL_VALUE;
                // post never runs the runnable inside this call; it runs later on the main thread,
                // whichever thread onClick came from.
                new Handler(Looper.getMainLooper()).post(new CollapsibleRunnable((EcoCollapsibleBannerAd) obj2, 1));
                return;
            case 4:
                Object obj4 = this.target;
                int resourceAdState = ResourceAdView.ZERO;
                // A target of another type throws ClassCastException here, before the reset.
                ResourceAdView resourceAdView = (ResourceAdView) obj4;
                // The view is reset before its callback fires, so the callback sees the reset
                // state.
                ImageHelper.resetView(resourceAdView);
                resourceAdView.getCallback().onClick();
                return;
            case 6:
                // The event is logged before the callback and the dismissal, so it is recorded
                // even if either throws.
                AnalyticsLogger.logEvent("PhoneCallScr_DlgExplore_Close_Clicked");
                // target must be an ExploreDialog; the log line is written even when this cast
                // throws.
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
        }
    }
}
