/*
 * Abstract data-binding holder that keeps final references to one image view, two linear layouts,
 * three text views and four nested bindings. A subclass constructor supplies all of them, and none
 * is reassigned afterwards. Paywall2Binding is the subclass here: it resolves these views from its
 * mapped view array and passes them up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseScreenBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final LoaderBindingBase noInternetBinding;

    public final LinearLayout containerLayout;
    public final AnimatedBindingBase productBinding;

    public final InternetLowBinding internetLowBinding;

    public final TermPolicyBinding termPolicyBinding;

    public final LinearLayout bottomLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView priceText;

    public BaseScreenBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, LoaderBindingBase noInternetBinding, LinearLayout containerLayout, AnimatedBindingBase productBinding, InternetLowBinding internetLowBinding, TermPolicyBinding termPolicyBinding, LinearLayout bottomLayout, TextView titleText, TextView subtitleText, TextView priceText) {
        // The 3 is the number of local observable fields the base class tracks. Paywall2Binding's
        // onFieldChange handles ids 0, 1 and 2, so this count and those cases must change
        // together.
        super(_bindingComponent, _root, 3);
        this.imageView = imageView;
        this.noInternetBinding = noInternetBinding;
        this.containerLayout = containerLayout;
        this.productBinding = productBinding;
        this.internetLowBinding = internetLowBinding;
        this.termPolicyBinding = termPolicyBinding;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

}
