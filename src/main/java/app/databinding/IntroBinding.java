/*
 * Binds the intro screen, which has no variables. create maps nine slots and keeps the back icon,
 * the root ConstraintLayout and the separator view in IntroBindingBase. invalidateAll sets
 * dirtyFlags to 1 and the empty executeBindings pass clears it, so hasPendingBindings is true only
 * in between.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.RelativeLayout;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

public final class IntroBinding extends IntroBindingBase {
    /**
     * Slot 0, the root layout, is absent; these ids map to slots 1 to 8.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.layout_head, 1);
        viewIds.put(R.id.icBack, 2);
        viewIds.put(R.id.imgLogo, 3);
        viewIds.put(R.id.txtDescription, 4);
        viewIds.put(R.id.txtDescription2, 5);
        viewIds.put(R.id.view1, 6);
        viewIds.put(R.id.layout_install1, 7);
        viewIds.put(R.id.layout_install2, 8);
    }

    /**
     * Takes only the three views the base stores; create supplies slot 2 as the back icon, slot 0
     * as the layout and slot 6 as the separator.
     */
    public IntroBinding(Object component, View root, ImageView imageView, ConstraintLayout constraintLayout, View view) {
        super(component, root, imageView, constraintLayout, view);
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
        // Reads the flags under the same lock that executeBindings and invalidateAll use.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Raising flag 1 and requesting a rebind makes the framework run executeBindings later.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public static IntroBinding create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, viewIds);
        ImageView view1 = (ImageView) bindings[2];
        ImageView view2 = (ImageView) bindings[3];
        RelativeLayout layout = (RelativeLayout) bindings[1];
        LinearLayout layout1 = (LinearLayout) bindings[7];
        LinearLayout layout2 = (LinearLayout) bindings[8];
        ConstraintLayout layout3 = (ConstraintLayout) bindings[0];
        TextView view3 = (TextView) bindings[4];
        TextView view4 = (TextView) bindings[5];
        View view5 = (View) bindings[6];
        IntroBinding binding = new IntroBinding(component, view, view1, layout3, view5);
        // -1L sets all 64 bits, so every dirty flag is raised before the first binding pass.
        // The plain layout tag is cleared only after mapBindings, which reads view tags while
        // it walks the tree, has finished.
        layout3.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }
}
