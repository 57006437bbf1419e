package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.R;

public final class NoInternetBinding extends LoaderBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Indices 1 to 4, one per layout id. They must stay unique.
        viewIds.put(R.id.img_no_internet, 1);
        viewIds.put(R.id.tv_no_internet, 2);
        viewIds.put(R.id.tv_retry_internet, 3);
        viewIds.put(R.id.loader, 4);
    }

    public NoInternetBinding(Object component, View root, ProgressBar progressBar, Button button) {
        super(component, root, progressBar, button);
    }

    /**
     * Always false, because no field is observed.
     */
    public final boolean p(int localId, int fieldId, androidx.databinding.a_2 object) {
        return false;
    }

    /**
     * Nothing is bound, so this only resets the flags.
     */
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
     * Sets the flag under the lock, then calls q().
     */
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }
}
