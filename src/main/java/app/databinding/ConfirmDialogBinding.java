/*
 * Binds a confirmation dialog layout that has no variables or expressions, so executeBindings only
 * clears the dirty flag. create is the entry point: it collects the views, builds the binding,
 * tags the root and schedules that single empty pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.res.ViewIds;

public final class ConfirmDialogBinding extends ConfirmButtonsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets 0x1.
     */
    public long dirtyFlags;
    static {
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.tv_content, 2);
        sViewsWithIds.put(ViewIds.tv_okay, 3);
    }

    public ConfirmDialogBinding(Object bindingComponent, View root, TextView tvCancel
            , TextView tvOkay
            ) {
        super(bindingComponent, root
                , tvCancel
                , tvOkay
                );
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public static ConfirmDialogBinding create(DataBindingComponent component, View view) {
        // Four slots: 0 is the root LinearLayout, and 1 to 3 come from the id table.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds);
        TextView view1 = (TextView) bindings[1];
        TextView view2 = (TextView) bindings[2];
        TextView view3 = (TextView) bindings[3];
        // The title view in slot 1 is not passed on. Slot 2 goes to tvCancel and slot 3 to tvOkay.
        ConfirmDialogBinding binding = new ConfirmDialogBinding(component, view, view2, view3);
        ((LinearLayout) bindings[0]).setTag(null);
        // Building through the constructor alone skips this root tag and the initial
        // invalidateAll.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
