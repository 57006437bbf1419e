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
import app.ui.close.ActivityExtKtKt;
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
import ads.listapp.WebViewClient2;
import ads.model.AdData;
import com.obrinex.ads.R;

import java.util.Collection;
import java.util.List;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;

public final class ScreenActionHandler implements Function1<Object, Unit> {

    public final int kind;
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
                SharedPreferences prefs = AppPrefs.preference;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                }
                if (prefs.getBoolean("IS_SETUP_BILLING_SUCCESS", false)) {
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
                            PurchaseLauncher.launchLifetimePurchase(act, act.getBillingClient(), null);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                View it2 = (View) p;
                Intrinsics.checkNotNullParameter(it2, "it");
                AnalyticsLogger.logEvent("Paywall6Scr_X_Clicked");
                Paywall06Activity act3 = (Paywall06Activity) target;
                act3.getClass();
                Intent intent = new Intent();
                intent.putExtra("SHOULD_SHOW_INTER_SPLASH", true);
                act3.setResult(-1, intent);
                ActivityExtKtKt.finishWithBackSlide(act3);
                return Unit.INSTANCE;
            case 5:
                AdData appAds = (AdData) p;
                Intrinsics.checkNotNullParameter(appAds, "appAds");
                EcoListAppActivity it3 = (EcoListAppActivity) target;
                it3.adLoader = appAds;
                it3.progressBar = (ProgressBar) it3.findViewById(R.id.progress);
                WebView webView = (WebView) it3.findViewById(R.id.webView);
                it3.webView = webView;
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webview");
                    throw null;
                }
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
                webView4.addJavascriptInterface(new EcoListAppActivity.EcoListAppJsBridge(it3, it3.ecoListAppAds), "android");
                WebView webView5 = it3.webView;
                if (webView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webview");
                    throw null;
                }
                if (it3.adLoader != null) {
                    webView5.setWebChromeClient(new DefaultPosterChromeClient());
                }
                webView5.setWebViewClient(new WebViewClient2(it3));
                AdData adData = it3.adLoader;
                if (adData != null) {
                    String html = adData.getHtml().replace("e.stopPropagation();", "");
                    WebView webView6 = it3.webView;
                    if (webView6 != null) {
                        webView6.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("webview");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 6:
                KoinApplication startKoin = (KoinApplication) p;
                Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
                Context applicationContext = ((ComponentActivity) target).getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                KoinExtKt.androidContext(startKoin, applicationContext);
                startKoin.modules(AppModule.appModule);
                return Unit.INSTANCE;
            case 7:
                boolean isPurchase = ((Boolean) p).booleanValue();
                SharedPreferences prefs = AppPrefs.preference;
                if (prefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                }
                PreferenceWriter.putBoolean(prefs, "IS_PURCHASE", isPurchase);
                if (isPurchase) {
                    ActivityExtKtKt.finishWithBackSlide((BasePaywallActivity) target);
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
