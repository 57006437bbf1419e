/*
 * Binds a ringtone list screen. create maps four slots using viewIds and passes one RelativeLayout
 * and the RecyclerView to the ListBindingBase constructor. It then clears the root tag, attaches
 * the binding to the root and invalidates. With no variables or observed fields, dirtyFlags is 1
 * after invalidation and 0 after executeBindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;

public final class RingtoneBinding extends ListBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot 1 is the list, slot 2 the banner and slot 3 the loader; slot 0 is the root.
        viewIds.put(ViewIds.rcv_ringtone, 1);
        viewIds.put(ViewIds.collapsible_banner, 2);
        viewIds.put(ViewIds.loader, 3);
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

    public RingtoneBinding(Object component, View view, RelativeLayout layout, RecyclerView recyclerView) {
        super(component, view, layout, recyclerView);
    }

    public static RingtoneBinding create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, viewIds);
        // Slot 2 is cast as well, so that view must be a RelativeLayout or create throws.
        RelativeLayout layout = (RelativeLayout) bindings[2];
        RelativeLayout layout1 = (RelativeLayout) bindings[3];
        RecyclerView view1 = (RecyclerView) bindings[1];
        // The loader view from slot 3 is what the base constructor receives as its layout.
        RingtoneBinding binding = new RingtoneBinding(component, view, layout1, view1);
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
