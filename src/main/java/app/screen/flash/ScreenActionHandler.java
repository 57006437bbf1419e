/*
 * Maps nine UI, back-press and setup callbacks onto one Function1 class. The constructor's id
 * picks a branch of invoke, and screen is cast to the type that branch expects, so a mismatched id
 * and screen fails with ClassCastException. Ids 0 to 8 each have a branch, and every other id
 * falls to the schedule-time dialog branch. Several branches read AppPrefs.preferences, which must
 * be set before they run, or the Kotlin uninitialized-property exception is thrown.
 */
package app.screen.flash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsLogger;

import app.consent.AppPrefs;

import app.di.AppModule;

import app.dialog2.ScheduleTimeDialog;

import app.databinding.TabScreenBinding;

import app.ext.AppHelpers;

import app.interstitial.InterstitialManager;

import app.messagenotification.MessageNotificationUtilsKt;

import app.paywall.PaywallNavigator;

import app.res.LedManager;

import app.search.AppSearchFragment;

import app.ui.close.ActivityExtKt;
import app.ui.close.ViewExtKt;

import app.billing.AppScreenState;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_06.Paywall06Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity;
import com.obrinex.flashalert.ui.screen.component.call_experiment.CallExperimentActivity;
import com.obrinex.flashalert.ui.screen.component.incoming_call_setting.IncomingCallSettingActivity;
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

public final class ScreenActionHandler implements Function1<Object, Unit> {
    public final int $id;
    public final Object screen;

    public ScreenActionHandler(Object obj, int i) {
        this.$id = i;
        this.screen = obj;
    }

    /**
     * The type of obj depends on the branch: a View for clicks, an OnBackPressedCallback for back
     * handlers, a Boolean for the toggle, an AppScreenState, or a KoinApplication.
     */
    @Override
    public final Unit invoke(Object obj) {
        Intent intent;
        switch (this.$id) {
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                final FlashLightFragment flashLightFragment = (FlashLightFragment) this.screen;
                // shadowShown marks the light as on, so this branch turns it off and the else
                // branch turns it on and sets the flag.
                if (flashLightFragment.shadowShown) {
                    AnalyticsLogger.logEvent("FlashlightScr_TurnOff_Clicked");
                    FlashLightFragmentKt.hideShadow(flashLightFragment);
                    SharedPreferences sharedPreferences = AppPrefs.preferences;
                    if (sharedPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preference");
                        throw null;
                    }
                    // The paywall path needs the open count to be exactly 1 and isFlashOn still
                    // false. Setting isFlashOn to true first means later turn-off clicks on the
                    // same fragment skip the ads and the paywall.
                    if (sharedPreferences.getInt("COUNT_OPEN_APP_NEW", 0) == 1 && !flashLightFragment.isFlashOn) {
                        flashLightFragment.isFlashOn = true;
                        flashLightFragment.getAdManager().loadAd("ca-app-pub-0000000000000000/0000000000");
                        flashLightFragment.getAdManager().loadEcoAd(flashLightFragment.requireActivity(), "85");
                        Intent paywallIntent = new Intent(flashLightFragment.requireContext(), Paywall2Activity.class);
                        // intentLauncher must have been registered before this click; a null
                        // launcher throws instead of launching.
                        androidx.activity.result.ActivityResultLauncher<Intent> launcher = flashLightFragment.intentLauncher;
                        if (launcher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("paywallLauncher");
                            throw null;
                        }
                        AppHelpers.launchWithSlideAnimation(launcher, flashLightFragment.requireContext(), paywallIntent);
                    }
                } else {
                    AnalyticsLogger.logEvent("FlashlightScr_TurnOn_Clicked");
                    flashLightFragment.shadowShown = true;
                    AppCompatImageView appCompatImageView = ((TabScreenBinding) flashLightFragment.getBinding()).imgShadow;
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgShadow");
                    ViewExtKt.setVisible(appCompatImageView);
                    CameraManager cameraManager = LedManager.cameraManager;
                    LedManager.turnOnTorch();
                    // After the torch is on, the selected tab picks the mode: tab 0 keeps a steady
                    // torch, tab 1 starts SOS, tab 2 starts disco, and any other position stops
                    // here.
                    int selectedTabPosition = ((TabScreenBinding) flashLightFragment.getBinding()).tabs.getSelectedTabPosition();
                    if (selectedTabPosition != 0) {
                        if (selectedTabPosition != 1) {
                            if (selectedTabPosition != 2) {
                                return Unit.INSTANCE;
                            }
                            // Only one flash job is kept in LedManager.flashJob. The existing one
                            // is cancelled before it is replaced.
                            LedManager.startDisco();
                            return Unit.INSTANCE;
                        }
                        // SOS runs only when LedManager is initialized and has a camera id.
                        // Otherwise an error is logged and the torch stays as turned on above.
                        if (!LedManager.isInitialized) {
                            Log.e("LedManager", "LedManager ch\u01b0a \u0111\u01b0\u1ee3c initialize()!");
                        } else if (LedManager.cameraId == null) {
                            Log.e("LedManager", "Thi\u1ebft b\u1ecb kh\u00f4ng c\u00f3 \u0111\u00e8n flash.");
                        } else {
                            LedManager.startSos();
                        }
                    } else {
                        LedManager.turnOnTorch();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                OnBackPressedCallback backCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(backCallback, "$this$addCallback");
                // Back press on the notification screen hands the activity to
                // requestRunInBackground.
                MessageNotificationUtilsKt.requestRunInBackground((MessageNotificationActivity) this.screen);
                return Unit.INSTANCE;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AnalyticsLogger.logEvent("Paywall04Scr_Toggle_Clicked");
                Paywall04Activity paywall04Activity = (Paywall04Activity) this.screen;
                // The toggle maps on to plan 0 and off to plan 1, but selectPlan is called only
                // when that changes things. With plan 2 selected, switching on moves to plan 0,
                // while switching off leaves plan 2.
                if (booleanValue && paywall04Activity.selectedPlan != 0) {
                    PaywallNavigator.selectPlan(paywall04Activity, 0);
                } else if (!booleanValue && paywall04Activity.selectedPlan == 0) {
                    PaywallNavigator.selectPlan(paywall04Activity, 1);
                }
                return Unit.INSTANCE;
            case 3:
                OnBackPressedCallback backPressedCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(backPressedCallback, "$this$addCallback");
                AnalyticsLogger.logEvent("Paywall6Scr_BackSystem_Clicked");
                Paywall06Activity paywall06Activity = (Paywall06Activity) this.screen;
                // System back still reports RESULT_OK (-1), with SHOULD_SHOW_INTER_SPLASH set to
                // false in the result intent for the caller to read.
                intent = new Intent();
                intent.putExtra("SHOULD_SHOW_INTER_SPLASH", false);
                paywall06Activity.setResult(-1, intent);
                ActivityExtKt.finishWithBackSlide(paywall06Activity);
                return Unit.INSTANCE;
            case 4:
                // Only ACTIVITY_NOTIFICATION_STATE triggers the fragment's back handling; every
                // other state is ignored.
                if (((AppScreenState) obj) == AppScreenState.ACTIVITY_NOTIFICATION_STATE) {
                    ((AppSearchFragment) this.screen).handleBackClick();
                }
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                Paywall1stActivity paywall1stActivity = (Paywall1stActivity) this.screen;
                FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.firebaseAnalytics;
                // The event name embeds the paywall variant, so a variant of 2 logs
                // PaywallScr2_FreeVer_Clicked.
                AnalyticsLogger.logEvent("PaywallScr" + paywall1stActivity.paywallVariant + "_FreeVer_Clicked");
                // Choosing the free version still returns RESULT_OK with an empty intent before
                // the screen closes.
                paywall1stActivity.setResult(-1, new Intent());
                paywall1stActivity.finishScreen();
                return Unit.INSTANCE;
            case 6:
                // This branch configures a Koin start: screen must be a Context, which becomes
                // Koin's Android context before appModule's definitions are loaded.
                KoinApplication definitionsLoader = (KoinApplication) obj;
                Intrinsics.checkNotNullParameter(definitionsLoader, "$this$startKoin");
                KoinExtKt.androidContext(definitionsLoader, (Context) this.screen);
                definitionsLoader.modules(AppModule.appModule);
                return Unit.INSTANCE;
            case 7:
                View denyButton = (View) obj;
                Intrinsics.checkNotNullParameter(denyButton, "it");
                // Deny on the call experiment screen logs the click and then asks the activity to
                // load its interstitial.
                AnalyticsLogger.logEvent("PhoneCallScr_Deny_Clicked");
                ((CallExperimentActivity) this.screen).loadInterstitialAd();
                return Unit.INSTANCE;
            case 8:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                final IncomingCallSettingActivity incomingCallSettingActivity = (IncomingCallSettingActivity) this.screen;
                AnalyticsLogger.logEvent("FlashSpeedScr_Back_Clicked");
                Intrinsics.checkNotNullParameter(incomingCallSettingActivity, "<this>");
                // Back from incoming-call settings reports RESULT_OK with an empty intent, then
                // closes with the back slide animation.
                incomingCallSettingActivity.setResult(-1, new Intent());
                ActivityExtKt.finishWithBackSlide(incomingCallSettingActivity);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // Any id not matched above lands here, so the screen must be a ScheduleTimeDialog.
                ScheduleTimeDialog scheduleTimeDialog = (ScheduleTimeDialog) this.screen;
                if (!scheduleTimeDialog.isStartTime) {
                    // The time is packed as hour times 100 plus minute, so 7:05 becomes 705 and
                    // 23:30 becomes 2330. It is stored under the end key here and the start key
                    // below.
                    int time = (scheduleTimeDialog.hour * 100) + scheduleTimeDialog.minute;
                    SharedPreferences preferences = AppPrefs.preferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preference");
                        throw null;
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("SCHEDULE_TIME_END", time);
                    // apply writes asynchronously, so the value is in the in-memory preferences at
                    // once but may reach disk after the dialog closes.
                    editor.apply();
                } else {
                    int time = (scheduleTimeDialog.hour * 100) + scheduleTimeDialog.minute;
                    SharedPreferences preferences = AppPrefs.preferences;
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preference");
                        throw null;
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("SCHEDULE_TIME_START", time);
                    editor.apply();
                }
                // dismiss runs before onConfirm. onConfirm is optional and skipped when null.
                scheduleTimeDialog.dismiss();
                Function0<Unit> supplier = scheduleTimeDialog.onConfirm;
                if (supplier != null) {
                    supplier.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
