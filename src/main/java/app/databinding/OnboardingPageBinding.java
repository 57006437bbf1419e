package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.a_2;

import app.res.ViewIds;

/**
 * Flag-only binding. It has no data expressions, so executeBindings does nothing but clear the
 * dirty flag.
 */
public final class OnboardingPageBinding extends LayoutBaseBindingAlt {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Slots 1 to 3, with slot 0 reserved for the root view.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.img_background, 1);
        sparseIntArray.put(ViewIds.txt_content, 2);
        sparseIntArray.put(ViewIds.txt_next, 3);
    }

    public OnboardingPageBinding(Object dataBindingComponent, View view, int localFieldCount) {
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
        // Set under the lock before requestRebind, so the scheduled pass sees the binding as
        // dirty.
        synchronized (this) {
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
