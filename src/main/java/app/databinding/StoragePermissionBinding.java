/*
 * Binds a storage permission dialog layout that has no variables or observables. create maps the
 * root and eight id-tagged views, hands three of them to the base class and schedules an initial
 * pass. That pass only resets mDirtyFlags, and the views not passed to the base class stay in
 * locals.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import android.widget.CheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;


import app.res.ViewIds;

public final class StoragePermissionBinding extends StoragePermissionBaseBinding {
    /**
     * Slots by id: title 1, contents 2 and 3, the storage layout 4, the phone image 5, the phone
     * check box 6, the cancel text 7 and the allow text 8.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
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

    public StoragePermissionBinding(Object dataBindingComponent, View view, RelativeLayout rootLayout, TextView titleText, TextView contentText) {
        super(dataBindingComponent, view, rootLayout, titleText, contentText);
    }

    @Override
    public final void executeBindings() {
        // There are no variables, so the pass only clears the pending flag.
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
        // No local fields are observed, so every change is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static StoragePermissionBinding create(DataBindingComponent component, View view) {
        // Nine slots: the root RelativeLayout in 0 plus the eight ids in the table.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds);
        CheckBox box = (CheckBox) bindings[6];
        TextView view1 = (TextView) bindings[2];
        TextView view2 = (TextView) bindings[3];
        ImageView view3 = (ImageView) bindings[5];
        RelativeLayout layout = (RelativeLayout) bindings[4];
        TextView view4 = (TextView) bindings[1];
        TextView view5 = (TextView) bindings[8];
        TextView view6 = (TextView) bindings[7];
        // The base fields receive slot 4 as layoutRoot, slot 8 as titleText and slot 7 as
        // contentText.
        StoragePermissionBinding binding = new StoragePermissionBinding(component, view, layout, view5, view6);
        // Every bit is set, and invalidateAll below then narrows it to 1.
        binding.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
