/*
 * Binds the share dialog layout. The public constructor maps ten slots, and a private one passes
 * eight views to ShareBindingBase, then clears the root tag, records the binding on the root and
 * invalidates. Without variables, executeBindings only clears dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.R;

public final class ShareBinding extends ShareBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.img_close, 1);
        viewIds.put(R.id.img_success, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.tv_content, 4);
        viewIds.put(R.id.layout_option, 5);
        viewIds.put(R.id.layout_share, 6);
        viewIds.put(R.id.layout_message, 7);
        viewIds.put(R.id.layout_whatsapp, 8);
        viewIds.put(R.id.layout_gmail, 9);
    }

    public ShareBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, viewIds));
    }

    private ShareBinding(DataBindingComponent component, View root, Object[] objects) {
        // Arguments follow the base constructor's order, not slot order: slot 9 becomes
        // gmailButton, 7 messageButton, 6 shareButton, 8 whatsappButton, 4 contentText and 3
        // titleText.
        super(component, root, (ImageView) objects[1], (ImageView) objects[2], (LinearLayout) objects[9], (LinearLayout) objects[7], (LinearLayout) objects[6], (LinearLayout) objects[8], (TextView) objects[4], (TextView) objects[3]);
        // Replaced by 1 when invalidateAll runs at the end of this constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flag.
     */
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false because the layout declares no variables.
        return false;
    }
}
