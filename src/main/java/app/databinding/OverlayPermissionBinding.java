/*
 * Binds an overlay permission dialog layout that has no variables or observables. create looks up
 * the root and nine views by id, builds the binding and schedules an initial pass through
 * invalidateAll. executeBindings only clears mDirtyFlags, and hasPendingBindings reports whether
 * that flag is non-zero. The mapped views are cast into locals but not kept on the binding object.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import me.grantland.widget.AutofitTextView;
import android.util.SparseIntArray;
import android.view.View;


import app.res.ViewIds;

public final class OverlayPermissionBinding extends LayoutBaseBinding2 {
    /**
     * Table from view id to slot index: title 1, contents 2 and 3, the two storage layouts 4 and
     * 5, the check image 6, the guideline 7, and the cancel and allow texts 8 and 9.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.title, 1);
        sparseIntArray.put(ViewIds.content, 2);
        sparseIntArray.put(ViewIds.content2, 3);
        sparseIntArray.put(ViewIds.layout_over_storage, 4);
        sparseIntArray.put(ViewIds.layout_storage, 5);
        sparseIntArray.put(ViewIds.img_check, 6);
        sparseIntArray.put(ViewIds.guideline1, 7);
        sparseIntArray.put(ViewIds.tv_cancel, 8);
        sparseIntArray.put(ViewIds.tv_allow, 9);
    }

    public OverlayPermissionBinding(Object dataBindingComponent, View view, int localFieldCount) {
        super(dataBindingComponent, view, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write to the views, so the pass only resets the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change callback is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static OverlayPermissionBinding create(DataBindingComponent component, View view) {
        // Ten slots: the root RelativeLayout in 0 plus the nine ids in the table.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds);
        TextView view1 = (TextView) bindings[2];
        TextView view2 = (TextView) bindings[3];
        Guideline guideline = (Guideline) bindings[7];
        ImageView view3 = (ImageView) bindings[6];
        ConstraintLayout layout = (ConstraintLayout) bindings[4];
        ConstraintLayout layout1 = (ConstraintLayout) bindings[5];
        TextView view4 = (TextView) bindings[1];
        AutofitTextView view5 = (AutofitTextView) bindings[9];
        TextView view6 = (TextView) bindings[8];
        OverlayPermissionBinding binding = new OverlayPermissionBinding(component, view, 0);
        // Every bit is set first, and invalidateAll below then narrows it to 1.
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root view is tagged so it can be tied to this binding.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused.
        return false;
    }
}
