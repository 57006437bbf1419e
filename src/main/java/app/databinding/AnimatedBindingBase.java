/*
 * Abstract binding base that holds a layout's views as public final fields: three Lottie animation
 * views, three LinearLayout containers, six TextViews and three AutofitTextViews. Subclasses
 * locate the views and pass them to the constructor; no variables or observable fields are
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import me.grantland.widget.AutofitTextView;

public abstract class AnimatedBindingBase extends ViewDataBinding {
    public final AutofitTextView autofitText1;
    public final AutofitTextView autofitText2;
    public final AutofitTextView autofitText3;
    public final LottieAnimationView animationView1;
    public final LottieAnimationView animationView2;
    public final LottieAnimationView animationView3;
    public final LinearLayout containerOne;
    public final LinearLayout containerTwo;
    public final LinearLayout containerThree;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;

    /**
     * Parameters arrive grouped by type in an order that differs from the field declarations:
     * animation views, then containers, then text views, then autofit views, so a caller must
     * match it exactly. The 0 passed up tells ViewDataBinding there are no observable local
     * fields.
     */
    public AnimatedBindingBase(Object component, View root, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, LottieAnimationView lottieAnimationView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, AutofitTextView autofitTextView, AutofitTextView autofitTextView2, AutofitTextView autofitTextView3) {
        super(component, root, 0);
        this.animationView1 = lottieAnimationView;
        this.animationView2 = lottieAnimationView2;
        this.animationView3 = lottieAnimationView3;
        this.containerOne = linearLayout;
        this.containerTwo = linearLayout2;
        this.containerThree = linearLayout3;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.autofitText1 = autofitTextView;
        this.autofitText2 = autofitTextView2;
        this.autofitText3 = autofitTextView3;
    }
}
