/*
 * Binds a call screen layout. The public constructor maps seven slots (the root plus six id
 * views). The private constructor passes five of them to the VideoBindingBase constructor, clears
 * the root's tag, registers the binding on the root and invalidates. With no variables and no
 * observed fields, a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.res.ViewIds;

public final class CallBinding2 extends VideoBindingBase {
    // Binding slots of the views that have ids; slot 0 is the root.
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts nonzero, but the constructor's invalidateAll overwrites it with 1 right after super
     * returns.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(ViewIds.video, 1);
        viewIds.put(ViewIds.tv_more_feature, 2);
        viewIds.put(ViewIds.img_start_call, 3);
        viewIds.put(ViewIds.img_end_call, 4);
        viewIds.put(ViewIds.img_close, 5);
        viewIds.put(ViewIds.container, 6);
    }

    public CallBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private CallBinding2(DataBindingComponent component, View view, Object[] os) {
        // Views go up in reverse slot order: slot 5 (img_close) first and slot 1 (video) last.
        super(component, view, (ImageView) os[5], (ImageView) os[4], (ImageView) os[3], (TextView) os[2],
                (VideoView) os[1]);
        // Slot 6 must hold a FragmentContainerView or this cast throws.
        FragmentContainerView container = (FragmentContainerView) os[6];
        ((ConstraintLayout) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // the flag at 1.
            if (this.dirtyFlags != 0L) return true;
            else return false;
        }
    }

    /**
     * This binding observes no fields, so nothing ever changes.
     * @return {@code false}
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not set.
        return false;
    }
}
