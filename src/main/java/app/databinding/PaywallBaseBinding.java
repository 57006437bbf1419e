/*
 * Holds the views of a paywall layout: a close image, the term-policy sub-binding, the top
 * container and two text views, all supplied by a subclass from mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PaywallBaseBinding extends ViewDataBinding {
    public final AppCompatImageView close;

    public final TermPolicyBinding layoutTermPolicy;

    public final ConstraintLayout layoutTop;

    public final TextView titleText;

    public final TextView tvAutoRenew;

    public PaywallBaseBinding(Object dataBindingComponent, View root, AppCompatImageView imageView, TermPolicyBinding termPolicy, ConstraintLayout layoutContainer, TextView skipText, TextView textContent) {
        // A field count of 0 means no observables are tracked at this level.
        super(dataBindingComponent, root, 0);
        this.close = imageView;
        this.layoutTermPolicy = termPolicy;
        this.layoutTop = layoutContainer;
        // The argument named skipText fills titleText, and textContent fills tvAutoRenew.
        this.titleText = skipText;
        this.tvAutoRenew = textContent;
    }
}
