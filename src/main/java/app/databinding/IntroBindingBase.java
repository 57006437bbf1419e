/*
 * Abstract binding base storing three intro-screen views: the back icon, the root ConstraintLayout
 * and a plain View kept as separator. The 0 passed up means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IntroBindingBase extends ViewDataBinding {
    public final ImageView icBack;
    public final ConstraintLayout layout;
    public final View separator;

    public IntroBindingBase(Object component, View root, ImageView imageView, ConstraintLayout constraintLayout, View view) {
        super(component, root, 0);
        this.icBack = imageView;
        this.layout = constraintLayout;
        this.separator = view;
    }
}
