package app.belvivel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd;
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd$Builder$build$1$1;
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
import java.util.HashMap;

import adres.AdViewIds;
import analytics.AnalyticsLogger;
import app.billing.BaseBindingFragment;
import app.consent.AppUtils;
import app.dialog2.AllowBackgroundDialog;
import app.dialog2.FeatureDialog;
import app.dialog2.RingtoneSuccessDialog;
import app.dialog2.WriteSettingsDialog;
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
import bannerad.CollapseClickListener;
import ringtone.RingtoneFragment;
import ringtone.RingtoneFragmentNewExtKt;
import ringtone.ViewFactory;

/**
 * Runs one of several unrelated actions chosen by kind. target must have the type that case casts
 * to, or a ClassCastException is thrown. Cases with no result of their own return pd.l_2.a.
 */
public final class ViewBinder implements be.a_2 {
    public final int kind;
    public final Object target;

    public ViewBinder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                PermissionFragment fragment = (PermissionFragment) target;
                final Context ctx = fragment.R();
                final PermissionDialog dialog = new PermissionDialog(ctx);
                // The dialog's result callback is PermissionRequester kind 0, which chooses
                // between a runtime request and the app settings screen.
                dialog.onResult = new PermissionRequester(fragment, 0);
                return dialog;
            }
            case 1: {
                RingtoneFragment fragment = (RingtoneFragment) target;
                final RingtoneModel model = fragment.model;
                // With no selected model nothing happens at all, and the success dialog is not
                // dismissed.
                if (model != null) {
                    fragment.autoPlay = true;
                    ((RingtoneSuccessDialog) fragment.settingsDelegate.getValue()).dismiss();
                    final Context ctx = fragment.R();
                    final String name = fragment.readPhoneStatePermission;
                    ce.k_2.f(name, "name");
                    // Setting the ringtone needs both the phone-state permission and system write
                    // access. If either is missing, the write-settings dialog is shown and the
                    // permission flow starts over instead.
                    if (f0.a_2.checkSelfPermission(ctx, name) == 0 && Settings.System.canWrite(fragment.R())) {
                        final RingtoneModel model2 = fragment.model;
                        if (model2 != null) {
                            RingtoneFragmentNewExtKt.setAsRingtone(model2, fragment);
                        }
                    } else {
                        fragment.permissionRequested = false;
                        ((WriteSettingsDialog) fragment.storageDelegate.getValue()).show();
                        RingtoneFragmentNewExtKt.updateDialog(fragment);
                    }
                }
                return pd.l_2.a;
            }
            case 2: {
                AppUtils.handleScreenExit((MessageNotificationActivity) target);
                return pd.l_2.a;
            }
            case 3: {
                Paywall04Activity activity2 = (Paywall04Activity) target;
                activity2.openUrl("https://policy.vendor.example/privacy-policy/flash-alert");
                ((Paywall04Binding) activity2.getBinding()).layoutTermPolicy.tvPolicy.clearFocus();
                return pd.l_2.a;
            }
            case 4: {
                final int style = StyleResources.SheetDialog;
                NotificationForAppActivity activity3 = (NotificationForAppActivity) target;
                AllowBackgroundDialog allowBackgroundDialog = new AllowBackgroundDialog(activity3, style);
                allowBackgroundDialog.onDismiss = new ViewFactory(activity3, 4);
                return allowBackgroundDialog;
            }
            case 5: {
                Paywall05Activity activity = (Paywall05Activity) target;
                activity.openUrl("https://policy.vendor.example/privacy-policy/flash-alert");
                ((PaywallBaseBinding) activity.getBinding()).productItem.tvPolicy.clearFocus();
                return pd.l_2.a;
            }
            case 6: {
                int index = AdViewIds.clContent;

                return ((IconTitleView) target).findViewById(index);
            }
            case 7: {
                int index = AdViewIds.ivIcon;
                return ((IconView) target).findViewById(index);
            }
            case 8: {
                int index = AdViewIds.clIcon;
                return ((com.obrinex.ads.fenmenix.view.ImageView) target).findViewById(index);
            }
            case 9: {
                BaseBindingFragment target_fragment = (BaseBindingFragment) target;
                LayoutInflater inflater = target_fragment.V;
                // The inflater is created once through B(null) and cached in V, so later calls
                // reuse the same instance.
                if (inflater == null) {
                    inflater = target_fragment.B(null);
                    target_fragment.V = inflater;
                }
                return target_fragment.inflateBinding(inflater);
            }
            case 10: {
                CallExperimentActivity activity = (CallExperimentActivity) target;
                // Used as AnswerCallFragment's viewModelFactory by ClickBinder kind 12, so the
                // interstitial loads when that fragment invokes its factory.
                activity.loadInterstitialAd();
                return pd.l_2.a;
            }
            case 11: {
                final LanguageDialog languageDialog = (LanguageDialog) target;
                // A missing callback is allowed; the dialog is dismissed either way.
                final be.l_2 onLanguageSelected = languageDialog.onLanguageSelected;
                if (onLanguageSelected != null) {
                    onLanguageSelected.j(languageDialog.language);
                }
                languageDialog.dismiss();
                return pd.l_2.a;
            }
            case 12: {
                AnalyticsLogger.logEvent("DlgCannotTurnOn_No_Clicked");
                ((NotificationPermissionDialog) target).dismiss();
                return pd.l_2.a;
            }
            case 13: {
                AnalyticsLogger.logEvent("FlashSpeedScr_Ringtone_Clicked");
                final Intent action2 = new Intent();
                // -1 is Activity.RESULT_OK. ActivityResultHandler kind 0 reads MOVE_TO_RINGTONE
                // from this result and takes its ringtone branch instead of the review or paywall
                // branch.
                action2.putExtra("MOVE_TO_RINGTONE", true);
                Activity activity2 = (IncomingCallSettingActivity) target;
                activity2.setResult(-1, action2);
                ActivityExtKt.finishActivity(activity2);
                return pd.l_2.a;
            }
            case 14: {
                MainActivity activity = (MainActivity) target;
                ce.k_2.f(activity, "activity");
                // The ad reaches the activity only through a WeakReference, so it does not keep a
                // finished activity reachable.
                EcoCollapsibleBannerAd ad = new EcoCollapsibleBannerAd(activity, null);
                ad.activityRef = new WeakReference<>(activity);
                ad.adId = "AD_UNIT_ID";
                ad.collapseFromTop = true;
                ComponentActivity lifecycleActivity = null;
                ComponentActivity adActivity = EcoCollapsibleBannerAd.getActivity(ad);
                // The lifecycle observer is attached only when the ad's activity passes the p_2
                // check and has a non-null lifecycle. Otherwise the ad is returned without that
                // observer.
                if (adActivity instanceof androidx.lifecycle.p_2) {
                    lifecycleActivity = adActivity;
                }
                if (lifecycleActivity != null) {
                    androidx.lifecycle.q_2 lifecycle = lifecycleActivity.o;
                    if (lifecycle != null) {
                        lifecycle.a(new EcoCollapsibleBannerAd$Builder$build$1$1(ad));
                    }
                }
                CollapseClickListener clickListener = new CollapseClickListener(ad, 0);
                View collapseButton = ad.btnCollapse;
                collapseButton.setOnClickListener(clickListener);
                if (!ad.collapseFromTop) {
                    // Re-anchor the close button inside the expanded layout
                    collapseButton.setRotation(0.0F);
                    ConstraintLayout layout = (ConstraintLayout) ad.expandView.findViewById(AdViewIds.mainViewExpand);
                    androidx.constraintlayout.widget.b_2 constraintSet = new androidx.constraintlayout.widget.b_2();
                    HashMap<Integer, androidx.constraintlayout.widget.b_2.a_2> constraints = constraintSet.f;
                    constraintSet.e(layout);
                    int imgClose = AdViewIds.imgClose;
                    if (constraints.containsKey(imgClose)) {
                        androidx.constraintlayout.widget.b_2.a_2 constraint = constraints.get(imgClose);
                        if (constraint != null) {
                            androidx.constraintlayout.widget.b_2.b_3 params = constraint.e;
                            params.n = -1;
                            params.m = -1;
                            params.I = 0;
                            params.O = Integer.MIN_VALUE;
                        }
                    }
                    int imgClose1 = AdViewIds.imgClose;
                    if (!constraints.containsKey(imgClose1)) {
                        constraints.put(imgClose1, new androidx.constraintlayout.widget.b_2.a_2());
                    }
                    androidx.constraintlayout.widget.b_2.a_2 constraint = constraints.get(imgClose1);
                    if (constraint != null) {
                        androidx.constraintlayout.widget.b_2.b_3 params = constraint.e;
                        params.p = 0;
                        params.o = -1;
                        params.q = -1;
                        params.r = -1;
                        params.s = -1;
                    }
                    constraintSet.b(layout);
                }
                return ad;
            }
            // Selects page index 2 of the home pager; ClickBinder kind 15 selects index 3.
            case 15: {
                ((HomeBinding) target).viewPager.setCurrentItem(2);
                return pd.l_2.a;
            }
            case 16: {
                AnalyticsLogger.logEvent("RingtoneScr_DownloadDlg_Exit_Clicked");
                ((RingtoneSuccessDialog) target).dismiss();
                return pd.l_2.a;
            }
            default:
                // Builds the exit-app dialog binding. Every listed view is required. i always
                // holds the id being looked up, so the exception below names the first missing
                // one. card_view must be present even though it is not passed to the binding.
                View inflate = ((FeatureDialog) target).getLayoutInflater().inflate(LayoutIds.dialog_exit_app, null, false);
                int i = ViewIds.animation_view;
                LottieAnimationView animationView = (LottieAnimationView) unnamed.a_2.m(inflate, i);
                if (animationView != null) {
                    i = ViewIds.card_view;
                    CardView cardView = (CardView) unnamed.a_2.m(inflate, i);
                    if (cardView != null) {
                        i = ViewIds.tv_content;
                        TextView textView = (TextView) unnamed.a_2.m(inflate, i);
                        if (textView != null) {
                            i = ViewIds.tv_later;
                            TextView textView2 = (TextView) unnamed.a_2.m(inflate, i);
                            if (textView2 != null) {
                                i = ViewIds.tv_title;
                                TextView textView3 = (TextView) unnamed.a_2.m(inflate, i);
                                if (textView3 != null) {
                                    i = ViewIds.tv_turn_on;
                                    TextView textView4 = (TextView) unnamed.a_2.m(inflate, i);
                                    if (textView4 != null) {
                                        return new FeatureDialogBinding((ConstraintLayout) inflate, animationView, textView, textView2, textView3, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }

    }
}
