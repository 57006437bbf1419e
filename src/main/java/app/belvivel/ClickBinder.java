/*
 * Performs one action chosen by kind against target. That action is a click response, such as
 * opening a policy page, resetting a search query or launching a ringtone author's link, or a lazy
 * creation, such as a dialog, a fragment, an ad object or a child view lookup. Created objects are
 * returned to the caller without being shown. Kind 12 wires a ViewBinder of kind 10 into the new
 * fragment, and kind 13 runs the callback that ViewBinder kind 0 attaches to a PermissionDialog.
 */
package app.belvivel;

import kotlin.jvm.functions.Function0;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.databinding.ObservableField;

import com.obrinex.ads.fenmenix.view.IconTitleView;
import com.obrinex.ads.fenmenix.view.IconView;
import com.obrinex.ads.fenmenix.view.ResourceAdView;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_06.Paywall06Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity;
import com.obrinex.flashalert.ui.screen.component.call_experiment.CallExperimentActivity;
import com.obrinex.flashalert.ui.screen.component.main.MainActivity;
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity;
import com.obrinex.flashalert.ui.screen.component.permission.PermissionActivity;

import analytics.AnalyticsLogger;
import app.billing.BasePaywallActivity;
import app.call.AnswerCallFragment;
import app.databinding.BaseScreenBinding;
import app.messagenotification.MessageNotificationUtilsKt;
import app.databinding.HomeBinding;
import app.databinding.Paywall03Binding;
import app.databinding.PaywallAltBaseBinding;
import app.dialog2.RingtoneInfoDialog;
import app.ext.AppHelpers;
import fenmenix.EcoFenmeNix;
import app.res.StringResources;
import app.search.AppSearchFragment;
import app.ui.dialog.NotificationPermissionDialog;
import app.ui.dialog.PermissionDialog;
import kotlin.text.StringsKt;

/**
 * Same dispatch scheme as ViewBinder: kind picks the action and the type that target is cast to.
 * Cases that do not return directly, including the default that opens the ringtone author's page,
 * end with Unit.INSTANCE.
 */
public final class ClickBinder implements Function0<Object> {
    /**
     * Fixed at construction, so an instance always performs the same action; kind 11 has no case
     * and reaches the default.
     */
    public final int kind;
    public final Object target;

    public ClickBinder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PermissionFragment fragment = (PermissionFragment) target;
                final Context ctx = fragment.requireContext();
                // The dialog is returned without being shown, so the caller controls when it
                // appears.
                final NotificationPermissionDialog dialog = new NotificationPermissionDialog(ctx);
                // Yes opens the notification-listener settings; the fragment's launcher reads the
                // result.
                dialog.setOnResult(() -> {
                    AppHelpers.launchWithUpDownAnimation(fragment.resultNotificationAccess, ctx, new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                    return Unit.INSTANCE;
                });
                return dialog;
            }
            case 1: {
                // Cases 1, 3 and 5 do the same thing on three paywall screens, each reaching its
                // policy text view through its own binding type.
                Paywall03Activity activity = (Paywall03Activity) target;
                activity.openUrl("https://policy.vendor.example/terms-conditions/flashalert");
                ((Paywall03Binding) activity.getBinding()).layoutTermPolicy.tvPolicy.clearFocus();
                return Unit.INSTANCE;
            }
            case 2: {
                Activity activity = (MessageNotificationActivity) target;
                // runOnUiThread runs the toggle at once when already on the main thread, and
                // otherwise posts it there.
                activity.runOnUiThread(() -> MessageNotificationUtilsKt.toggleFlashTest((MessageNotificationActivity) activity, false));
                return Unit.INSTANCE;
            }
            case 3: {
                Paywall06Activity activity2 = (Paywall06Activity) target;
                activity2.openUrl("https://policy.vendor.example/terms-conditions/flashalert");
                ((PaywallAltBaseBinding) activity2.getBinding()).layoutTermPolicy.tvPolicy.clearFocus();
                return Unit.INSTANCE;
            }

            case 4: {
                AnalyticsLogger.logEvent("SearchScr_Cancel_Clicked");
                // Cancel logs the click even when the query is left unchanged.
                final ObservableField<String> query = ((AppSearchFragment) target).getViewModel().getQuery();
                final String text = query.get();
                // The query is reset only when it is non-null and not blank. A null query is left
                // as is.
                if (text != null && !StringsKt.isBlank(text)) {
                    query.set("");
                }
                return Unit.INSTANCE;
            }

            case 5: {
                Paywall2Activity activity2 = (Paywall2Activity) target;
                activity2.openUrl("https://policy.vendor.example/terms-conditions/flashalert");
                ((BaseScreenBinding) activity2.getBinding()).termPolicyBinding.tvPolicy.clearFocus();
                return Unit.INSTANCE;
            }

            case 6: {
                // Cases 6 to 8 return the child view with the given id from the target's subtree,
                // or null when the layout has no such view.
                int index = com.obrinex.ads.R.id.tv_title;

                return ((IconTitleView) target).findViewById(index);
            }
            case 7: {
                int index = com.obrinex.ads.R.id.cl_icon;

                return ((IconView) target).findViewById(index);
            }
            case 8: {
                int index = com.obrinex.ads.R.id.ivClose;

                return ((ResourceAdView) target).findViewById(index);
            }
            case 9: {
                final PermissionActivity activity = (PermissionActivity) target;
                // Delegates to the activity's own back handling, including any override it
                // defines.
                activity.onBackPressed();
                return Unit.INSTANCE;
            }
            case 10 :{
                final int loading = StringResources.loading;
                // Returns the loading text resolved against the paywall activity's resources.
                return ContextCompat.getString((BasePaywallActivity) target, loading);
            }
            case 12 :{
                AnswerCallFragment fragment = new AnswerCallFragment();
                CallExperimentActivity activity2= (CallExperimentActivity) target;

                // Kind 10 of ViewBinder makes the activity load its interstitial ad, so invoking
                // this factory triggers that load.
                fragment.viewModelFactory = new ViewBinder(activity2, 10);

                return fragment;
            }
            case 13 :{
                AnalyticsLogger.logEvent("MainScr_PhoneAccess_PhoneCall_Clicked");
                final PermissionDialog dialog = (PermissionDialog) target;
                // The callback is read at click time. A dialog without one only logs the click;
                // ViewBinder kind 0 sets it to a PermissionRequester.
                final Function0<Unit> onResult = dialog.onResult;
                if (onResult != null) {
                    onResult.invoke();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // The listener is bound to this activity, and the new EcoFenmeNix that receives it
                // is returned rather than started here.
                MainActivity.FenmeNixListener fenmeNixListener = new MainActivity.FenmeNixListener(activity);
                EcoFenmeNix ecoFenmeNix = new EcoFenmeNix(activity, fenmeNixListener);
                return ecoFenmeNix;
            }
            // Selects pager page 3 directly, unlike the posted switch to page 2 in
            // ActivityResultHandler.
            case 15: {
                ((HomeBinding) target).viewPager.setCurrentItem(3);
                return Unit.INSTANCE;
            }
            // Handles kind 11 and every other kind without a case of its own.
            default:{
                AnalyticsLogger.logEvent("RingtoneScr_InfoDlg_Author_Clicked");
                final RingtoneInfoDialog ringtoneInfoDialog = (RingtoneInfoDialog) target;
                // The dialog is dismissed before the browser is launched, so it closes even when
                // no app can open the link.
                ringtoneInfoDialog.dismiss();

                Context context = ringtoneInfoDialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                String url =  ringtoneInfoDialog.model.getAuthor().getUrl();

                Intrinsics.checkNotNullParameter(url, "url");
                try {
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;
                    // If no installed activity handles the VIEW intent, the
                    // ActivityNotFoundException is swallowed and the click ends silently.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) {
                }
            }

        }

        // Only the default case reaches this exit; every other case returns inside the switch.
        return Unit.INSTANCE;
    }
}
