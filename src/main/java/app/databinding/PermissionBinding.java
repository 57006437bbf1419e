/*
 * Binds the permission screen. The public constructor runs mapBindings over four slots and hands
 * the array to a private constructor. That constructor passes the back image and the RecyclerView
 * to PermissionBindingBase, clears the root tag and invalidates. No variables exist, so binding
 * passes only clear dirtyFlags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public final class PermissionBinding extends PermissionBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slot 0, the root RelativeLayout, is not listed; the back image is slot 2 and the list is
        // slot 3.
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.img_back, 2);
        viewIds.put(R.id.rcv_permission, 3);
    }

    public PermissionBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIds));
    }

    private PermissionBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, (ImageView) objects[2], (RecyclerView) objects[3]);
        // Overwritten to 1 by the invalidateAll call below, so the first pending state is flag 1.
        this.dirtyFlags = -1L;
        ((RelativeLayout) objects[0]).setTag(null);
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
        return false;
    }
}
