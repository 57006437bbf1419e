/*
 * Serves many screens through one Function0: each caseId casts owner to a screen, dialog, binding
 * or view type, then acts or returns an object. The banner cases build an EcoBannerAdView with a
 * fixed ad unit id and register an EcoBannerAdViewObserver on the activity's lifecycle. The
 * paywall cases open a terms or privacy page, then clear focus on the term-policy layout. The
 * dialog cases log an event, run the dialog's optional callback and dismiss the dialog.
 */
package ringtone;

import android.content.Context;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import analytics.AnalyticsLogger;
import app.databinding.BaseScreenBinding;
import app.databinding.HomeBinding;
import app.databinding.Paywall04Binding;
import app.databinding.PaywallBaseBinding;
import app.databinding.ToggleListBaseBinding;
import app.consent.AppUtils;
import app.dialog2.AllowBackgroundDialog;
import app.dialog2.FeatureDialog;
import app.dialog2.PermissionSelectDialog;
import ads.dialog.InfoAdsDialog;
import app.ui.dialog.NotificationPermissionDialog;

import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.ads.banner.EcoBannerAdViewObserver;
import com.obrinex.ads.bannercollapsible.CollapseRoundedView;
import com.obrinex.ads.fenmenix.view.IconTitleView;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_05.Paywall05Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity;
import com.obrinex.flashalert.ui.screen.component.main.MainActivity;
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity;
import com.obrinex.flashalert.ui.screen.component.notification_app.NotificationForAppActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy provider switched on caseId. Some cases build and return an object (banner view, billing
 * client, dialog, image view, dimension). Others perform an action and return the unit value.
 * owner's runtime type must match the case. The billing-client case rests on the billing library's
 * internals and is kept out of the build (ViewFactoryUnusedKinds).
 */
public final class ViewFactory implements Function0 {
    // Selects which of the bundled handlers runs.
    public final int caseId;
    /**
     * A mismatch between owner's type and caseId throws ClassCastException only when invoke runs.
     */
    public final Object owner;

    public ViewFactory(Object obj, int caseId) {
        this.caseId = caseId;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                Object obj = this.owner;
                ((PermissionSelectDialog) obj).dismiss();
                return Unit.INSTANCE;
            case 1:
                Object obj2 = this.owner;
                // getDimensionPixelSize returns whole pixels, so the boxed Float never has a
                // fraction.
                return Float.valueOf((float) ((CollapseRoundedView) obj2).getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp));
            case 2:
                final MessageNotificationActivity activity = (MessageNotificationActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The listener is created from the activity before the banner and then attached to
                // it.
                final MessageNotificationActivity.BannerAdListener adListener = new MessageNotificationActivity.BannerAdListener(activity);
                EcoBannerAdView ecoBannerAdView = new EcoBannerAdView(activity, null);
                ecoBannerAdView.adUnitId = "79";
                ecoBannerAdView.listener = adListener;
                Lifecycle lifecycle = activity.getLifecycle();
                // The observer is added only when the lifecycle is non-null; otherwise the banner
                // is returned without one.
                if (lifecycle != null) {
                    lifecycle.addObserver(new EcoBannerAdViewObserver(ecoBannerAdView));
                }
                return ecoBannerAdView;
            case 3:
                Object obj3 = this.owner;
                Paywall04Activity paywall04 = (Paywall04Activity) obj3;
                // After the page is opened, focus on the term-policy root is cleared.
                paywall04.openUrl("https://policy.app.example/terms-conditions/flashalert");
                ((Paywall04Binding) paywall04.getBinding()).layoutTermPolicy.getRoot().clearFocus();
                return Unit.INSTANCE;
            case 4:
                Object obj4 = this.owner;
                // Only forwards the activity to the battery optimization exemption request.
                AppUtils.requestBatteryOptimizationExemption((NotificationForAppActivity) obj4);
                return Unit.INSTANCE;
            case 5:
                Object obj5 = this.owner;
                ((Paywall05Activity) obj5).openUrl("https://policy.app.example/terms-conditions/flashalert");
                ((PaywallBaseBinding) ((Paywall05Activity) obj5).getBinding()).layoutTermPolicy.getRoot().clearFocus();
                return Unit.INSTANCE;
            case 7:
                Object obj7 = this.owner;
                Paywall1stActivity paywall1st = (Paywall1stActivity) obj7;
                paywall1st.openUrl("https://policy.app.example/privacy-policy/flash-alert");
                ((ToggleListBaseBinding) paywall1st.getBinding()).includedProduct.getRoot().clearFocus();
                return Unit.INSTANCE;
            case 8:
                Object obj8 = this.owner;
                Paywall2Activity paywall2 = (Paywall2Activity) obj8;
                paywall2.openUrl("https://policy.app.example/privacy-policy/flash-alert");
                ((BaseScreenBinding) paywall2.getBinding()).termPolicyBinding.getRoot().clearFocus();
                return Unit.INSTANCE;
            case 9:
                // Cases 9 and 10 look up the same icon id in two view types. findViewById returns
                // null when the id is absent, so the result can be null.
                return (ImageView) ((IconTitleView) this.owner).findViewById(com.obrinex.ads.R.id.iv_icon);
            case 10:
                return (ImageView) ((com.obrinex.ads.fenmenix.view.ImageView) this.owner).findViewById(com.obrinex.ads.R.id.iv_icon);
            case 11:
                // Any Context works as owner here; a new dialog is built on each call.
                return new InfoAdsDialog((Context) this.owner);
            case 12:
                // The event is logged first, and the dialog is dismissed even when onResult is
                // null.
                AnalyticsLogger.logEvent("DlgCannotTurnOn_Yes_Clicked");
                NotificationPermissionDialog notificationPermissionDialog = (NotificationPermissionDialog) this.owner;
                Function0<Unit> onResult = notificationPermissionDialog.getOnResult();
                if (onResult != null) {
                    onResult.invoke();
                }
                notificationPermissionDialog.dismiss();
                return Unit.INSTANCE;
            case 13:
                ComponentActivity activity2 = (MainActivity) this.owner;
                Intrinsics.checkNotNullParameter(activity2, "activity");
                EcoBannerAdView ecoBannerAdView2 = new EcoBannerAdView(activity2, null);
                ecoBannerAdView2.adUnitId = "86";
                // No listener is set for this banner, so it reports nothing back to the activity.
                ecoBannerAdView2.listener = null;
                Lifecycle lifecycle2 = activity2.getLifecycle();
                if (lifecycle2 != null) {
                    lifecycle2.addObserver(new EcoBannerAdViewObserver(ecoBannerAdView2));
                }
                return ecoBannerAdView2;
            case 14:
                ((HomeBinding) this.owner).viewPager.setCurrentItem(1);
                return Unit.INSTANCE;
            case 15:
                AnalyticsLogger.logEvent("DialogBattery_Allow_Clicked");
                AllowBackgroundDialog allowBackgroundDialog = (AllowBackgroundDialog) this.owner;
                // The allow action runs the dialog's onDismiss callback before closing the dialog.
                Function0<Unit> onAllow = allowBackgroundDialog.onDismiss;
                if (onAllow != null) {
                    onAllow.invoke();
                }
                allowBackgroundDialog.dismiss();
                return Unit.INSTANCE;
            default:
                // Here the callback runs before the event is logged, whereas cases 12 and 15 log
                // first; dismiss comes last in all three.
                FeatureDialog featureDialog = (FeatureDialog) this.owner;
                Function0<Unit> onClose = featureDialog.onDismiss;
                if (onClose != null) {
                    onClose.invoke();
                }
                AnalyticsLogger.logEvent("MainScr_FeatureDlg_Close_Clicked");
                featureDialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
