package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.a_2;

import app.res.ViewIds;

/**
 * Dialog binding with four id-mapped views and no observed data.
 */
public final class RewardDialogBinding extends DialogBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Slots 1 to 4, with slot 0 belonging to the root.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * No local fields are observed, so every change notification gets false.
     */
    @Override
    public final boolean p(int localFieldId, int fieldId, a_2 object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
