/*
 * Abstract pass-through that lets subclasses choose the observed local field count given to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBinding extends ViewDataBinding {

    public LayoutBaseBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

}
