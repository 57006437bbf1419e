package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

public final class IntroBinding extends IntroBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Each id gets its own index, starting at 1.
        viewIds.put(R.id.layout_head, 1);
        viewIds.put(R.id.icBack, 2);
        viewIds.put(R.id.imgLogo, 3);
        viewIds.put(R.id.txtDescription, 4);
        viewIds.put(R.id.txtDescription2, 5);
        viewIds.put(R.id.view1, 6);
        viewIds.put(R.id.layout_install1, 7);
        viewIds.put(R.id.layout_install2, 8);
    }

    public IntroBinding(Object component, View root, ImageView imageView, ConstraintLayout constraintLayout, View view) {
        super(component, root, imageView, constraintLayout, view);
    }

    /**
     * Always false, since no observable field exists.
     */
    public final boolean p(int localId, int fieldId, androidx.databinding.a_2 object) {
        return false;
    }

    /**
     * Only clears the flags, because nothing is bound from variables.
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
     * The flag is set under the lock before q() is called, so i() reports pending work.
     */
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        q();
    }
}
