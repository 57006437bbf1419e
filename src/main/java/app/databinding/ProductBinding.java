package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.R;

public final class ProductBinding extends InternetLowBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Indices start at 1 and must stay unique within this map.
        viewIds.put(R.id.product, 1);
        viewIds.put(R.id.tv1, 2);
        viewIds.put(R.id.tv2, 3);
        viewIds.put(R.id.tv3, 4);
    }

    public ProductBinding(Object component, View root, View view, View view2, View view3) {
        super(component, root, view, view2, view3);
    }

    /**
     * Always false, since no observable field is bound.
     */
    public final boolean p(int localId, int fieldId, androidx.databinding.a_2 object) {
        return false;
    }

    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag under the lock first, then calls q().
     */
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }
}
