package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.a_2;

import app.res.ViewIds;

/**
 * Flag-only binding. executeBindings evaluates no expressions and only clears the dirty flag.
 */
public final class StoragePermissionBinding extends StoragePermissionBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Eight ids occupy slots 1 to 8, with slot 0 left for the root. Each slot number must be
        // unique.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.title, 1);
        sparseIntArray.put(ViewIds.content, 2);
        sparseIntArray.put(ViewIds.content_2, 3);
        sparseIntArray.put(ViewIds.layout_storage, 4);
        sparseIntArray.put(ViewIds.img_phone, 5);
        sparseIntArray.put(ViewIds.ckb_phone, 6);
        sparseIntArray.put(ViewIds.tv_cancel, 7);
        sparseIntArray.put(ViewIds.tv_allow, 8);
    }

    /**
     * Passes the three views through unchanged, and the superclass stores them.
     */
    public StoragePermissionBinding(Object dataBindingComponent, View view, RelativeLayout rootLayout, TextView titleText, TextView contentText) {
        super(dataBindingComponent, view, rootLayout, titleText, contentText);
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
        // 1 is only a nonzero marker. The value carries no per-field meaning here.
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
