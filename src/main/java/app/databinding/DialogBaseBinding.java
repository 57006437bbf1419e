/*
 * Gives dialog layouts a shared base type that forwards its arguments unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {
    public DialogBaseBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
