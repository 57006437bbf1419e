/*
 * Handles taps on the paywall's buy controls, with mode choosing the behavior: mode 0 flips the
 * auto-renew switch through PaywallComboUiKt, and any other mode logs analytics and starts a
 * purchase. The purchase path reads the activity's paywallVariant and trialEnabled flag to pick a
 * product id. It then logs a CTA event tagged with that id and passes the id with the activity's
 * billing client to PurchaseLauncher.
 */
package paywall.combo;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity;

import analytics.AnalyticsLogger;
import app.billing.flow.PurchaseLauncher;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class PaywallBuyClickListener implements Function1<Object, Unit> {
    public final Paywall1stActivity activity;
    public final int mode;

    public PaywallBuyClickListener(Paywall1stActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object p) {
        int choice = mode;
        switch (choice){
            case 0:
                // Variant 4 never toggles here, and neither does any variant while a trial is
                // enabled.
                if (activity.paywallVariant != 4 && !activity.trialEnabled) {
                    PaywallComboUiKt.toggleAutoRenew(activity);
                }
                return Unit.INSTANCE;
            default:
                AnalyticsLogger.logEvent("Paywall1stAllPackage_Buy", MapsKt.mapOf(new Pair<>("combo", String.valueOf(activity.paywallVariant))));
                // Starts as weekly. Variants 2 and 3 keep it when trialEnabled is false, while 1
                // and 4 always replace it; for example, variant 3 with a trial gives
                // yearly_3days_freetrial.
                String pid = "weekly";
                if (activity.paywallVariant == 1L) {
                    if (activity.trialEnabled) {
                        pid = "yearly_1month_paidtrial";
                    } else {
                        pid = "monthly";
                    }
                    // The event name embeds the variant, so variant 1 logs
                    // PaywallScr1_CTA_Clicked.
                    AnalyticsLogger.logEvent("PaywallScr" + activity.paywallVariant + "_CTA_Clicked", MapsKt.mapOf(new Pair<>("Sub_Package", pid)));
                    PurchaseLauncher.launchPurchaseById(activity.getBillingClient(), activity, pid);
                } else if (activity.paywallVariant == 2L) {
                    if (activity.trialEnabled) {
                        pid = "weekly_1st_saleoff";
                    }
                    AnalyticsLogger.logEvent("PaywallScr" + activity.paywallVariant + "_CTA_Clicked", MapsKt.mapOf(new Pair<>("Sub_Package", pid)));
                    PurchaseLauncher.launchPurchaseById(activity.getBillingClient(), activity, pid);
                } else if (activity.paywallVariant == 3L) {
                    if (activity.trialEnabled) {
                        pid = "yearly_3days_freetrial";
                    }
                    AnalyticsLogger.logEvent("PaywallScr" + activity.paywallVariant + "_CTA_Clicked", MapsKt.mapOf(new Pair<>("Sub_Package", pid)));
                    PurchaseLauncher.launchPurchaseById(activity.getBillingClient(), activity, pid);
                } else if (activity.paywallVariant == 4L) {
                    if (activity.trialEnabled) {
                        pid = "weekly_3days_freetrial";
                    } else {
                        pid = "weekly_999";
                    }
                    AnalyticsLogger.logEvent("PaywallScr" + activity.paywallVariant + "_CTA_Clicked", MapsKt.mapOf(new Pair<>("Sub_Package", pid)));
                    PurchaseLauncher.launchPurchaseById(activity.getBillingClient(), activity, pid);
                }
                // A variant outside 1 to 4 matches no branch, so only the Paywall1stAllPackage_Buy
                // event is logged and no purchase starts.
                return Unit.INSTANCE;
        }
    }
}
