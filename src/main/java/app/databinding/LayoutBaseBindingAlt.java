/*
 * Adds nothing to ViewDataBinding. It only forwards the caller's local field count to the
 * superclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBindingAlt extends ViewDataBinding {

    public LayoutBaseBindingAlt(Object bindingComponent, View root, int mLocalFieldCount) {
        super( bindingComponent, root, mLocalFieldCount);
    }

}
