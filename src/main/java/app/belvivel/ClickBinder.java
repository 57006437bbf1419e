package app.belvivel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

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

import adres.AdViewIds;
import analytics.AnalyticsLogger;
import app.billing.BasePaywallActivity;
import app.call.AnswerCallFragment;
import app.databinding.BaseScreenBinding;
import app.databinding.HomeBinding;
import app.databinding.Paywall03Binding;
import app.databinding.PaywallAltBaseBinding;
import app.dialog2.RingtoneInfoDialog;
import fenmenix.EcoFenmeNix;
import app.res.StringResources;
import app.search.AppSearchFragment;
import app.ui.dialog.NotificationPermissionDialog;
import app.ui.dialog.PermissionDialog;
import floatadconfig.SizeBannerAdFloat;
import floatadconfig.TypeAdLayoutFloat;
import floatadconfig.TypeIconAdFloat;
import nativeads.NativeAdRenderer;

/**
 * Same dispatch scheme as ViewBinder: kind picks the action and the type that target is cast to.
 * Cases that do not return directly, including the default that opens the ringtone author's page,
 * end with pd.l_2.a.
 */
public final class ClickBinder implements be.a_2 {
    public final int kind;
    public final Object target;

    public ClickBinder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                PermissionFragment fragment = (PermissionFragment) target;
                final Context ctx = fragment.R();
                final NotificationPermissionDialog dialog = new NotificationPermissionDialog(ctx);
                dialog.onResult = new androidx.activity.d_2(fragment, 2);
                return dialog;
            }
            case 1: {
                Paywall03Activity activity = (Paywall03Activity) target;
                activity.openUrl("https://policy.vendor.example/terms-conditions/flashalert");
                ((Paywall03Binding) activity.getBinding()).layoutTermPolicy.tvPolicy.clearFocus();
                return pd.l_2.a;
            }
            case 2: {
                Activity activity = (MessageNotificationActivity) target;
                activity.runOnUiThread(new androidx.emoji2.text.n_2(activity, 6));
                return pd.l_2.a;
            }
            case 3: {
                Paywall06Activity activity2 = (Paywall06Activity) target;
                activity2.openUrl("https://policy.vendor.example/terms-conditions/flashalert");
                ((PaywallAltBaseBinding) activity2.getBinding()).productItem.tvPolicy.clearFocus();
                return pd.l_2.a;
            }

            case 4: {
                AnalyticsLogger.logEvent("SearchScr_Cancel_Clicked");
                final androidx.databinding.i_2 query = ((AppSearchFragment) target).getViewModel().query;
                final CharSequence charSequence = (CharSequence) query.m;
                // The query is reset only when it is non-null and je.j_2.u reports false. A null
                // query is left as is.
                if (charSequence != null && !je.j_2.u(charSequence)) {
                    query.f("");
                }
                return pd.l_2.a;
            }

            case 5: {
                Paywall2Activity activity2 = (Paywall2Activity) target;
                activity2.openUrl("https://policy.vendor.example/terms-conditions/flashalert");
                ((BaseScreenBinding) activity2.getBinding()).termPolicyBinding.tvPolicy.clearFocus();
                return pd.l_2.a;
            }

            case 6: {
                int index = AdViewIds.tvTitle;

                return ((IconTitleView) target).findViewById(index);
            }
            case 7: {
                int index = AdViewIds.clIcon;

                return ((IconView) target).findViewById(index);
            }
            case 8: {
                int index = AdViewIds.ivClose;

                return ((ResourceAdView) target).findViewById(index);
            }
            case 9: {
                final PermissionActivity activity = (PermissionActivity) target;
                activity.onBackPressed();
                return pd.l_2.a;
            }
            case 10 :{
                final int loading = StringResources.loading;
                return f0.a_2.getString((BasePaywallActivity) target, loading);
            }
            case 11 :{
                final NativeAdRenderer builder = new NativeAdRenderer((Context) target);


                return builder;
            }
            case 12 :{
                AnswerCallFragment fragment = new AnswerCallFragment();
                CallExperimentActivity activity2= (CallExperimentActivity) target;

                // When the fragment invokes this factory, ViewBinder kind 10 calls
                // loadInterstitialAd on this activity.
                fragment.viewModelFactory = new ViewBinder(activity2, 10);

                return fragment;
            }
            case 13 :{
                AnalyticsLogger.logEvent("MainScr_PhoneAccess_PhoneCall_Clicked");
                final PermissionDialog dialog = (PermissionDialog) target;
                // For dialogs built by ViewBinder kind 0, this callback runs PermissionRequester
                // kind 0. A dialog with no callback only logs the click.
                final be.a_2<pd.l_2> onResult = dialog.onResult;
                if (onResult != null) {
                    onResult.b();
                }
                return pd.l_2.a;
            }
            case 14: {
                MainActivity activity = (MainActivity) target;
                ce.k_2.f(activity, "activity");
                SizeBannerAdFloat sizeBannerAdFloat = SizeBannerAdFloat.SIZE_5;
                TypeAdLayoutFloat typeAdLayoutFloat = TypeAdLayoutFloat.SIZE_1;
                TypeIconAdFloat typeIconAdFloat = TypeIconAdFloat.ICON_HEADLINE;
                MainActivity.FenmeNixListener fenmeNixListener = new MainActivity.FenmeNixListener(activity);
                EcoFenmeNix ecoFenmeNix = new EcoFenmeNix(activity, fenmeNixListener);
                return ecoFenmeNix;
            }
            case 15: {
                ((HomeBinding) target).viewPager.setCurrentItem(3);
                return pd.l_2.a;
            }
            default:{
                AnalyticsLogger.logEvent("RingtoneScr_InfoDlg_Author_Clicked");
                final RingtoneInfoDialog ringtoneInfoDialog = (RingtoneInfoDialog) target;
                // Dismissed before the link is opened, so the dialog closes even when no app can
                // handle the link.
                ringtoneInfoDialog.dismiss();

                Context context = ringtoneInfoDialog.getContext();
                ce.k_2.e(context, "getContext(...)");
                String url =  ringtoneInfoDialog.model.getAuthor().getUrl();

                ce.k_2.f(url, "url");
                try {
                    if (!url.startsWith("http://") && !url.startsWith("https://"))
                        url = "http://" + url;
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (ActivityNotFoundException ignored) {
                }
            }

        }

        return pd.l_2.a;
    }
}
