/*
 * Adapts a set of one-argument callbacks to Kotlin's Function1, choosing the action by kind and
 * casting target to the type that action needs. The actions cover paywall purchase and close taps,
 * a billing error and a price callback, the splash and call screens, and a flash test toggle. Only
 * kinds 3, 5 and 10 read the argument, and every branch returns Unit.INSTANCE.
 */
package app.paywall;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import app.consent.AppPrefs;

import app.billing.BaseFragment;

import app.billing.flow.PurchaseLauncher;
import app.billing.flow.SubsPriceSuspend;

import app.billing.PurchaseListener;
import app.billing.callback.PriceInfoCallback;

import app.call.AnswerCallFragment;

import app.databinding.CallBindingBase;
import app.databinding.PermissionBindingBase;

import app.res.DrawableResources;

import app.talreren.FlashTestViewsKt;

import app.adapter.PermissionAdapter;

import app.paywall.handlers.ScreenActionHandler;

import app.search.AppSearchFragment;

import app.ui.close.ActivityExtKt;

import billing2.IapEco;

import app.model.AppItem;

import analytics.AnalyticsLogger;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_05.Paywall05Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity;
import com.obrinex.flashalert.ui.screen.component.call_experiment.CallExperimentActivity;
import com.obrinex.flashalert.ui.screen.component.incoming_call_setting.IncomingCallSettingActivity;
import com.obrinex.flashalert.ui.screen.component.notification_app.NotificationForAppActivity;
import com.obrinex.flashalert.ui.screen.component.permission.PermissionActivity;
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MultiActionHandler implements Function1<Object, Unit> {
    /**
     * Any value other than 0, 2, 3, 5, 6, 8, 9 and 10, for example 1, 4, 7 or anything above 11,
     * runs the same branch as 11.
     */
    public final int kind;
    public final Object target;

    /**
     * Target comes first and kind second here, the opposite of ActionRunnable's constructor, which
     * takes kind first.
     */
    public MultiActionHandler(Object target, int val) {
        this.kind = val;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object param) {
        switch (kind) {
            case 0:
                Paywall03Activity paywall03 = (Paywall03Activity) target;
                SharedPreferences preference = AppPrefs.preference;
                // The purchase starts only when the stored flag for successful billing setup is
                // true; otherwise the tap does nothing, not even the analytics event.
                if (preference.getBoolean("IS_SETUP_BILLING_SUCCESS", false)) {
                    // Plans 0 and 1 launch a purchase by the product id that is also logged, plan
                    // 2 uses the lifetime purchase call with a null third argument, and any other
                    // value does nothing.
                    switch (paywall03.selectedPlan) {
                        case 0:
                            AnalyticsLogger.logEventWithParams("Paywall03Scr_CTA_Clicked", MapsKt.mapOf(new Pair<>("Sub_Package", "weekly_trial_041224")));
                            PurchaseLauncher.launchPurchaseById(paywall03.getBillingClient(), paywall03, "weekly_trial_041224");
                            break;
                        case 1:
                            AnalyticsLogger.logEventWithParams("Paywall03Scr_CTA_Clicked", MapsKt.mapOf(new Pair<>("Sub_Package", "yearly_041224")));
                            PurchaseLauncher.launchPurchaseById(paywall03.getBillingClient(), paywall03, "yearly_041224");
                            break;
                        case 2:
                            AnalyticsLogger.logEventWithParams("Paywall03Scr_CTA_Clicked", MapsKt.mapOf(new Pair<>("Sub_Package", "lifetime_041224")));
                            PurchaseLauncher.launchLifetimePurchase(paywall03, paywall03.getBillingClient(), null);
                            break;
                        default:
                            break;
                    }
                }

                return Unit.INSTANCE;
            case 2:
                AnalyticsLogger.logEvent("Paywall5Scr_X_Clicked");
                Activity paywall05 = (Paywall05Activity) target;
                Intent closeIntent = new Intent();
                closeIntent.putExtra("SHOULD_SHOW_INTER_SPLASH", true);
                // -1 equals Activity.RESULT_OK; the SHOULD_SHOW_INTER_SPLASH extra is true for
                // this close tap and false in the system back path of kind 6.
                paywall05.setResult(-1, closeIntent);
                ActivityExtKt.finishWithBackSlide(paywall05);
                return Unit.INSTANCE;
            case 3:
                String message = (String) param;
                // param must be the String message; it is dropped when no purchase listener is
                // set.
                PurchaseListener listener = ((IapEco) target).getPurchaseListener();
                if (listener != null)
                    listener.onError(message);

                return Unit.INSTANCE;
            case 5:
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
                // param and the callback go to SubsPriceSuspend, launched in a new main-dispatcher
                // scope that is not stored, so invoke() returns without waiting for the price
                // result.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubsPriceSuspend(param, (PriceInfoCallback) target));
                return Unit.INSTANCE;
            case 6:
                AnalyticsLogger.logEvent("PaywallNewScr_BackSystem_Clicked");
                Activity paywall2 = (Paywall2Activity) target;
                Intent backIntent = new Intent();
                backIntent.putExtra("SHOULD_SHOW_INTER_SPLASH", false);
                paywall2.setResult(-1, backIntent);
                ActivityExtKt.finishWithBackSlide(paywall2);
                return Unit.INSTANCE;
            case 8:
                AnalyticsLogger.logEvent("OnboardingScr_Back_Clicked");
                ((SplashActivity) target).finish();
                return Unit.INSTANCE;
            case 9:
                ((CallExperimentActivity) target).loadInterstitialAd();
                return Unit.INSTANCE;
            case 10:
                // param must be a non-null Boolean, because unboxing null throws a
                // NullPointerException; true shows the mute-on icon, false the plain mute icon.
                Boolean muted = (Boolean) param;
                AnalyticsLogger.logEvent("AnswerCallScr_Mute_Clicked");
                boolean isMuted = muted.booleanValue();
                BaseFragment fragment = (AnswerCallFragment) target;
                if (isMuted) {
                    ((CallBindingBase) fragment.getBinding()).muteIcon.setImageResource(DrawableResources.ic_mute_call_on);
                } else {
                    ((CallBindingBase) fragment.getBinding()).muteIcon.setImageResource(DrawableResources.ic_mute_call);
                }
                return Unit.INSTANCE;

            case 11:
            default:
               // Kind 11 and every unlisted kind end here, so their target must be an
               // IncomingCallSettingActivity.
               AnalyticsLogger.logEvent("FlashSpeedScr_Test_Clicked");
               FlashTestViewsKt.setFlashTestVisible((IncomingCallSettingActivity) target, true);
               return Unit.INSTANCE;

        }
    }
}
