/*
 * Dispatches one Kotlin callback across several screens, where the kind fixed at construction
 * decides both how the untyped argument is cast and what target is expected to be. The cases cover
 * the paywall 04 purchase button, app-list screen state, the paywall 06 close button, search
 * results, taps on permission rows, setup of the web ad list, Koin startup and purchase results.
 * Each branch casts target to the class that kind needs, so pairing a kind with the wrong target
 * or argument throws ClassCastException before any side effect. Kinds outside 0 to 7 fall through
 * and return Unit without doing anything.
 */
package app.paywall.handlers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import analytics.AnalyticsLogger;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.close.ActivityExtKt;
import app.ext.AppHelpers;
import app.deferred.PreferenceWriter;
import app.di.AppModule;
import app.billing.AppScreenState;
import app.billing.BasePaywallActivity;
import app.billing.flow.PurchaseLauncher;
import app.consent.AppPrefs;
import app.consent.ConsentManager;
import app.res.StringResources;
import app.res.ViewIds;
import app.search.AppSearchFragment;
import app.databinding.BelviVelBinding2;
import app.dialog2.ScheduleTimeDialog;
import ui.appselect.AppSelectAdapter;

import com.obrinex.ads.listapp.EcoListAppActivity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_06.Paywall06Activity;
import com.obrinex.flashalert.ui.screen.component.main.model.PermissionItem;
import com.obrinex.flashalert.ui.screen.component.notification_app.NotificationForAppActivity;
import com.obrinex.flashalert.ui.screen.component.permission.PermissionActivity;
import com.obrinex.flashalert.ui.screen.customview.PermissionOverActivity;
import com.google.android.ump.UserMessagingPlatform;

import app.ads.DefaultPosterChromeClient;
import ads.listapp.ListAppWebViewClient;
import ads.model.AdData;
import com.obrinex.ads.R;

import java.util.Collection;
import java.util.List;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

public final class ScreenActionHandler implements Function1<Object, Unit> {

    /**
     * Branch selector read once per call; each value expects its own argument type and target
     * class.
     */
    public final int kind;
    /**
     * The activity or fragment this callback acts on, held as Object and cast inside the branch
     * that uses it.
     */
    public final Object target;

    public ScreenActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object p) {
        switch (kind) {
            case 0: {
                View it0 = (View) p;
                Intrinsics.checkNotNullParameter(it0, "it");
                Paywall04Activity act = (Paywall04Activity) target;
                Intrinsics.checkNotNullParameter(act, "<this>");
                // AppPrefs.preferences must have been assigned before this click, otherwise an
                // uninitialized-property exception named preference is thrown.
                SharedPreferences prefs = AppPrefs.preferences;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                }
                // Purchases are launched only when billing setup has been recorded as successful.
                // If it has not, the click returns without logging or launching anything.
                if (prefs.getBoolean("IS_SETUP_BILLING_SUCCESS", false)) {
                    // Plan 0 starts the weekly trial, 1 the yearly product and 2 the lifetime
                    // flow. Any other selectedPlan value matches no case and does nothing.
                    switch (act.selectedPlan) {
                        case 0:
                            AnalyticsLogger.logEventWithParams(
                                    "Paywall04Scr_CTA_Clicked",
                                    MapsKt.mapOf(new Pair("Sub_Package", "weekly_trial_041224")));
                            PurchaseLauncher.launchPurchaseById(
                                    act.getBillingClient(), act, "weekly_trial_041224");
                            break;
                        case 1:
                            AnalyticsLogger.logEventWithParams(
                                    "Paywall04Scr_CTA_Clicked",
                                    MapsKt.mapOf(new Pair("Sub_Package", "yearly_041224")));
                            PurchaseLauncher.launchPurchaseById(
                                    act.getBillingClient(), act, "yearly_041224");
                            break;
                        case 2:
                            AnalyticsLogger.logEventWithParams(
                                    "Paywall04Scr_CTA_Clicked",
                                    MapsKt.mapOf(new Pair("Sub_Package", "lifetime_041224")));
                            // Lifetime goes through a separate launcher that takes the activity
                            // first and a null third argument, instead of a product id.
                            PurchaseLauncher.launchLifetimePurchase(act, act.getBillingClient(), null);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                AppScreenState it = (AppScreenState) p;
                // A null state keeps i at -1, which matches neither branch below, so nothing
                // happens.
                int i = -1;
                if (it != null) {
                    // 1 opens the search and 2 goes back, as the screen's own branches are ordered.
                    i = it == AppScreenState.FRAGMENT_SEARCH_APP_STATE ? 1 : it == AppScreenState.ACTIVITY_HOME_STATE ? 2 : 3;
                }
                NotificationForAppActivity act2 = (NotificationForAppActivity) target;
                // Trace: FRAGMENT_SEARCH_APP_STATE gives 1 and adds the search fragment,
                // ACTIVITY_HOME_STATE gives 2 and triggers back, and any other state gives 3 and
                // is ignored.
                if (i != 1) {
                    if (i == 2) {
                        act2.onBackPressed();
                    }
                } else {
                    AnalyticsLogger.logEvent("SelectApp_Search_Clicked");
                    FragmentManager fm = act2.getSupportFragmentManager();
                    // The getClass call dereferences fm, so a null fragment manager fails here
                    // with a NullPointerException.
                    fm.getClass();
                    FragmentTransaction ft = fm.beginTransaction();
                    AppSearchFragment searchFragment = new AppSearchFragment();
                    // Each search click creates a fresh fragment and overwrites
                    // act2.searchFragment, so the field always points at the most recently added
                    // one.
                    act2.searchFragment = searchFragment;
                    // Closing the search removes it and brings the header back.
                    searchFragment.setOnBackCallback(() -> {
                        // The captured fm removes exactly this fragment instance, not whichever
                        // fragment is current when back is pressed.
                        fm.beginTransaction().remove(searchFragment).commit();
                        ((BelviVelBinding2) act2.getBinding()).header.setVisibility(View.VISIBLE);
                        return Unit.INSTANCE;
                    });
                    ft.add(ViewIds.layoutFrame, searchFragment);
                    // commitAllowingStateLoss lets the add proceed even after the activity saved
                    // its state, at the risk of losing it on restore. The header is then set to
                    // visibility 4 (View.INVISIBLE), which keeps its layout space until the back
                    // callback restores it.
                    ft.commitAllowingStateLoss();
                    ((BelviVelBinding2) act2.getBinding()).header.setVisibility(4);
                }
                return Unit.INSTANCE;
            case 2:
                View it2 = (View) p;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Mirrors the paywall 04 X button: result -1 with SHOULD_SHOW_INTER_SPLASH true,
                // then a back-slide finish.
                AnalyticsLogger.logEvent("Paywall6Scr_X_Clicked");
                Paywall06Activity act3 = (Paywall06Activity) target;
                // getClass serves only as a null check on the cast target before it is used.
                act3.getClass();
                Intent intent = new Intent();
                intent.putExtra("SHOULD_SHOW_INTER_SPLASH", true);
                act3.setResult(-1, intent);
                ActivityExtKt.finishWithBackSlide(act3);
                return Unit.INSTANCE;
            case 3:
                List appList = (List) p;
                Collection collection = (Collection) appList;
                AppSearchFragment fragment = (AppSearchFragment) target;
                // A null or empty list switches the loading flag on and leaves the adapter's
                // previous items untouched. For example, an empty search result keeps showing the
                // loading state.
                if (collection == null || collection.isEmpty()) {
                    fragment.getViewModel().loading.set(Boolean.TRUE);
                } else {
                    fragment.getViewModel().loading.set(Boolean.FALSE);
                    // If the adapter has not been created yet, only the loading flag changes and
                    // the list is dropped.
                    AppSelectAdapter adapter = fragment.appAdapter;
                    if (adapter != null) {
                        Intrinsics.checkNotNullParameter(appList, "appList");
                        adapter.items = appList;
                        // The whole items list is replaced, so every row is rebound instead of
                        // just the changed rows.
                        adapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            case 4:
                PermissionItem permissionItem = (PermissionItem) p;
                Intrinsics.checkNotNullParameter(permissionItem, "permissionItem");
                // Rows are matched by comparing their displayed name with localized string
                // resources, checked in order: phone, notification access, storage, system
                // settings, send notification, then ad personalisation. A row whose name matches
                // none of these does nothing.
                String itemName = permissionItem.getName();
                PermissionActivity act4 = (PermissionActivity) target;
                int i2 = StringResources.access_phone;
                String accessPhoneLabel = act4.getString(i2);
                // This launcher is used for every go-to-settings case that opens the app's details
                // screen.
                ActivityResultLauncher launcher = act4.settingsLauncher;
                if (itemName.equals(accessPhoneLabel)) {
                    String allowLabel = act4.getString(StringResources.allow);
                    // The row's state text decides the action: the allow label requests the
                    // permission, and the go-to-settings label opens app details. Any other state
                    // text does nothing.
                    if (permissionItem.getState().equals(allowLabel)) {
                        ActivityResultLauncher phoneLauncher = act4.getPhonePermissionLauncher();
                        // If the phone permission launcher is missing, tapping Allow has no
                        // effect.
                        if (phoneLauncher != null) {
                            phoneLauncher.launch("android.permission.READ_PHONE_STATE", null);
                        }
                    } else {
                        String settingsLabel = act4.getString(StringResources.go_to_settings);
                        if (permissionItem.getState().equals(settingsLabel)) {
                            // A package: URI makes the system open the details page of this app
                            // specifically.
                            Uri packageUri = Uri.parse("package:" + act4.getPackageName());
                            Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageUri);
                            intent2.addCategory("android.intent.category.DEFAULT");
                            launcher.launch(intent2, null);
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                } else {
                    String itemName2 = permissionItem.getName();
                    int i3 = StringResources.access_notification;
                    if (itemName2.equals(act4.getString(i3))) {
                        String allowLabel = act4.getString(StringResources.allow);
                        if (permissionItem.getState().equals(allowLabel)) {
                            // Notification access cannot be requested at runtime, so the
                            // notification listener settings screen is opened instead.
                            ActivityResultLauncher listenerLauncher = act4.settingsLauncher;
                            if (listenerLauncher != null) {
                                AppHelpers.launchWithUpDownAnimation(
                                        listenerLauncher,
                                        act4,
                                        new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
                            }
                            // Posting to the main looper queues the overlay activity to start
                            // after the current call returns, so it launches after the settings
                            // intent has been dispatched.
                            new Handler(Looper.getMainLooper()).post(() -> act4.startActivity(new Intent(act4, PermissionOverActivity.class)));
                        } else {
                            String settingsLabel = act4.getString(StringResources.go_to_settings);
                            if (permissionItem.getState().equals(settingsLabel)) {
                                AppHelpers.launchWithUpDownAnimation(
                                        launcher,
                                        act4,
                                        new Intent(
                                                "android.settings.APPLICATION_DETAILS_SETTINGS",
                                                Uri.parse("package:" + act4.getPackageName())).addCategory("android.intent.category.DEFAULT"));
                            }
                        }
                    } else {
                        String itemName3 = permissionItem.getName();
                        int i4 = StringResources.storage_access;
                        if (itemName3.equals(act4.getString(i4))) {
                            String allowLabel = act4.getString(StringResources.allow);
                            if (permissionItem.getState().equals(allowLabel)) {
                                // Storage is requested as the runtime permission
                                // WRITE_EXTERNAL_STORAGE through the activity's storage launcher,
                                // which is used without a null check.
                                act4.getStoragePermissionLauncher().launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
                            } else {
                                String settingsLabel = act4.getString(StringResources.go_to_settings);
                                if (permissionItem.getState().equals(settingsLabel)) {
                                    AppHelpers.launchWithUpDownAnimation(
                                            launcher,
                                            act4,
                                            new Intent(
                                                    "android.settings.APPLICATION_DETAILS_SETTINGS",
                                                    Uri.parse("package:" + act4.getPackageName())).addCategory("android.intent.category.DEFAULT"));
                                }
                            }
                        } else {
                            String itemName4 = permissionItem.getName();
                            int i5 = StringResources.change_system_settings;
                            if (itemName4.equals(act4.getString(i5))) {
                                String allowLabel = act4.getString(StringResources.allow);
                                if (permissionItem.getState().equals(allowLabel)) {
                                    Uri packageUri = Uri.parse("package:" + act4.getPackageName());
                                    // Write-settings access is granted on a dedicated system
                                    // screen scoped to this package, so it goes through
                                    // writeSettingsLauncher instead of the generic settings
                                    // launcher.
                                    Intent intent3 = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS").setData(packageUri);
                                    Intrinsics.checkNotNullExpressionValue(intent3, "setData(...)");
                                    AppHelpers.launchWithUpDownAnimation(act4.writeSettingsLauncher, act4, intent3);
                                } else {
                                    String settingsLabel = act4.getString(StringResources.go_to_settings);
                                    if (permissionItem.getState().equals(settingsLabel)) {
                                        AppHelpers.launchWithUpDownAnimation(
                                                launcher,
                                                act4,
                                                new Intent(
                                                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                                                        Uri.parse("package:" + act4.getPackageName())).addCategory("android.intent.category.DEFAULT"));
                                    }
                                }
                            } else {
                                String itemName5 = permissionItem.getName();
                                int i6 = StringResources.send_notification;
                                if (itemName5.equals(act4.getString(i6))) {
                                    String allowLabel = act4.getString(StringResources.allow);
                                    if (permissionItem.getState().equals(allowLabel)) {
                                        // POST_NOTIFICATIONS exists only from API 33 (TIRAMISU).
                                        // On older versions, or when notifications are already
                                        // enabled, tapping Allow does nothing.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationManagerCompat.from(act4).areNotificationsEnabled()) {
                                            act4.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                                        }
                                    } else {
                                        String settingsLabel = act4.getString(StringResources.go_to_settings);
                                        if (permissionItem.getState().equals(settingsLabel)) {
                                            AppHelpers.launchWithUpDownAnimation(
                                                    launcher,
                                                    act4,
                                                    new Intent(
                                                            "android.settings.APPLICATION_DETAILS_SETTINGS",
                                                            Uri.parse("package:" + act4.getPackageName())).addCategory("android.intent.category.DEFAULT"));
                                        }
                                    }
                                } else {
                                    String itemName6 = permissionItem.getName();
                                    int i7 = StringResources.personalise_ads_using_personal_data;
                                    if (itemName6.equals(act4.getString(i7))) {
                                        // Opens the UMP privacy options form. The listener is
                                        // empty, so any form error is discarded without feedback.
                                        UserMessagingPlatform.showPrivacyOptionsForm(act4, formError -> { });
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 5:
                AdData appAds = (AdData) p;
                Intrinsics.checkNotNullParameter(appAds, "appAds");
                EcoListAppActivity it3 = (EcoListAppActivity) target;
                // adLoader is stored first so the checks below see the ad just received.
                it3.adLoader = appAds;
                it3.progressBar = (ProgressBar) it3.findViewById(R.id.progress);
                WebView webView = (WebView) it3.findViewById(R.id.webView);
                it3.webView = webView;
                // Each findViewById result is checked before use. A missing webView view throws an
                // uninitialized-property exception named webview instead of a
                // NullPointerException.
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webview");
                    throw null;
                }
                // The ad HTML needs scripts to run, and content and file access are allowed
                // alongside.
                webView.getSettings().setJavaScriptEnabled(true);
                WebView webView2 = it3.webView;
                if (webView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webview");
                    throw null;
                }
                webView2.getSettings().setAllowContentAccess(true);
                WebView webView3 = it3.webView;
                if (webView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webview");
                    throw null;
                }
                webView3.getSettings().setAllowFileAccess(true);
                WebView webView4 = it3.webView;
                if (webView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webview");
                    throw null;
                }
                // Page scripts reach the activity through the object exposed under the name
                // android, built from the activity and its ecoListAppAds.
                webView4.addJavascriptInterface(new EcoListAppActivity.EcoListAppJsBridge(it3, it3.ecoListAppAds), "android");
                WebView webView5 = it3.webView;
                if (webView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webview");
                    throw null;
                }
                // adLoader was set from the non-null appAds above, so the chrome client is always
                // installed here.
                if (it3.adLoader != null) {
                    webView5.setWebChromeClient(new DefaultPosterChromeClient());
                }
                webView5.setWebViewClient(new ListAppWebViewClient(it3));
                AdData adData = it3.adLoader;
                if (adData != null) {
                    // String.replace removes every occurrence of the literal text. For example,
                    // "e.stopPropagation();open()" becomes "open()", so click events are no longer
                    // stopped from propagating.
                    String html = adData.getHtml().replace("e.stopPropagation();", "");
                    WebView webView6 = it3.webView;
                    if (webView6 != null) {
                        // A null base URL and null history URL load the HTML as a standalone
                        // text/html document in UTF-8.
                        webView6.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("webview");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 6:
                KoinApplication startKoin = (KoinApplication) p;
                // Runs as the configuration block of startKoin, so the receiver is the
                // KoinApplication being built.
                Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
                // The application context is bound, not the activity itself, so the container is
                // tied to the app's lifetime.
                Context applicationContext = ((ComponentActivity) target).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                KoinExtKt.androidContext(startKoin, applicationContext);
                // Modules are registered after the Android context, so definitions in appModule
                // that need a context can resolve it.
                startKoin.modules(AppModule.appModule);
                return Unit.INSTANCE;
            case 7:
                // Unboxing fails with a NullPointerException if the result arrives as null.
                boolean isPurchase = ((Boolean) p).booleanValue();
                SharedPreferences prefs = AppPrefs.preferences;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                }
                // The purchase flag is persisted on every result, so a false result overwrites an
                // earlier true.
                PreferenceWriter.putBoolean(prefs, "IS_PURCHASE", isPurchase);
                // Only a successful purchase closes the paywall. A false result leaves the screen
                // open for another try.
                if (isPurchase) {
                    ActivityExtKt.finishWithBackSlide((BasePaywallActivity) target);
                }
                return Unit.INSTANCE;
        }
        // Reached only by kinds outside 0 to 7, which have no effect.
        return Unit.INSTANCE;
    }
}
