/*
 * Binds a layout whose only mapped view is its LinearLayout root. create asks mapBindings for one
 * slot with no includes or ids, builds the binding with no observed fields, clears the root's tag
 * and invalidates. With no variables, a rebind only resets dirtyFlags from 1 to 0.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public final class PlaceholderBinding extends LayoutBaseBinding {

    public long dirtyFlags;

    /**
     * tb is handed up as the observed local field count; create passes 0.
     */
    public PlaceholderBinding(Object component, View view, int tb) {
        super(component, view, tb);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            else return false;
        }
    }

    /**
     * This binding observes no fields, so nothing ever changes.
     * @return {@code false}
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public static PlaceholderBinding create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
        PlaceholderBinding binding = new PlaceholderBinding(component, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slot 0 is the root and must be a LinearLayout, or the cast before this throws.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
