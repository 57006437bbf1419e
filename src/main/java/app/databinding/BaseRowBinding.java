/*
 * Binds a row made of a RelativeLayout and two TextViews. The public two-argument constructor asks
 * mapBindings for four slots using viewIds. The private constructor then casts slots 1 to 3 into
 * the fields, clears the root tag, stores the binding on the root and invalidates. With no
 * variables and no observed fields, the only state is dirtyFlags, which is 1 while a rebind is
 * pending and 0 after it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

/**
 * Base binding with {@code container}, {@code title} and {@code apply} views.
 */
public class BaseRowBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    public final RelativeLayout layoutStorage;
    public final TextView tvAllow;
    public final TextView tvCancel;

    public BaseRowBinding(Object component, View view,
                   RelativeLayout container, TextView title, TextView apply) {
        super(component, view, 0);
        this.layoutStorage = container;
        this.tvAllow = title;
        this.tvCancel = apply;
    }

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // These slot numbers must match the indexes the private constructor reads; slot 0 is left
        // for the root.
        viewIds.put(ViewIds.layout_storage, 1);
        viewIds.put(ViewIds.tv_allow, 2);
        viewIds.put(ViewIds.tv_cancel, 3);
    }

    public BaseRowBinding(DataBindingComponent component, View view) {
        // The mapped array is built inside the this() argument because a constructor cannot run
        // statements before delegating, and the private constructor needs the array.
        this(component, view, mapBindings(component, view, 4, null, viewIds));
    }

    private BaseRowBinding(DataBindingComponent component, View view, Object[] bindings) {
        // A view of another type at slot 1, 2 or 3 makes its cast throw ClassCastException.
        this(component, view, (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public long dirtyFlags;

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
