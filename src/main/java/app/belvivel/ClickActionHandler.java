/*
 * Turns clicks, toggle changes and system back presses on several screens into screen actions. The
 * action is chosen by an integer type given at construction, together with the screen object it
 * works on. invoke casts both the target and its argument to the types the chosen case expects, so
 * a handler built with a mismatched type and target throws ClassCastException on first use. Each
 * case returns Unit.INSTANCE after its side effect, which is how a Kotlin (Object) -> Unit
 * callback is met from Java. The default case serves every type without its own case and handles
 * back presses on the main screen.
 */
package app.belvivel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_05.Paywall05Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity;
import com.obrinex.flashalert.ui.screen.component.incoming_call_setting.IncomingCallSettingActivity;
import com.obrinex.flashalert.ui.screen.component.main.MainActivity;
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity;
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity;

import app.ext.AppHelpers;

import analytics.AnalyticsLogger;
import app.billing.BaseFragment;
import app.call.AnswerCallFragment;
import app.ui.close.ActivityExtKt;
import paywall.combo.PaywallComboUiKt;
import app.consent.AppPrefs;
import app.databinding.CallBindingBase;
import app.databinding.HomeBinding;
import app.dialog2.FeatureDialog;
import app.talreren.FlashTestViewsKt;
import app.messagenotification.MessageNotificationUtilsKt;
import app.paywall.PaywallNavigator;
import app.res.DrawableResources;
import app.splash.SplashActivityExtKt;

/**
 * Keeps no mutable state of its own, so one instance can be invoked many times; everything it
 * changes lives on the target.
 */
public final class ClickActionHandler implements Function1<Object, Unit> {
        /**
         * Selects the branch in invoke. Values 0, 1, 2, 3, 4, 7, 8, 10 and 12 have their own
         * cases, and any other value falls to the main-screen back handling.
         */
        public final int type;
        /**
         * Screen the action acts on; its runtime class must match the class the chosen case casts
         * to.
         */
        public final Object target;

        public ClickActionHandler(Object obj, int i) {
            this.type = i;
            this.target = obj;
        }

        @Override
        public final Unit invoke(Object obj) {
            Unit result;
            switch (this.type) {
                case 0:
                    ((Boolean) obj).booleanValue();
                    // The toggle value is only unboxed and then ignored, so a null argument
                    // throws. Any value opens the message notification screen with a slide
                    // animation.
                    Fragment fragment = (PermissionFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "<this>");
                    Intent intent = new Intent(fragment.requireContext(), MessageNotificationActivity.class);
                    AppHelpers.startActivityWithSlideAnimation(fragment.requireContext(), intent);
                    result = Unit.INSTANCE;
                    return result;
                case 1:
                    // Keeps the toggle and the selected plan in step. Toggle on with a plan other
                    // than 0 selects plan 0, and toggle off while plan 0 is selected selects plan
                    // 1. An already consistent state changes nothing; for example, selectedPlan 2
                    // with the toggle off leaves plan 2 in place.
                    boolean booleanValue2 = ((Boolean) obj).booleanValue();
                    AnalyticsLogger.logEvent("Paywall03Scr_Toggle_Clicked");
                    Paywall03Activity paywall03 = (Paywall03Activity) this.target;
                    if (booleanValue2 && paywall03.selectedPlan != 0) {
                        PaywallNavigator.selectPaywall03Plan(paywall03, 0);
                    } else if (!booleanValue2 && paywall03.selectedPlan == 0) {
                        PaywallNavigator.selectPaywall03Plan(paywall03, 1);
                    }
                    result = Unit.INSTANCE;
                    return result;
                case 2:
                    View it = (View) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    AnalyticsLogger.logEvent("MessageScr_Test_Clicked");
                    MessageNotificationUtilsKt.toggleFlashTest((MessageNotificationActivity) this.target, true);
                    result = Unit.INSTANCE;
                    return result;
                case 3:
                    View it2 = (View) obj;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // A click here always selects plan index 2 on the fourth paywall, whatever
                    // plan is current.
                    PaywallNavigator.selectPaywall04Plan((Paywall04Activity) this.target, 2);
                    result = Unit.INSTANCE;
                    return result;
                case 4:
                    OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                    // Here the argument is the back-press callback itself, so this case serves as
                    // a back handler on the fifth paywall.
                    Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                    AnalyticsLogger.logEvent("Paywall5Scr_BackSystem_Clicked");
                    Activity paywall05 = (Paywall05Activity) this.target;
                    paywall05.getClass();
                    // A fresh Intent carries only the flag below back to the screen that launched
                    // this paywall for a result.
                    Intent intent2 = new Intent();
                    intent2.putExtra("SHOULD_SHOW_INTER_SPLASH", false);
                    // -1 is Activity.RESULT_OK, so the caller sees a success result with
                    // SHOULD_SHOW_INTER_SPLASH false before the screen closes with a backward
                    // slide.
                    paywall05.setResult(-1, intent2);
                    ActivityExtKt.finishWithBackSlide(paywall05);
                    result = Unit.INSTANCE;
                    return result;
                case 7:
                    View it4 = (View) obj;
                    Intrinsics.checkNotNullParameter(it4, "it");
                    // Each click flips the auto-renew option on the first paywall; no state is
                    // passed, so the current value is kept by that activity.
                    PaywallComboUiKt.toggleAutoRenew((Paywall1stActivity) this.target);
                    result = Unit.INSTANCE;
                    return result;
                case 8:
                    ((Boolean) obj).booleanValue();
                    // As in case 0, the Boolean is ignored; whatever its value, the splash
                    // screen's pending runnable is posted.
                    SplashActivityExtKt.postSplashRunnable((SplashActivity) this.target);
                    result = Unit.INSTANCE;
                    return result;
                case 10:
                    Boolean checked = (Boolean) obj;
                    AnalyticsLogger.logEvent("AnswerCallScr_Keypad_Clicked");
                    // The event is logged before the state is read, so both directions are
                    // recorded. The keypad icon then follows the checked state: true shows the
                    // "on" drawable and false the plain one.
                    boolean booleanValue4 = checked.booleanValue();
                    BaseFragment answerCall = (AnswerCallFragment) this.target;
                    if (booleanValue4) {
                        ((CallBindingBase) answerCall.getBinding()).ivKeypad.setImageResource(DrawableResources.ic_keypad_on);
                    } else {
                        ((CallBindingBase) answerCall.getBinding()).ivKeypad.setImageResource(DrawableResources.ic_keypad);
                    }
                    result = Unit.INSTANCE;
                    return result;
                case 12:
                    View view2 = (View) obj;
                    Intrinsics.checkNotNullParameter(view2, "it");
                    AnalyticsLogger.logEvent("FlashSpeedScr_Test_Clicked");
                    // After logging the tap, hides the flash test views on the incoming call
                    // settings screen.
                    FlashTestViewsKt.setFlashTestVisible((IncomingCallSettingActivity) this.target, false);
                    result = Unit.INSTANCE;
                    return result;
                default:
                    // Back press on the main screen: the argument is the callback and must not be
                    // null.
                    OnBackPressedCallback addCallback2 = (OnBackPressedCallback) obj;
                    Intrinsics.checkNotNullParameter(addCallback2, "$this$addCallback");
                    MainActivity main = (MainActivity) this.target;
                    // On any pager page other than the first, a back press only returns the pager
                    // to page 0 and closes nothing.
                    if (((HomeBinding) main.getBinding()).viewPager.getCurrentItem() != 0) {
                        ((HomeBinding) main.getBinding()).viewPager.setCurrentItem(0);
                    } else if (System.currentTimeMillis() - main.launchTimeMillis < 1000L || main.adLoaded) {
                        // On page 0 the activity finishes at once when fewer than 1000 ms have
                        // passed since launchTimeMillis, or when adLoaded is already true. For
                        // example, a press 600 ms after that time closes the screen with no
                        // dialog. adLoaded is set to true before the exit dialog is shown, so the
                        // next back press finishes.
                        main.finish();
                    } else {
                        main.adLoaded = true;
                        SharedPreferences preferences = AppPrefs.preference;
                        if (preferences == null) {
                            // AppPrefs.preference must be initialised before a back press reaches
                            // this point; otherwise this throws
                            // UninitializedPropertyAccessException, and the throw null after it is
                            // never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("preference");
                            throw null;
                        }
                        // The exit dialog promotes the first disabled feature in a fixed order.
                        // Phone flash off shows feature 1, then message flash off shows feature 0,
                        // then app notification flash off shows feature 2. Only when all three are
                        // on does the activity finish without a dialog. Missing keys read as
                        // false, so a fresh install shows feature 1.
                        boolean phoneEnabled = preferences.getBoolean("STATE_FLASH_PHONE", false);
                        FeatureDialog exitDialog = main.getExitDialog();
                        if (!phoneEnabled) {
                            exitDialog.showFeature(1);
                        } else {
                            // The same static preference field is read again and null-checked
                            // before each lookup.
                            SharedPreferences messagePreferences = AppPrefs.preference;
                            if (messagePreferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("preference");
                                throw null;
                            }
                            if (!messagePreferences.getBoolean("STATE_FLASH_NOTI_MESSAGE", false)) {
                                exitDialog.showFeature(0);
                            } else {
                                SharedPreferences notificationPreferences = AppPrefs.preference;
                                if (notificationPreferences == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                                    throw null;
                                }
                                if (!notificationPreferences.getBoolean("STATE_FLASH_NOTI", false)) {
                                    exitDialog.showFeature(2);
                                } else {
                                    main.finish();
                                }
                            }
                        }
                    }
                    result = Unit.INSTANCE;
                    return result;
            }
        }
    }
