package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.ViewIds;

/**
 * Permission dialog binding with no variables and no observed fields. Its only state is one
 * pending flag.
 */
public final class PermissionDialogBindingImpl extends PermissionDialogBinding  {

    /**
     * IDs map to slots 1 to 11, and each must stay distinct. The constructor shown here receives
     * its views directly rather than looking them up.
     */
    public static final SparseIntArray sViewsWithIds;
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
    public final void k() {
        synchronized(this) {
            // Assigns rather than ORs, so 0x1 is the only bit that can be set.
            dirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, androidx.databinding.a_2 object) {
        // There are no observable fields, so every notification returns false.
        return false;
    }
    @Override
    public final void f() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }
}
