/*
 * Creates the permission dialog binding from an inflated view. create collects twelve slots with
 * mapBindings, keeps six of them in the base fields and schedules a rebind that only clears the
 * dirty flag. There are no variables, expressions or observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.ViewIds;

public final class PermissionDialogBindingImpl extends PermissionDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until invalidateAll sets 0x1. executeBindings resets it to zero.
     */
    public long dirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.content, 2);
        sViewsWithIds.put(ViewIds.layout_phone, 3);
        sViewsWithIds.put(ViewIds.img_phone, 4);
        sViewsWithIds.put(ViewIds.ckb_phone, 5);
        sViewsWithIds.put(ViewIds.layout_write_setting, 6);
        sViewsWithIds.put(ViewIds.img_setting, 7);
        sViewsWithIds.put(ViewIds.ckb_setting, 8);
        sViewsWithIds.put(ViewIds.tv_privacy, 9);
        sViewsWithIds.put(ViewIds.tv_cancel, 10);
        sViewsWithIds.put(ViewIds.tv_allow, 11);
    }

    public PermissionDialogBindingImpl(Object bindingComponent, View root, CheckBox ckbPhone
            , CheckBox ckbSetting
            , RelativeLayout layoutPhone
            , RelativeLayout layoutWriteSetting
            , TextView tvCancel
            , TextView tvAllow
            ) {
        super(bindingComponent, root
                , ckbPhone
                , ckbSetting
                , layoutPhone
                , layoutWriteSetting
                , tvCancel
                , tvAllow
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

    public static PermissionDialogBindingImpl create(DataBindingComponent component, View view) {
        // Slot 0 is the root RelativeLayout, and 1 to 11 follow the id table.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds);
        CheckBox box = (CheckBox) bindings[5];
        CheckBox box1 = (CheckBox) bindings[8];
        TextView view1 = (TextView) bindings[2];
        // Slots 1, 2, 4, 7 and 9 are cast but not stored. A view of another type there fails with
        // ClassCastException.
        ImageView view2 = (ImageView) bindings[4];
        ImageView view3 = (ImageView) bindings[7];
        RelativeLayout layout = (RelativeLayout) bindings[3];
        RelativeLayout layout1 = (RelativeLayout) bindings[6];
        TextView view4 = (TextView) bindings[1];
        TextView view5 = (TextView) bindings[11];
        TextView view6 = (TextView) bindings[10];
        TextView view7 = (TextView) bindings[9];
        // Trace: 5 ckbPhone, 8 ckbSetting, 3 layoutPhone, 6 layoutWriteSetting, 10 (tv_cancel)
        // tvCancel and 11 (tv_allow) tvAllow.
        PermissionDialogBindingImpl binding = new PermissionDialogBindingImpl(component, view, box, box1, layout, layout1, view6, view5);
        ((RelativeLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id.
        return false;
    }
}
