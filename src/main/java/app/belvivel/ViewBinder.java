/*
 * Builds or triggers screen-level objects on demand. These include permission and background
 * dialogs with their callbacks attached, a collapsible banner ad tied to the main activity's
 * lifecycle, a hand-built exit dialog binding, and simple dismiss, finish, pager and policy-link
 * actions. Dialogs, the ad and the binding are returned rather than shown. Several cases connect
 * to other code in this package: kind 0 attaches PermissionRequester kind 0, kind 10 serves as the
 * view-model factory set up by ClickBinder kind 12, and kind 13 produces the result that
 * ActivityResultHandler reads.
 */
package app.belvivel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd;
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAdBuilderListener;
import com.obrinex.ads.fenmenix.view.IconTitleView;
import com.obrinex.ads.fenmenix.view.IconView;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_05.Paywall05Activity;
import com.obrinex.flashalert.ui.screen.component.call_experiment.CallExperimentActivity;
import com.obrinex.flashalert.ui.screen.component.incoming_call_setting.IncomingCallSettingActivity;
import com.obrinex.flashalert.ui.screen.component.main.MainActivity;
import com.obrinex.flashalert.ui.screen.component.main.model.RingtoneModel;
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity;
import com.obrinex.flashalert.ui.screen.component.notification_app.NotificationForAppActivity;

import java.lang.ref.WeakReference;

import analytics.AnalyticsLogger;
import app.dialog2.AllowBackgroundDialog;
import app.dialog2.FeatureDialog;
import app.dialog2.PermissionSelectDialog;
import app.dialog2.RingtoneSuccessDialog;
import app.databinding.FeatureDialogBinding;
import app.databinding.HomeBinding;
import app.databinding.Paywall04Binding;
import app.databinding.PaywallBaseBinding;
import app.res.LayoutIds;
import app.res.StyleResources;
import app.res.ViewIds;
import app.ui.close.ActivityExtKt;
import app.ui.dialog.LanguageDialog;
import app.ui.dialog.NotificationPermissionDialog;
import app.ui.dialog.PermissionDialog;
import ringtone.RingtoneFragment;
import ringtone.RingtoneFragmentNewExtKt;
import ringtone.ViewFactory;

/**
 * Runs one of several unrelated actions chosen by kind. target must have the type that case casts
 * to, or a ClassCastException is thrown. Cases with no result of their own return Unit.INSTANCE.
 */
public final class ViewBinder implements Function0 {
    /**
     * Fixed at construction; kind 9 and any value above 16 have no case and reach the default,
     * which requires a FeatureDialog target.
     */
    public final int kind;
    public final Object target;

    public ViewBinder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                PermissionFragment fragment = (PermissionFragment) target;
                final Context ctx = fragment.requireContext();
                final PermissionDialog dialog = new PermissionDialog(ctx);
                // Accepting this dialog runs PermissionRequester kind 0, which either requests the
                // permission or opens app settings; ClickBinder kind 13 is what invokes that
                // callback.
                dialog.onResult = new PermissionRequester(fragment, 0);
                return dialog;
            }
            case 1: {
                RingtoneFragment fragment = (RingtoneFragment) target;
                final RingtoneModel model = fragment.model;
                // Without a selected ringtone model the click does nothing and returns.
                if (model != null) {
                    fragment.autoPlay = true;
                    fragment.successDialog.getValue().dismiss();
                    final Context ctx = fragment.requireContext();
                    final String name = fragment.readPhoneStatePermission;
                    Intrinsics.checkNotNullParameter(name, "name");
                    // 0 is PackageManager.PERMISSION_GRANTED. Both the permission named by
                    // readPhoneStatePermission and write-settings access are needed to set the
                    // ringtone directly; otherwise the permission-choice dialog is shown.
                    if (ContextCompat.checkSelfPermission(ctx, name) == 0 && Settings.System.canWrite(fragment.requireContext())) {
                        // The model is read again, and setAsRingtone is skipped if it has become
                        // null since the first check.
                        final RingtoneModel model2 = fragment.model;
                        if (model2 != null) {
                            RingtoneFragmentNewExtKt.setAsRingtone(fragment, model2);
                        }
                    } else {
                        // The flag is cleared before the permission-choice dialog is shown, and
                        // updateDialog is then applied to the fragment.
                        fragment.permissionRequested = false;
                        ((PermissionSelectDialog) fragment.storageDelegate.getValue()).show();
                        RingtoneFragmentNewExtKt.updateDialog(fragment);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ActivityExtKt.finishWithBackSlide((MessageNotificationActivity) target);
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3 and 5 open the privacy page, whereas ClickBinder opens the terms page;
                // each reaches its policy text view through its own binding type.
                Paywall04Activity activity2 = (Paywall04Activity) target;
                activity2.openUrl("https://policy.vendor.example/privacy-policy/flash-alert");
                ((Paywall04Binding) activity2.getBinding()).layoutTermPolicy.tvPolicy.clearFocus();
                return Unit.INSTANCE;
            }
            case 4: {
                final int style = StyleResources.SheetDialog;
                NotificationForAppActivity activity3 = (NotificationForAppActivity) target;
                // The sheet style is applied, ViewFactory kind 4 runs when the dialog is
                // dismissed, and the dialog is returned without being shown.
                AllowBackgroundDialog allowBackgroundDialog = new AllowBackgroundDialog(activity3, style);
                allowBackgroundDialog.onDismiss = new ViewFactory(activity3, 4);
                return allowBackgroundDialog;
            }
            case 5: {
                Paywall05Activity activity = (Paywall05Activity) target;
                activity.openUrl("https://policy.vendor.example/privacy-policy/flash-alert");
                ((PaywallBaseBinding) activity.getBinding()).layoutTermPolicy.tvPolicy.clearFocus();
                return Unit.INSTANCE;
            }
            case 6: {
                // Cases 6 to 8 return the child view with that id, or null if the target's layout
                // lacks it.
                int index = com.obrinex.ads.R.id.cl_content;

                return ((IconTitleView) target).findViewById(index);
            }
            case 7: {
                int index = com.obrinex.ads.R.id.iv_icon;
                return ((IconView) target).findViewById(index);
            }
            case 8: {
                int index = com.obrinex.ads.R.id.cl_icon;
                return ((com.obrinex.ads.fenmenix.view.ImageView) target).findViewById(index);
            }
            case 10: {
                CallExperimentActivity activity = (CallExperimentActivity) target;
                // ClickBinder kind 12 stores this binder as an AnswerCallFragment's
                // viewModelFactory, so invoking that factory loads the interstitial.
                activity.loadInterstitialAd();
                return Unit.INSTANCE;
            }
            case 11: {
                final LanguageDialog languageDialog = (LanguageDialog) target;
                // The callback receives the dialog's current language before the dialog is
                // dismissed; with no callback set, the dialog is only dismissed.
                final Function1<? super String, Unit> onLanguageSelected = languageDialog.onLanguageSelected;
                if (onLanguageSelected != null) {
                    onLanguageSelected.invoke(languageDialog.getLanguage());
                }
                languageDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 12: {
                AnalyticsLogger.logEvent("DlgCannotTurnOn_No_Clicked");
                ((NotificationPermissionDialog) target).dismiss();
                return Unit.INSTANCE;
            }
            case 13: {
                AnalyticsLogger.logEvent("FlashSpeedScr_Ringtone_Clicked");
                final Intent action2 = new Intent();
                // ActivityResultHandler kind 0 reads this extra and moves the main pager to page 2
                // instead of following the review or paywall path.
                action2.putExtra("MOVE_TO_RINGTONE", true);
                Activity activity2 = (IncomingCallSettingActivity) target;
                // The result is set before finishing, because a result set after finish is not
                // delivered to the caller.
                activity2.setResult(-1, action2);
                ActivityExtKt.finishWithBackSlide(activity2);
                return Unit.INSTANCE;
            }
            case 14: {
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "activity");
                EcoCollapsibleBannerAd ad = new EcoCollapsibleBannerAd(activity, null);
                // The ad holds the activity only through a WeakReference, so that reference alone
                // does not keep the activity from being collected.
                ad.activityRef = new WeakReference<>(activity);
                ad.adId = "AD_UNIT_ID";
                ad.collapseFromTop = true;
                ComponentActivity lifecycleActivity = null;
                // The ad reports its activity back through its own getter, which is what the
                // lifecycle check below inspects.
                ComponentActivity adActivity = ad.getActivity();
                // The lifecycle observer is attached only when the ad's activity is a
                // LifecycleOwner with a non-null lifecycle. Otherwise the ad is returned without
                // that observer.
                if (adActivity instanceof LifecycleOwner) {
                    lifecycleActivity = adActivity;
                }
                if (lifecycleActivity != null) {
                    Lifecycle lifecycle = lifecycleActivity.getLifecycle();
                    if (lifecycle != null) {
                        // The observer receives the ad so that lifecycle events of the activity
                        // reach it.
                        lifecycle.addObserver(new EcoCollapsibleBannerAdBuilderListener(ad));
                    }
                }
                // The close button of the opened banner collapses it back to its strip.
                ad.getCloseButton().setOnClickListener(v -> ad.restoreDefaultLayout());
                return ad;
            }
            // Selects pager page 2 directly, without the posting that ActivityResultHandler uses.
            case 15: {
                ((HomeBinding) target).viewPager.setCurrentItem(2);
                return Unit.INSTANCE;
            }
            case 16: {
                AnalyticsLogger.logEvent("RingtoneScr_DownloadDlg_Exit_Clicked");
                ((RingtoneSuccessDialog) target).dismiss();
                return Unit.INSTANCE;
            }
            default:
                // Inflates the exit-app layout without a parent and binds it by hand. Each
                // required child is looked up in order, and i holds the id currently being sought,
                // so a failure names the first missing view.
                View inflate = ((FeatureDialog) target).getLayoutInflater().inflate(LayoutIds.dialog_exit_app, null, false);
                int i = ViewIds.animation_view;
                LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, i);
                if (animationView != null) {
                    i = ViewIds.card_view;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, i);
                    if (cardView != null) {
                        i = ViewIds.tv_content;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView != null) {
                            i = ViewIds.tv_later;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView2 != null) {
                                i = ViewIds.tv_title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView3 != null) {
                                    i = ViewIds.tv_turn_on;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView4 != null) {
                                        // All five looked-up views exist. The card view is only
                                        // checked for presence and is not passed to the binding,
                                        // and the root is cast to ConstraintLayout.
                                        return new FeatureDialogBinding((ConstraintLayout) inflate, animationView, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
                // The message uses the id left in i; for example, a layout without tv_later fails
                // here with that view's full resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }

    }
}
