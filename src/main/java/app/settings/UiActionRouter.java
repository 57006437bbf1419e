package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import ads.AdsUtil;
import ads.appopen2.EcoAppOpenAd;
import ads.core.AdEventListener;
import ads.core.AdSettings;
import ads.listapp.AdLoadListener;
import ads.listapp.ListAppAds;

import analytics.AnalyticsLogger;
import app.billing.BaseActivity;
import app.databinding.BaseTimePickerBinding;
import app.databinding.HomeBinding;
import app.databinding.ToggleListBaseBinding;
import app.databinding.VideoBindingBase;
import app.dialog2.AllowBackgroundDialog;
import app.dialog2.FeatureDialog;
import app.dialog2.ScheduleTimeDialog;
import app.belvivel.ViewBinder;
import app.res.LayoutIds;
import app.res.StyleResources;
import app.ui.close.AnimatorEndListener;
import app.ui.close.ViewExtKt;
import app.ui.dialog.PermissionDialog;

import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity;
import com.obrinex.flashalert.ui.screen.component.call_experiment.CallExperimentActivity;
import com.obrinex.flashalert.ui.screen.component.message_notification.MessageNotificationActivity;
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity;
import com.obrinex.flashalert.ui.screen.component.splash.SplashActivity.AppOpenAdCallback;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import referrer.ReferrerTracker;

import org.greenrobot.eventbus.EventBus;

// Actions for several screens and dialogs, selected by kind; owner is cast per kind.
public final class UiActionRouter implements Function0 {
    public final int kind;
    public final Object owner;

    public UiActionRouter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The return value depends on kind. It is Unit for click actions, and a dialog, ad request,
     * view, preferences or binding otherwise.
     */
    @Override
    public final Object invoke() {
        ConnectivityManager connectivityManager;
        Network it;
        NetworkCapabilities networkCapabilities;
        switch (this.kind) {
            case 0:
                AnalyticsLogger.logEvent("SettingScr_Cross_Clicked");
                // Each case casts owner to its own type, so pairing a kind with the wrong owner
                // throws ClassCastException.
                SettingsFragment settingsFragment = (SettingsFragment) this.owner;
                // With no network, the fragment's own ad request is shown instead of the app list.
                ConnectivityManager appConnectivity = (ConnectivityManager) settingsFragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (appConnectivity != null && appConnectivity.getActiveNetwork() != null) {
                    ListAppAds listAppAds = settingsFragment.listAppAds;
                    // Nothing happens while the list-app ads are not set.
                    if (listAppAds != null) {
                        Context context = settingsFragment.requireContext();
                        // Transports: Wi-Fi, cellular, ethernet, Bluetooth.
                        if (AdsUtil.isWebViewAvailable(context) && (connectivityManager = AdSettings.getConnectivityManager()) != null
                                && (it = connectivityManager.getActiveNetwork()) != null
                                && (networkCapabilities = connectivityManager.getNetworkCapabilities(it)) != null
                                && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0)
                                || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(2))) {
                            // The ads are posted on the event hub before the list screen is
                            // started.
                            EventBus.getDefault().postSticky(listAppAds);
                            Intent intent = new Intent(context, EcoListAppActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK
                            intent.addFlags(268435456);
                            context.startActivity(intent);
                        } else {
                            // If the readiness check or the transport check fails, the list is
                            // requested again, but only when WebView is supported.
                            if (AdsUtil.isWebViewAvailable(context)) {
                                Context adContext = listAppAds.context;
                                if (adContext != null) {
                                    EcoAppOpenAd adRequest = new EcoAppOpenAd();
                                    adRequest.context = adContext;
                                    adRequest.adId = "";
                                    AdEventListener adCallback = listAppAds.config;
                                    if (adCallback != null) {
                                        adRequest.setAdListener(adCallback);
                                    }
                                    AdLoadListener adLoadListener = new AdLoadListener(listAppAds, adRequest, adContext);
                                    Context requestContext = adRequest.context;
                                    if (requestContext != null) {
                                        AdSettings.loadOfflineAd(requestContext, adLoadListener);
                                    }
                                }
                            } else {
                                AdEventListener adEventListener = listAppAds.listener;
                                if (adEventListener != null) {
                                    // Without WebView support, the listener gets a failure and no
                                    // request is made.
                                    adEventListener.onAdFailed("Not support WebView");
                                }
                            }
                        }
                    }
                } else {
                    ((EcoAppOpenAd) settingsFragment.adRequest.getValue()).show2(settingsFragment.requireActivity());
                }
                return Unit.INSTANCE;
            case 1:
                MessageNotificationActivity messageNotificationActivity = (MessageNotificationActivity) this.owner;
                AllowBackgroundDialog allowBackgroundDialog = new AllowBackgroundDialog(messageNotificationActivity, StyleResources.SheetDialog);
                allowBackgroundDialog.onDismiss = new ViewBinder(messageNotificationActivity, 2);
                // The dialog is returned without being shown. ViewBinder kind 2 is attached as its
                // dismiss action.
                return allowBackgroundDialog;
            case 2:
                Paywall1stActivity paywall1stActivity = (Paywall1stActivity) this.owner;
                paywall1stActivity.openUrl("https://docs.example/terms-conditions/flashalert");
                ((ToggleListBaseBinding) paywall1stActivity.getBinding()).includedProduct.tvPolicy.clearFocus();
                return Unit.INSTANCE;
            case 3:
                SplashActivity splashActivity = (SplashActivity) this.owner;
                AppOpenAdCallback appOpenAdCallback = new AppOpenAdCallback(6);
                EcoAppOpenAd appOpenAdRequest = new EcoAppOpenAd();
                appOpenAdRequest.context = splashActivity;
                appOpenAdRequest.adId = "75";
                appOpenAdRequest.setAdListener(appOpenAdCallback);
                appOpenAdRequest.setButtonColor("#2597F5");
                appOpenAdRequest.setNameColor("#FFFFFF");
                appOpenAdRequest.setTvColor("#92CBFA");
                appOpenAdRequest.setHelper(null);
                // The request is only configured and returned here, with no close listener.
                // Nothing in this case loads it.
                return appOpenAdRequest;
            case 4:
                BaseActivity activity = (BaseActivity) this.owner;
                LayoutInflater from = LayoutInflater.from(activity);
                int i = LayoutIds.layout_loading_ads;
                // Inflated without a parent and left unattached, so the caller decides where the
                // loading view goes.
                return from.inflate(i, null, false);
            case 5:
                CallExperimentActivity callExperimentActivity = (CallExperimentActivity) this.owner;
                VideoBindingBase videoBindingBase = (VideoBindingBase) callExperimentActivity.getBinding();
                ImageView imgClose = videoBindingBase.imgClose;
                // The icon is made visible before the fade from alpha 0 to 1 over 500 ms.
                // Otherwise the fade would run on a view that cannot be seen.
                ViewExtKt.setVisible(imgClose);
                ObjectAnimator alpha = ObjectAnimator.ofFloat(imgClose, View.ALPHA, 0.0f, 1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(alpha);
                animatorSet.setDuration(500L);
                animatorSet.setInterpolator(new DecelerateInterpolator());
                // Nothing further runs once the fade ends.
                animatorSet.addListener(new AnimatorEndListener(() -> Unit.INSTANCE));
                animatorSet.start();
                return Unit.INSTANCE;
            case 6:
                AnalyticsLogger.logEvent("MainScr_PhoneAccess_Cancel_Clicked");
                ((PermissionDialog) this.owner).dismiss();
                return Unit.INSTANCE;
            case 7:
                ((HomeBinding) this.owner).viewPager.setCurrentItem(0);
                return Unit.INSTANCE;
            case 8:
                // Mode 0 is MODE_PRIVATE. Every call of this kind opens the same AppInstall file.
                return ((ReferrerTracker) this.owner).context.getSharedPreferences("AppInstall", 0);
            case 9:
                AnalyticsLogger.logEvent("DialogBattery_Close_Clicked");
                ((AllowBackgroundDialog) this.owner).dismiss();
                return Unit.INSTANCE;
            case 10:
                FeatureDialog featureDialog = (FeatureDialog) this.owner;
                // If a callback is set, it receives the mode before the analytics log and the
                // dismiss.
                Function1 valueCallback = featureDialog.onValueChanged;
                if (valueCallback != null) {
                    valueCallback.invoke(Integer.valueOf(featureDialog.mode));
                }
                int i3 = featureDialog.mode;
                // Modes outside 0 to 2 log nothing, but the dialog is still dismissed.
                if (i3 == 0) {
                    AnalyticsLogger.logEventWithParams("MainScr_FeatureDlg_TurnOn_Clicked", MapsKt.mapOf(new Pair<>("Permission", "call")));
                } else if (i3 == 1) {
                    AnalyticsLogger.logEventWithParams("MainScr_FeatureDlg_TurnOn_Clicked", MapsKt.mapOf(new Pair<>("Permission", "call")));
                } else if (i3 == 2) {
                    AnalyticsLogger.logEventWithParams("MainScr_FeatureDlg_TurnOn_Clicked", MapsKt.mapOf(new Pair<>("Permission", "call")));
                }
                featureDialog.dismiss();
                return Unit.INSTANCE;
            // Any kind above 10, and any negative kind, lands here and needs a ScheduleTimeDialog
            // owner.
            default:
                ScheduleTimeDialog scheduleTimeDialog = (ScheduleTimeDialog) this.owner;
                LayoutInflater from2 = LayoutInflater.from(scheduleTimeDialog.requireContext());
                // Inflated without a parent. The binding is returned, not attached.
                BaseTimePickerBinding baseTimePickerBinding = (BaseTimePickerBinding) DataBindingUtil.inflate(from2, LayoutIds.fragment_time_picker, null, false, null);
                return baseTimePickerBinding;
        }
    }
}
