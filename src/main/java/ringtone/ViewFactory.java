package ringtone;

import android.content.Context;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import adsres.ViewIds;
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
import billing2.IapEco;
import infoads.InfoAdsDialog;
import app.ui.dialog.NotificationPermissionDialog;
import unnamed.ViewFinder;

import com.android.billingclient.api.o0_2;
import com.obrinex.ads.banner.EcoBannerAdView;
import com.obrinex.ads.banner.EcoBannerAdView$Builder$build$1$1;
import com.obrinex.ads.bannercollapsible.CollapseRoundedView;
import com.obrinex.ads.fenmenix.view.IconTitleView;
import com.obrinex.ads.listapplite.EcoListAppLiteView;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_05.Paywall05Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity;
import com.obrinex.flashalert.ui.screen.component.main.MainActivity;
import com.obrinex.flashalert.ui.screen.component.message_notification.AdListener2;
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity;
import com.obrinex.flashalert.ui.screen.component.notification_app.NotificationForAppActivity;

/**
 * Lazy provider switched on caseId. Some cases build and return an object (banner view, billing
 * client, dialog, image view, dimension). Others perform an action and return the unit value.
 * owner's runtime type must match the case.
 */
public final class ViewFactory implements be.a_2 {
    // Selects which of the bundled handlers runs.
    public final int caseId;
    public final Object owner;

    public ViewFactory(Object obj, int caseId) {
        this.caseId = caseId;
        this.owner = obj;
    }

    @Override
    public final Object b() {
        switch (this.caseId) {
            case 0:
                Object obj = this.owner;
                ((PermissionSelectDialog) obj).dismiss();
                return pd.l_2.a;
            case 1:
                Object obj2 = this.owner;
                // Static read; the value is not used.
                int roundState = CollapseRoundedView.ROUND_NONE;
                // The dimension is resolved to whole pixels, then widened to float and boxed.
                return Float.valueOf((float) ((CollapseRoundedView) obj2).getResources().getDimensionPixelSize(kd.a_2._10sdp));
            case 2:
                int notificationState = MessageNotificationActivity.DEFAULT_MODE;
                final MessageNotificationActivity activity = (MessageNotificationActivity) this.owner;
                ce.k_2.f(activity, "activity");
                final AdListener2 adListener = new AdListener2(activity);
                EcoBannerAdView ecoBannerAdView = new EcoBannerAdView(activity, null);
                ecoBannerAdView.adUnitId = "79";
                ecoBannerAdView.listener = adListener;
                // Without a lifecycle object the observer is not added, and the banner is returned
                // unbound.
                androidx.lifecycle.q_2 lifecycle = activity.o;
                if (lifecycle != null) {
                    // Registering on the activity lifecycle ties the banner to that activity's
                    // state.
                    lifecycle.a(new EcoBannerAdView$Builder$build$1$1(ecoBannerAdView));
                }
                return ecoBannerAdView;
            case 3:
                Object obj3 = this.owner;
                Paywall04Activity paywall04 = (Paywall04Activity) obj3;
                paywall04.openUrl("https://policy.app.example/terms-conditions/flashalert");
                ((Paywall04Binding) ((Paywall04Activity) obj3).getBinding()).layoutTermPolicy.root.clearFocus();
                return pd.l_2.a;
            case 4:
                Object obj4 = this.owner;
                int notificationAppState = NotificationForAppActivity.defaultMode;
                AppUtils.requestBatteryOptimizationExemption((NotificationForAppActivity) obj4);
                return pd.l_2.a;
            case 5:
                Object obj5 = this.owner;
                int paywallState = Paywall05Activity.DEFAULT_VALUE;
                ((Paywall05Activity) obj5).openUrl("https://policy.app.example/terms-conditions/flashalert");
                ((PaywallBaseBinding) ((Paywall05Activity) obj5).getBinding()).productItem.root.clearFocus();
                return pd.l_2.a;
            case 6:
                Object obj6 = this.owner;
                IapEco iapEco = (IapEco) obj6;
                Context context = iapEco.context;
                com.android.billingclient.api.a_2.a_3 builder = new com.android.billingclient.api.a_2.a_3(context);
                builder.c = ((IapEco) obj6).connectionListener;
                builder.a = new ViewFinder(5);
                // The checks run in order: context, listener, then the pending-purchases handler.
                // The first one missing throws IllegalArgumentException with its message.
                if (context == null) {
                    throw new IllegalArgumentException("Please provide a valid Context.");
                } else if (builder.c == null) {
                    throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                } else if (builder.a == null) {
                    throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
                } else {
                    builder.a.getClass();
                    if (builder.c != null) {
                        ViewFinder viewFinder = builder.a;
                        com.google.android.material.search.b_2 purchasesListener = builder.c;
                        // builder.a() chooses between the two client implementations. Both receive
                        // the same handler, context and listener.
                        return builder.a() ? new o0_2(viewFinder, context, purchasesListener) : new com.android.billingclient.api.b_2(viewFinder, context, purchasesListener);
                    }
                    ViewFinder viewFinder2 = builder.a;
                    return builder.a() ? new o0_2(viewFinder2, context) : new com.android.billingclient.api.b_2(viewFinder2, context);
                }
            case 7:
                Object obj7 = this.owner;
                Paywall1stActivity paywall1st = (Paywall1stActivity) obj7;
                paywall1st.openUrl("https://policy.app.example/privacy-policy/flash-alert");
                ((ToggleListBaseBinding) ((Paywall1stActivity) obj7).getBinding()).includedProduct.root.clearFocus();
                return pd.l_2.a;
            case 8:
                Object obj8 = this.owner;
                Paywall2Activity paywall2 = (Paywall2Activity) obj8;
                paywall2.openUrl("https://policy.app.example/privacy-policy/flash-alert");
                ((BaseScreenBinding) ((Paywall2Activity) obj8).getBinding()).termPolicyBinding.root.clearFocus();
                return pd.l_2.a;
            case 9:
                int iconTitleState = IconTitleView.DEFAULT_VALUE;
                return (ImageView) ((IconTitleView) this.owner).findViewById(ViewIds.ivIcon);
            case 10:
                int imageViewState = com.obrinex.ads.fenmenix.view.ImageView.DEFAULT_VALUE;
                return (ImageView) ((com.obrinex.ads.fenmenix.view.ImageView) this.owner).findViewById(ViewIds.ivIcon);
            case 11:
                int listAppState = EcoListAppLiteView.DEFAULT_VALUE;
                return new InfoAdsDialog((Context) this.owner);
            case 12:
                AnalyticsLogger.logEvent("DlgCannotTurnOn_Yes_Clicked");
                NotificationPermissionDialog notificationPermissionDialog = (NotificationPermissionDialog) this.owner;
                be.a_2<pd.l_2> onResult = notificationPermissionDialog.onResult;
                if (onResult != null) {
                    onResult.b();
                }
                notificationPermissionDialog.dismiss();
                return pd.l_2.a;
            case 13:
                int mainState = MainActivity.UNSET_FLAG;
                ComponentActivity activity2 = (MainActivity) this.owner;
                ce.k_2.f(activity2, "activity");
                EcoBannerAdView ecoBannerAdView2 = new EcoBannerAdView(activity2, null);
                ecoBannerAdView2.adUnitId = "86";
                // Unlike case 2, this banner gets no listener.
                ecoBannerAdView2.listener = null;
                androidx.lifecycle.q_2 lifecycle2 = activity2.o;
                if (lifecycle2 != null) {
                    lifecycle2.a(new EcoBannerAdView$Builder$build$1$1(ecoBannerAdView2));
                }
                return ecoBannerAdView2;
            case 14:
                ((HomeBinding) this.owner).viewPager.setCurrentItem(1);
                return pd.l_2.a;
            case 15:
                AnalyticsLogger.logEvent("DialogBattery_Allow_Clicked");
                AllowBackgroundDialog allowBackgroundDialog = (AllowBackgroundDialog) this.owner;
                be.a_2<pd.l_2> onAllow = allowBackgroundDialog.onDismiss;
                // The callback runs before dismissal and is skipped when unset.
                if (onAllow != null) {
                    onAllow.b();
                }
                allowBackgroundDialog.dismiss();
                return pd.l_2.a;
            default:
                // Here the close callback runs before the event is logged, the reverse of case 12.
                FeatureDialog featureDialog = (FeatureDialog) this.owner;
                be.a_2<pd.l_2> onClose = featureDialog.onDismiss;
                if (onClose != null) {
                    onClose.b();
                }
                AnalyticsLogger.logEvent("MainScr_FeatureDlg_Close_Clicked");
                featureDialog.dismiss();
                return pd.l_2.a;
        }
    }
}
