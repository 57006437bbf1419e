package app.screen.flash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;
import android.util.Log;
import android.view.View;

import androidx.activity.n_2;
import androidx.appcompat.widget.AppCompatImageView;

import app.util.l_2;

import app.kotlin.k_2;

import analytics.AnalyticsLogger;

import app.consent.AppPrefs;

import app.di.AppModule;

import app.dialog2.ScheduleTimeDialog;

import app.databinding.TabScreenBinding;

import app.ext.AppHelpers;

import app.interstitial.InterstitialManager;

import app.messagenotification.MessageNotificationUtilsKt;

import app.paywall.PaywallNavigator;

import app.res.DiscoFlashRunner;
import app.res.LedManager;
import app.res.SosFlashRunner;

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

import le.i1_2;
import le.j1_2;

/**
 * One handler shared by several screens. $id picks the branch and fixes the types that screen and
 * the argument must have, so a mismatch throws ClassCastException.
 */
public final class ScreenActionHandler implements l_2 {
    public final int $id;
    public final Object screen;

    public ScreenActionHandler(Object obj, int i) {
        this.$id = i;
        this.screen = obj;
    }

    @Override // be.l_2
    public final Object j(Object obj) {
        Intent intent;
        switch (this.$id) {
            case 0:
                View view = (View) obj;
                k_2.f(view, "it");
                final FlashLightFragment flashLightFragment = (FlashLightFragment) this.screen;
                // shadowShown doubles as the on/off state. When true, this click is a turn-off.
                if (flashLightFragment.shadowShown) {
                    AnalyticsLogger.logEvent("FlashlightScr_TurnOff_Clicked");
                    FlashLightFragmentKt.hideShadow(flashLightFragment);
                    SharedPreferences sharedPreferences = AppPrefs.preference;
                    // AppPrefs.preference must be set before any click. A null here ends the
                    // click with an exception.
                    if (sharedPreferences == null) {
                        k_2.k("preference");
                        throw null;
                    }
                    // The paywall opens only on the first app open, and only once per fragment.
                    // isFlashOn is set first, so later turn-off clicks skip this block.
                    if (sharedPreferences.getInt("COUNT_OPEN_APP_NEW", 0) == 1 && !flashLightFragment.isFlashOn) {
                        flashLightFragment.isFlashOn = true;
                        InterstitialManager.loadAd((InterstitialManager) flashLightFragment.adManager.getValue(), "ca-app-pub-0000000000000000/0000000000");
                        ((InterstitialManager) flashLightFragment.adManager.getValue()).loadEcoAd(flashLightFragment.Q(), "85");
                        Intent paywallIntent = new Intent(flashLightFragment.R(), Paywall2Activity.class);
                        androidx.activity.result.b_2<Intent> launcher = flashLightFragment.intentLauncher;
                        // The launcher must be registered before the first click. A null here ends
                        // with an exception.
                        if (launcher == null) {
                            k_2.k("paywallLauncher");
                            throw null;
                        }
                        AppHelpers.launchWithSlideAnimation(launcher, flashLightFragment.R(), paywallIntent);
                    }
                } else {
                    AnalyticsLogger.logEvent("FlashlightScr_TurnOn_Clicked");
                    flashLightFragment.shadowShown = true;
                    AppCompatImageView appCompatImageView = ((TabScreenBinding) flashLightFragment.getBinding()).imgShadow;
                    k_2.e(appCompatImageView, "imgShadow");
                    ViewExtKt.setVisible(appCompatImageView);
                    CameraManager cameraManager = LedManager.cameraManager;
                    LedManager.turnOnTorch();
                    // Tab 0 keeps the steady torch, tab 1 runs SOS and tab 2 runs disco. Any other
                    // position leaves just the torch on.
                    int selectedTabPosition = ((TabScreenBinding) flashLightFragment.getBinding()).tabs.getSelectedTabPosition();
                    if (selectedTabPosition != 0) {
                        if (selectedTabPosition != 1) {
                            if (selectedTabPosition != 2) {
                                return pd.l_2.a;
                            }
                            // Only one flash job is kept in LedManager.flashJob. The existing one
                            // gets m0(null) before it is overwritten.
                            i1_2 job = LedManager.flashJob;
                            if (job != null) {
                                job.m0(null);
                            }
                            LedManager.flashJob = j1_2.d(LedManager.flashScope, null, new DiscoFlashRunner(2, null), 3);
                            return pd.l_2.a;
                        }
                        // SOS starts only when LedManager is initialized and cameraId is non-null.
                        // Otherwise only an error is logged and the torch stays as set above.
                        if (!LedManager.isInitialized) {
                            Log.e("LedManager", "LedManager ch\u01b0a \u0111\u01b0\u1ee3c initialize()!");
                        } else if (LedManager.cameraId == null) {
                            Log.e("LedManager", "Thi\u1ebft b\u1ecb kh\u00f4ng c\u00f3 \u0111\u00e8n flash.");
                        } else {
                            i1_2 job = LedManager.flashJob;
                            if (job != null) {
                                job.m0(null);
                            }
                            LedManager.flashJob = j1_2.d(LedManager.flashScope, null, new SosFlashRunner(2, null), 3);
                        }
                    } else {
                        LedManager.turnOnTorch();
                    }
                }
                return pd.l_2.a;
            case 1:
                n_2 backCallback = (n_2) obj;
                k_2.f(backCallback, "$this$addCallback");
                // A back press here only requests background running. This branch does not close
                // the screen.
                MessageNotificationUtilsKt.requestRunInBackground((MessageNotificationActivity) this.screen);
                return pd.l_2.a;
            case 2:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AnalyticsLogger.logEvent("Paywall04Scr_Toggle_Clicked");
                Paywall04Activity paywall04Activity = (Paywall04Activity) this.screen;
                // Toggle on selects plan 0 and off selects plan 1. selectPlan is skipped when the
                // selection already matches.
                if (booleanValue && paywall04Activity.selectedPlan != 0) {
                    PaywallNavigator.selectPlan(paywall04Activity, 0);
                } else if (!booleanValue && paywall04Activity.selectedPlan == 0) {
                    PaywallNavigator.selectPlan(paywall04Activity, 1);
                }
                return pd.l_2.a;
            case 3:
                n_2 backPressedCallback = (n_2) obj;
                int paywallInit = Paywall06Activity.classInit;
                k_2.f(backPressedCallback, "$this$addCallback");
                AnalyticsLogger.logEvent("Paywall6Scr_BackSystem_Clicked");
                Paywall06Activity paywall06Activity = (Paywall06Activity) this.screen;
                // -1 is Activity.RESULT_OK. The result carries SHOULD_SHOW_INTER_SPLASH set to
                // false.
                intent = new Intent();
                intent.putExtra("SHOULD_SHOW_INTER_SPLASH", false);
                paywall06Activity.setResult(-1, intent);
                ActivityExtKt.close(paywall06Activity);
                return pd.l_2.a;
            case 4:
                // Only the notification state triggers back handling. Other states are ignored.
                if (((AppScreenState) obj) == AppScreenState.ACTIVITY_NOTIFICATION_STATE) {
                    ((AppSearchFragment) this.screen).handleBackClick();
                }
                return pd.l_2.a;
            case 5:
                k_2.f((View) obj, "it");
                Paywall1stActivity paywall1stActivity = (Paywall1stActivity) this.screen;
                FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.firebaseAnalytics;
                // The event name embeds the variant, so variant "3" logs
                // PaywallScr3_FreeVer_Clicked.
                AnalyticsLogger.logEvent("PaywallScr" + paywall1stActivity.paywallVariant + "_FreeVer_Clicked");
                paywall1stActivity.setResult(-1, new Intent());
                paywall1stActivity.finishScreen();
                return pd.l_2.a;
            case 6:
                tf.c_2 definitionsLoader = (tf.c_2) obj;
                k_2.f(definitionsLoader, "$this$startKoin");
                // The Android context is declared before AppModule.appModule is loaded into the
                // Koin setup.
                AppHelpers.declareAndroidContext(definitionsLoader, (Context) this.screen);
                definitionsLoader.b(AppModule.appModule);
                return pd.l_2.a;
            case 7:
                View denyButton = (View) obj;
                int callInit = CallExperimentActivity.classInit;
                k_2.f(denyButton, "it");
                AnalyticsLogger.logEvent("PhoneCallScr_Deny_Clicked");
                ((CallExperimentActivity) this.screen).loadInterstitialAd();
                return pd.l_2.a;
            case 8:
                k_2.f((View) obj, "it");
                final IncomingCallSettingActivity incomingCallSettingActivity = (IncomingCallSettingActivity) this.screen;
                AnalyticsLogger.logEvent("FlashSpeedScr_Back_Clicked");
                k_2.f(incomingCallSettingActivity, "<this>");
                incomingCallSettingActivity.setResult(-1, new Intent());
                ActivityExtKt.close(incomingCallSettingActivity);
                return pd.l_2.a;
            default:
                k_2.f((View) obj, "it");
                ScheduleTimeDialog scheduleTimeDialog = (ScheduleTimeDialog) this.screen;
                // isStartTime decides the key: SCHEDULE_TIME_START or SCHEDULE_TIME_END.
                if (!scheduleTimeDialog.isStartTime) {
                    // The time is stored as an hhmm integer, so 7:05 becomes 705 and 23:30 becomes
                    // 2330.
                    int time = (scheduleTimeDialog.hour * 100) + scheduleTimeDialog.minute;
                    SharedPreferences preferences = AppPrefs.preference;
                    if (preferences == null) {
                        k_2.k("preference");
                        throw null;
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("SCHEDULE_TIME_END", time);
                    // apply updates the in-memory preferences at once and writes to disk later, so
                    // onConfirm already sees the new value.
                    editor.apply();
                } else {
                    int time = (scheduleTimeDialog.hour * 100) + scheduleTimeDialog.minute;
                    SharedPreferences preferences = AppPrefs.preference;
                    if (preferences == null) {
                        k_2.k("preference");
                        throw null;
                    }
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("SCHEDULE_TIME_START", time);
                    editor.apply();
                }
                // b0 runs before onConfirm. onConfirm is optional and skipped when null.
                scheduleTimeDialog.b0();
                be.a_2<pd.l_2> supplier = scheduleTimeDialog.onConfirm;
                if (supplier != null) {
                    supplier.b();
                }
                return pd.l_2.a;
        }
    }
}
