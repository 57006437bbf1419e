/*
 * Runs one of several screen callbacks, chosen by kind, against a target object, so a single class
 * serves as click, toggle, list-item and back-press handler. invoke casts both the target and its
 * argument to the types its branch expects, so a mismatched pairing throws ClassCastException.
 * Several branches log an analytics event before calling into the target. Every branch returns
 * Unit.INSTANCE.
 */
package app.belvivel;

import android.content.Intent;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity;
import com.obrinex.flashalert.ui.screen.component.call_experiment.CallExperimentActivity;
import com.obrinex.flashalert.ui.screen.component.incoming_call_setting.IncomingCallSettingActivity;
import com.obrinex.flashalert.ui.screen.component.main.MainActivity;
import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel;
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity;

import analytics.AnalyticsLogger;
import app.call.AnswerCallFragment;
import app.consent.PermissionChecks;
import app.databinding.BaseFlashlightBinding;
import app.databinding.CallBindingBase;
import app.ext.AppHelpers;
import app.messagenotification.MessageNotificationUtilsKt;
import app.paywall.PaywallNavigator;
import app.res.DrawableResources;
import app.res.ViewIds;
import app.screen.flash.FlashLightFragment;
import app.ui.close.ActivityExtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ringtone.RingtoneFragment;
import ringtone.RingtoneFragmentNewExtKt;

/** Shared callback whose behaviour is selected by {@link #kind}. */
public final class ClickHandler implements Function1<Object, Unit> {
    /**
     * Fixed at construction; any value without its own case, including 5 and 7, takes the default
     * branch.
     */
    public final int kind;
    /**
     * The object each branch casts and acts on; its required type depends on kind.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, the reverse of the field order.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            // Hides the hint and records the message row as the click source before branching, so
            // that source is set whether the dialog opens or message flash is enabled.
            case 0:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                PermissionFragment permissionFragment = (PermissionFragment) target;
                BelviVelKt.hideFirstTapHint(permissionFragment);
                permissionFragment.clickSource = PermissionFragment.ClickSource.CLICK_MESSAGE;
                // Without notification-listener access the dialog is shown instead; message flash
                // is switched on only once access exists.
                if (!PermissionChecks.isNotificationListenerEnabled(permissionFragment.requireContext())) {
                    permissionFragment.getNotificationDialog().show();
                    break;
                } else {
                    BelviVelKt.enableMessageFlash(permissionFragment, true);
                    break;
                }
            // Logs the click, then adds the launcher shortcut using the fragment's context.
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AnalyticsLogger.logEvent("FlashlightScr_AddShortcut_Clicked");
                AppHelpers.addLauncherShortcut(((FlashLightFragment) target).requireContext());
                break;
            // Here the argument is the tapped RingtoneModel, not a View, and it is handed on for
            // preview playback.
            case 2:
                RingtoneModel ringtoneModel = (RingtoneModel) obj;
                Intrinsics.checkNotNullParameter(ringtoneModel, "it");
                RingtoneFragmentNewExtKt.playPreview((RingtoneFragment) target, ringtoneModel);
                break;
            // Passes the activity and the fixed value 2 on to the paywall navigator unchanged.
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                PaywallNavigator.startPaywall((Paywall03Activity) target, 2);
                break;
            // Logs the back click, then hands the activity to requestRunInBackground.
            case 4:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AnalyticsLogger.logEvent("MessageScr_Back_Clicked");
                MessageNotificationUtilsKt.requestRunInBackground((MessageNotificationActivity) target);
                break;
            // Only the cast and unboxing run, so a null argument throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            case 6:
                // The value is ignored.
                ((Boolean) obj).booleanValue();
                break;
            // Logs the close click before asking the activity to load its interstitial ad.
            case 8:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AnalyticsLogger.logEvent("PhoneCallScr_Close_Clicked");
                ((CallExperimentActivity) target).loadInterstitialAd();
                break;
            // The Boolean is not null-checked, so unboxing a null throws; true shows the
            // speaker-on icon and false the plain speaker icon.
            case 9:
                Boolean bool = (Boolean) obj;
                AnalyticsLogger.logEvent("AnswerCallScr_Speaker_Clicked");
                boolean boolValue = bool.booleanValue();
                AnswerCallFragment answerCallFragment = (AnswerCallFragment) target;
                if (boolValue) {
                    ((CallBindingBase) answerCallFragment.getBinding()).speakerIcon.setImageResource(DrawableResources.ic_speaker_on);
                    break;
                } else {
                    ((CallBindingBase) answerCallFragment.getBinding()).speakerIcon.setImageResource(DrawableResources.ic_speaker);
                    break;
                }
            // The target is a binding rather than a screen; the reset writes the fixed progress 24
            // straight to the seek bar.
            case 10:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                AnalyticsLogger.logEvent("FlashSpeedScr_Reset_Clicked");
                ((BaseFlashlightBinding) target).speedSeekBar.setProgress(24);
                break;
            // The argument is the back-press callback itself; -1 is Activity.RESULT_OK, sent with
            // an empty Intent before the slide-out finish.
            case 11:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                IncomingCallSettingActivity incomingCallSettingActivity = (IncomingCallSettingActivity) target;
                Intrinsics.checkNotNullParameter(incomingCallSettingActivity, "<this>");
                incomingCallSettingActivity.setResult(-1, new Intent());
                ActivityExtKt.finishWithBackSlide(incomingCallSettingActivity);
                break;
            // Any kind without its own case lands here and must be given an Integer argument and a
            // MainActivity target.
            default:
                int index = ((Integer) obj).intValue();
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "<this>");
                PermissionFragment alertFragment = mainActivity.getPermissionFragment();
                // The exit dialog's turn-on button: clicks are forwarded only while the permission
                // fragment is showing. Index 0 clicks the message row, 1 the incoming-call row and 2
                // the app-notification row (FeatureDialog modes). Any other index does nothing.
                if (alertFragment.isShowing()) {
                    if (index != 0) {
                        if (index == 1) {
                            alertFragment.getBinding().getRoot().findViewById(ViewIds.layout_incoming_call).performClick();
                            break;
                        } else if (index == 2) {
                            alertFragment.getBinding().getRoot().findViewById(ViewIds.layoutNotification).performClick();
                            break;
                        }
                    } else {
                        alertFragment.getBinding().getRoot().findViewById(ViewIds.layout_message).performClick();
                        break;
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
