/*
 * Runs one UI or ad action on whichever thread executes it, picking the action by kind and casting
 * target and payload to the types that action expects. Kinds 0 and 9 open a link string, kinds 1
 * to 3 fill paywall trial and price views from a PurchaseParams, kind 5 replays a title animation,
 * kinds 7 and 8 bind ad data into a ResourceAdView, and every other kind starts an animation on a
 * view. Each kind must be paired with objects of the matching types, or run() fails with a
 * ClassCastException.
 */
package app.ads;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;

import com.obrinex.ads.bannercollapsible.EcoCollapsibleBannerAd;
import com.obrinex.ads.fenmenix.view.ResourceAdView;
import com.obrinex.ads.interstitial.EcoInterstitialAdActivity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_03.Paywall03Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_04.Paywall04Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_06.Paywall06Activity;
import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_2.Paywall2Activity;

import java.util.Locale;

import kotlin.text.StringsKt;

import ads.util.LinkOpener;

import app.consent.AnimationEndListener;

import app.pricing.PeriodLabels;

import ads.model.FloatAdsResponse;

import ads.model.OfflineAd;

import app.res.FontResources;
import app.res.StringResources;
import app.res.AnimResources;

import app.databinding.BaseScreenBinding;
import app.databinding.Paywall03Binding;
import app.databinding.Paywall04Binding;
import app.databinding.PaywallAltBaseBinding;
import app.databinding.SettingsBaseBinding;
import app.databinding.TrialBaseBinding;

import billing.model.PurchaseParams;

import app.ui.close.ViewExtKt;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(); any value other than 0, 1, 2, 3, 5, 7, 8 and 9 takes the
     * default branch, which treats target as a View and payload as an Animation.
     */
    public final int kind;

    /**
     * For most kinds target is the receiver and payload the data, but kind 3 reverses this: the
     * PurchaseParams comes as target and the Paywall06Activity as payload.
     */
    public final Object target, payload;

    public ActionRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The JS interface object supplies the Context and payload is the link string;
                // kind 9 does the same with the interstitial bridge's activity.
                EcoCollapsibleBannerAd.AdsJsInterface recv = (EcoCollapsibleBannerAd.AdsJsInterface) target;
                LinkOpener.openLink(recv.context, (String) payload);
                break;
            }
            case 1: {
                Paywall03Activity recv = (Paywall03Activity) target;
                Paywall03Binding binding = recv.getBinding();
                PurchaseParams price = (PurchaseParams) payload;

                // A null PurchaseParams counts as no trial, and the flag is written to the
                // activity on every run, false included.
                final boolean isTrial = price != null && price.hasFreeTrial();
                recv.isTrialAvailable = isTrial;

                final TrialBaseBinding trial = binding.includedProduct;
                if (isTrial) {

                    RelativeLayout layoutTrial = trial.layoutTrial;
                    ViewExtKt.setVisible(layoutTrial);

                    String tvTrialText = recv.getString(StringResources._3_days_free_trial);

                    trial.tvTitle1.setText(tvTrialText);
                    Typeface tf = ResourcesCompat.getFont(recv, FontResources.roboto_regular);
                    trial.tvPrice1.setTypeface(tf);

                    // do update unit price
                    {
                        // The productId field is what is shown as the price text; when it is null,
                        // the activity's getProductId() value is used instead.
                        String productIdToUse = price != null ? price.productId : null;
                        if (productIdToUse == null)
                            productIdToUse = recv.getProductId();

                        // The period label is taken from the activity's weeklyProduct rather than
                        // from price, and lowercasing with Locale.ROOT keeps the result the same
                        // on every device language.
                        String currencySymbol = PeriodLabels.getPeriodLabel(recv, recv.weeklyProduct);
                        if (currencySymbol != null)
                            currencySymbol = currencySymbol.toLowerCase(Locale.ROOT);


                        // Example: a price text of "$4.99" and a label of "Week" give "$4.99 /
                        // week", which is put into the then_bold_s resource and then searched for
                        // below so that only this part is bolded.
                        String then = productIdToUse + " / " + currencySymbol;
                        String textFormat = recv.getString(
                                StringResources.then_bold_s,
                                then
                        );

                        // Create a SpannableString with the formatted text
                        SpannableString spannableString = new SpannableString(textFormat);

                        // Find the start and end indices of the target word
                        int startIndex = StringsKt.indexOf(spannableString, then, 0, false);
                        // The search is case-sensitive. If the translated text no longer contains
                        // this substring, startIndex is -1 and the text shows without bold.
                        int endIndex = startIndex + then.length();

                        try {

                            // Checking endIndex as well keeps the span inside the text; when no
                            // span is added, the plain formatted text is still set below.
                            if (startIndex >= 0 && endIndex <= spannableString.length()) {
                                spannableString.setSpan(
                                        new StyleSpan(android.graphics.Typeface.BOLD),
                                        startIndex,
                                        endIndex,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                );
                            }
                        } catch (Exception e) {
                            // A failure while adding the span is only printed, so the price is
                            // still shown, just not in bold.
                            e.printStackTrace();
                        }

                        trial.tvPrice1.setText(spannableString);
                    }
                } else {
                    // Without a trial, the price text is shown as it is, with no period label and
                    // no bold span, in the semi-bold font instead of the regular one.
                    RelativeLayout layoutTrial = trial.layoutTrial;
                    ViewExtKt.setGone(layoutTrial);

                    String tvTrialText = recv.getString(StringResources.weekly);
                    trial.tvTitle1.setText(tvTrialText);

                    String priceAsString = price != null ? price.productId : null;
                    if (priceAsString == null)
                        priceAsString = recv.getProductId();
                    trial.tvPrice1.setText(priceAsString);

                    Typeface tf = ResourcesCompat.getFont(recv, FontResources.inter_semi_bold);
                    trial.tvPrice1.setTypeface(tf);
                }

                break;
            }
            case 2: {
                Paywall04Activity recv = (Paywall04Activity) target;
                Paywall04Binding binding = recv.getBinding();

                PurchaseParams price = (PurchaseParams) payload;

                final boolean isTrial = price != null && price.hasFreeTrial();
                recv.isTrialAvailable = isTrial;

                final SettingsBaseBinding trial = binding.includedProduct;
                if (isTrial) {

                    // With a trial, the trial block and trial product row are shown and the normal
                    // row hidden; the else branch inverts all three, so exactly one product row is
                    // visible.
                    RelativeLayout layoutTrial = trial.layoutTrial;
                    ViewExtKt.setVisible(layoutTrial);

                    RelativeLayout layoutProductTrial = trial.layoutProductTrial;
                    ViewExtKt.setVisible(layoutProductTrial);

                    RelativeLayout layoutProductNormal = trial.layoutProductNormal;
                    ViewExtKt.setGone(layoutProductNormal);

                    String tvTrialText = recv.getString(StringResources._3_days_free_trial);

                    trial.tvTitle1.setText(tvTrialText);
                } else {

                    RelativeLayout layoutTrial = trial.layoutTrial;
                    ViewExtKt.setGone(layoutTrial);

                    RelativeLayout layoutProductTrial = trial.layoutProductTrial;
                    ViewExtKt.setGone(layoutProductTrial);
                    RelativeLayout layoutProductNormal = trial.layoutProductNormal;
                    ViewExtKt.setVisible(layoutProductNormal);


                    String tvTrialText = recv.getString(StringResources.weekly);
                    trial.tvTitle12.setText(tvTrialText);
                }


                // Both price fields get the same text on every run whatever the trial state, so
                // the row that is visible always shows the current price; each block applies the
                // same getProductId() fallback.
                final String priceAsString = price != null ? price.productId : null;
                {
                    String priceAsStringOrDefault = priceAsString;
                    if (priceAsStringOrDefault == null)
                        priceAsStringOrDefault = recv.getProductId();

                    trial.tvPrice1.setText(priceAsStringOrDefault);
                }

                {
                    String priceAsStringOrDefault = priceAsString;
                    if (priceAsStringOrDefault == null)
                        priceAsStringOrDefault = recv.getProductId();

                    trial.tvPrice12.setText(priceAsStringOrDefault);
                }

                break;
            }
            case 3: {
                // The argument order is reversed for this kind, and price may be null, which sends
                // it to the else branch.
                PurchaseParams price = (PurchaseParams) target;

                final Paywall06Activity recv = (Paywall06Activity) payload;

                // With an introductory price, the auto-renew text names both the introductory and
                // the regular price, each followed by the same lowercased period label; otherwise
                // only the regular price is used.
                if (price != null && price.hasIntroPrice()) {
                    String currencySymbol = PeriodLabels.getPeriodLabel(recv, price);
                    if (currencySymbol != null)
                        currencySymbol = currencySymbol.toLowerCase(Locale.ROOT);

                    // do update unit price

                    String productIdToUse = price.introductoryPrice;

                    if (productIdToUse == null)
                        productIdToUse = recv.getProductId();

                    String productIdToUse2 = price.productId;

                    if (productIdToUse2 == null)
                        productIdToUse2 = recv.getProductId();

                    PaywallAltBaseBinding binding = recv.getBinding();

                    // The resource receives four arguments in the order intro price, label,
                    // regular price, label, so its placeholders must follow that order.
                    String finalStringText = recv.getString(
                            StringResources.for_first_auto_renew,

                            productIdToUse,
                            currencySymbol,

                            productIdToUse2,
                            currencySymbol
                    );
                    binding.tvAutoRenew.setText(finalStringText);

                } else {
                    String productIdToUse = price != null ? price.productId : null;
                    if (productIdToUse == null)
                        productIdToUse = recv.getProductId();

                    String currencySymbol = PeriodLabels.getPeriodLabel(recv, price);
                    if (currencySymbol != null)
                        currencySymbol = currencySymbol.toLowerCase(Locale.ROOT);

                    // Unlike kind 1 there are no spaces around the slash: "$4.99" and "Week" give
                    // "$4.99/week".
                    String finalPriceText = productIdToUse + "/" + currencySymbol;

                    // do update unit price
                    PaywallAltBaseBinding binding = recv.getBinding();
                    String finalStringText = recv.getString(
                            StringResources.price_auto_renew_cancel_anytime,
                            finalPriceText
                    );
                    binding.tvAutoRenew.setText(finalStringText);

                }
                break;
            }
            case 5: {
                View animatedView = ((BaseScreenBinding) payload).titleText;
                // A title that is not visible is left untouched and no animation resource is
                // loaded.
                if (animatedView.getVisibility() == View.VISIBLE) {
                    animatedView.clearAnimation();
                    Paywall2Activity recv = (Paywall2Activity) target;
                    int animId = AnimResources.snake_animation;
                    Animation scaleAnimation = AnimationUtils.loadAnimation(recv, animId);
                    animatedView.startAnimation(scaleAnimation);
                    // Alpha is set to 1.0 on each run, so the title is drawn fully opaque whatever
                    // alpha it had before.
                    animatedView.setAlpha(1.0f);
                    scaleAnimation.setAnimationListener(new AnimationEndListener(animatedView, scaleAnimation));
                }

                break;
            }
            case 7: {
                ResourceAdView recv = (ResourceAdView) target;
                OfflineAd ad = (OfflineAd) payload;

                // Bind errors go to the view's callback as a load error instead of leaving run(),
                // where they would be thrown on the thread running this Runnable; kind 8 does the
                // same for an online response.
                try {
                    recv.bindOfflineAd(ad);
                } catch (Exception e4) {
                    recv.getCallback().onLoadError(e4);
                }
                break;
            }
            case 8: {
                ResourceAdView recv = (ResourceAdView) target;
                FloatAdsResponse ad = (FloatAdsResponse) payload;

                try {
                    recv.bindOnlineAd(ad);
                } catch (Exception e4) {
                    recv.getCallback().onLoadError(e4);
                }
                break;
            }
            case 9: {
                EcoInterstitialAdActivity.JsBridge recv = (EcoInterstitialAdActivity.JsBridge) target;
                String url = (String) payload;
                LinkOpener.openLink(recv.activity, url);
                break;
            }
            default: {
                // Reached by every kind not listed above, such as 4 or 6, so target must be a View
                // and payload an Animation.
                final Animation animation = (Animation) payload;
                ((View) target).startAnimation(animation);
                break;
            }
        }
    }
}
