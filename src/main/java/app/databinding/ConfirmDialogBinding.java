package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.res.ViewIds;

/**
 * Binding with no variables and no observed fields. Its only state is one pending flag.
 */
public final class ConfirmDialogBinding extends ConfirmButtonsBinding {

    /**
     * IDs map to slots 1 to 3, and each must stay distinct.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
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
