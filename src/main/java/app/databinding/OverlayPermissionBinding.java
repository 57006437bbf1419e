package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.a_2;

import app.res.ViewIds;

/**
 * Binding with no observable fields. Its only state is the dirty flag, so a rebind just clears it.
 */
public final class OverlayPermissionBinding extends LayoutBaseBinding2 {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Guarded by this. A 64-bit long is not written atomically in Java, so reads and writes stay
     * inside synchronized blocks.
     */
    public long mDirtyFlags;

    static {
        // Maps each view id to its slot in the bound-view array. Slot 0 is the root, so ids start
        // at 1.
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
            // Any nonzero value marks the binding pending until executeBindings resets it to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, a_2 object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
