/*
 * Runnable that carries one of several small UI tasks chosen by caseId, with target and arg cast
 * to the types that case expects. Cases 0, 1 and 9 read the link from an OfflineAd and pass it to
 * LinkOpener, using an app-open activity, a collapsible banner's context or an interstitial
 * activity. Cases 2, 3, 5 and 7 fill a plan row on a paywall screen with a localized title and a
 * product id from PurchaseParams, falling back to the activity's own product id. Each case returns
 * after its work, and ids without a case fall through the switch.
 */
package ads.appopen2;

import com.obrinex.ads.appopen.EcoAppOpenAdActivity;
import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd;
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity;
import app.res.StringResources;

import app.databinding.AnimatedBindingBase;
import app.databinding.BaseScreenBinding;
import app.databinding.Paywall03Binding;
import app.databinding.Paywall04Binding;
import app.databinding.SettingsBaseBinding;
import app.databinding.ToggleListBaseBinding;
import app.databinding.TrialBaseBinding;
import ads.core.AdEventListener;
import ads.util.LinkOpener;
import billing.model.PurchaseParams;
import ecointerstitial.EcoInterstitialAd;
import ads.model.OfflineAd;

public final class BackgroundTask implements Runnable {

    /**
     * Handled values are 0, 1, 2, 3, 5, 7 and 9; each case casts target and arg to fixed types, so
     * a mismatched id and object pair fails with ClassCastException.
     */
    public final int caseId;
    public final Object target;
    /**
     * An OfflineAd for the link cases, or a PurchaseParams for the paywall cases, which may be
     * null except in case 5.
     */
    public final Object arg;

    /**
     * runnableId values other than those below do nothing; the no-arg form (started on its own
     * thread at start-up) is one of them.
     */
    public BackgroundTask() {
        this(-1, null, null);
    }

    public BackgroundTask(int runnableId, Object target, Object arg) {
        this.caseId = runnableId;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object captured_b = this.arg;
        Object captured_a = this.target;

        // The case id selects which of the merged tasks runs.
        switch (this.caseId) {
            case 0: {
                EcoAppOpenAdActivity activity = (EcoAppOpenAdActivity) captured_a;
                EcoAppOpenAd medium = activity.ecoAppOpenAd;

                if (medium != null) {
                    AdEventListener escapeListener = medium.fallbackListener;
                }

                // The OfflineAd and its content must be non-null; the link is passed to LinkOpener
                // as returned, with the activity as the Context.
                OfflineAd state = (OfflineAd) captured_b;
                String link = state.content.getLink();

                LinkOpener.openLink(activity, link);
                return;
            }
            case 1: {

                int initialValue = EcoCollapsibleBannerAd.INITIAL_VALUE;
                EcoCollapsibleBannerAd sheet = (EcoCollapsibleBannerAd) captured_a;

                OfflineAd state = (OfflineAd) captured_b;

                // The banner itself is not passed; its getContext() supplies the context used to
                // open the link.
                LinkOpener.openLink(sheet.getContext(), state.content.getLink());
                return;
            }
            // Lifetime plan row on the Paywall03 layout: title from StringResources.lifetime, and
            // the price text view receives the resolved product id.
            case 2: {

                Paywall03Activity activity = (Paywall03Activity) captured_a;
                TrialBaseBinding ab = ((Paywall03Binding) activity.getBinding()).includedProduct;

                ab.tvTitle3.setText(activity.getString(StringResources.lifetime));

                PurchaseParams paramsX = (PurchaseParams) captured_b;

                // A null PurchaseParams and a null productId both fall back to
                // activity.getProductId(); for example, params with productId "p1" show "p1", and
                // params with a null productId show the activity's id.
                String productId;

                if (paramsX != null) {
                    String valueX = paramsX.productId;

                    if (valueX != null) {
                        productId = valueX;
                    } else {
                        productId = activity.getProductId();
                    }
                } else {
                    productId = activity.getProductId();
                }

                ab.tvPrice3.setText(productId);
                return;
            }
            // Same lifetime row as case 2, but the included product binding comes from Paywall04's
            // layout.
            case 3: {

                Paywall04Activity activity = (Paywall04Activity) captured_a;
                SettingsBaseBinding ab = ((Paywall04Binding) activity.getBinding()).includedProduct;

                ab.tvTitle3.setText(activity.getString(StringResources.lifetime));

                PurchaseParams paramsX = (PurchaseParams) captured_b;
                String productId;

                if (paramsX != null) {
                    String valueX = paramsX.productId;

                    if (valueX != null) {
                        productId = valueX;
                    } else {
                        productId = activity.getProductId();
                    }
                } else {
                    productId = activity.getProductId();
                }

                ab.tvPrice3.setText(productId);
                return;
            }
            case 5: {

                Paywall1stActivity activity = (Paywall1stActivity) captured_a;
                ((ToggleListBaseBinding) activity.getBinding()).includedSettings.tvTitleP2.setText(activity.getString(StringResources.weekly));
                // Unlike cases 2, 3 and 7, arg is dereferenced without a null check, so it must be
                // non-null; only a null productId falls back.
                String value = ((PurchaseParams) captured_b).productId;

                if (value == null) {
                    value = activity.getProductId();
                }

                // The id is stored on referrerData first, and the price text is read back from
                // that field.
                activity.referrerData = value;
                ((ToggleListBaseBinding) activity.getBinding()).includedSettings.tvPriceP2.setText(activity.referrerData);

                return;
            }
            // Yearly plan row on Paywall2: title, best-value badge text, then the resolved product
            // id in autofitText1, with the same two-step fallback as case 2.
            case 7: {

                Paywall2Activity activity = (Paywall2Activity) captured_a;
                AnimatedBindingBase abY = ((BaseScreenBinding) activity.getBinding()).productBinding;

                abY.textView1.setText(activity.getString(StringResources.yearly));
                String bestValue = activity.getString(StringResources.best_value);

                abY.textView4.setText(bestValue);

                PurchaseParams paramsX = (PurchaseParams) captured_b;

                String productId;

                if (paramsX != null) {
                    String val = paramsX.productId;

                    if (val != null) {
                        productId = val;
                    } else {
                        productId = activity.getProductId();
                    }
                } else {
                    productId = activity.getProductId();
                }

                abY.autofitText1.setText(productId);
                return;
            }
            case 9: {
                EcoInterstitialAdActivity activity = (EcoInterstitialAdActivity) captured_a;
                EcoInterstitialAd mediumX = activity.interstitialAd;

                if (mediumX != null) {
                    AdEventListener escapeListenerX = mediumX.adListener;
                }

                // Same link flow as case 0, with the interstitial activity as the Context; the
                // OfflineAd and its content must be non-null.
                OfflineAd medium = (OfflineAd) captured_b;

                String link = medium.content.getLink();

                LinkOpener.openLink(activity, link);
                return;
            }
        }
    }
}
