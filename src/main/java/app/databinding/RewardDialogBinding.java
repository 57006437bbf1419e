/*
 * Binds a reward dialog layout that has no variables or observables. create maps the root and four
 * id-tagged views, builds the binding and requests one initial pass. executeBindings only resets
 * mDirtyFlags, so all view content must be set elsewhere. The mapped views are cast into locals
 * only.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.LinearLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;


import app.res.ViewIds;

public final class RewardDialogBinding extends DialogBaseBinding {
    /**
     * Maps each view id to its slot: the close image 1, the success image 2, the content text 3
     * and the watch-ad container 4.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.img_close, 1);
        sparseIntArray.put(ViewIds.img_success, 2);
        sparseIntArray.put(ViewIds.tv_content, 3);
        sparseIntArray.put(ViewIds.tv_watchAd, 4);
    }

    public RewardDialogBinding(Object dataBindingComponent, View view, int localFieldCount) {
        super(dataBindingComponent, view, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        // With no variables, the pass only clears the pending flag.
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
        // No local fields are observed, so every id falls through to false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static RewardDialogBinding create(DataBindingComponent component, View view) {
        // Five slots: the root ConstraintLayout in 0 plus the four ids in the table.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds);
        ImageView view1 = (ImageView) bindings[1];
        ImageView view2 = (ImageView) bindings[2];
        TextView view3 = (TextView) bindings[3];
        LinearLayout layout = (LinearLayout) bindings[4];
        RewardDialogBinding binding = new RewardDialogBinding(component, view, 0);
        // Every bit is set, and invalidateAll below then narrows it to 1.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root is tied to this binding before the first rebind is requested.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }
}
