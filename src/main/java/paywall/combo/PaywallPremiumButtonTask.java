/*
 * Runs one of two paywall UI updates. Mode 0 plays the snake_animation resource on the premium
 * button when that button is visible. Any other mode fills the first product row with the
 * first-month title and the activity's lastEvent text.
 */
package paywall.combo;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obrinex.flashalert.ear_money.in_app_purchase.screen.paywall_1st.Paywall1stActivity;

import app.res.AnimResources;
import app.res.StringResources;
import app.consent.AnimationEndListener;

public final class PaywallPremiumButtonTask implements Runnable{
    public final Paywall1stActivity activity;
    public final int mode;

    public PaywallPremiumButtonTask(Paywall1stActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                // Static read kept for the activity class's initialization.
                int unused = Paywall1stActivity.DEFAULT_VALUE;
                View view = activity.getBinding().btnGetPremium;
                // 0 is View.VISIBLE, so hidden or gone buttons are not animated.
                if (view.getVisibility() == 0) {
                    // Clearing first stops any animation left running from an earlier run before
                    // the new one starts.
                    view.clearAnimation();
                    Animation anim = AnimationUtils.loadAnimation(activity, AnimResources.snake_animation);
                    view.startAnimation(anim);
                    // Makes the button fully opaque whatever alpha it had before.
                    view.setAlpha(1.0F);
                    anim.setAnimationListener(new AnimationEndListener(view, anim));
                }
                break;
            default:
                activity.getBinding().includedSettings.tvTitleP1.setText(activity.getString(StringResources.first_month));
                activity.getBinding().includedSettings.tvPriceP1.setText(activity.lastEvent);
                break;
        }
    }
}
