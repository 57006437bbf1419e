/*
 * Binds a card-toggle layout whose root is a ConstraintLayout holding two CardViews. create asks
 * mapBindings for three slots, wraps them in a binding, clears the root's tag, attaches the
 * binding to the root and invalidates it. inflate leaves inflation and binding to the data binding
 * library. The binding has no variables and no observed fields, so dirtyFlags only moves between 1
 * after invalidateAll and 0 after executeBindings, and a rebind does nothing beyond clearing it.
 */
package app.databinding;

import app.res.LayoutIds;
import app.res.ViewIds;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with {@code container2}, {@code title} and {@code view} views.
 */
public class BaseCardBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    // The thumb card has an id; the track card is tagged binding_1.
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // mapBindings puts the view with this id into slot 2 of the three-slot array it returns.
        viewIds.put(ViewIds.thumb, 2);
    }

    public final ConstraintLayout rootLayout;
    public final CardView firstCard;
    public final CardView secondCard;

    public BaseCardBinding(Object component, View view,
                    ConstraintLayout container2, CardView title, CardView view2) {
        super(component, view, 0);
        this.rootLayout = container2;
        this.firstCard = title;
        this.secondCard = view2;
    }

    public static BaseCardBinding create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, viewIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        // Slot 2 (the thumb) becomes firstCard and slot 1 becomes secondCard, which is the reverse
        // of slot order.
        CardView view1 = (CardView) bindings[2];
        CardView view2 = (CardView) bindings[1];
        BaseCardBinding binding = new BaseCardBinding(component, view, layout, view1, view2);
        // The root's tag is read during mapping and is no longer needed afterwards, so it is
        // cleared before setRootTag stores the binding on the view.
        binding.rootLayout.setTag(null);
        binding.setRootTag(view);
        // Sets dirtyFlags to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        binding.invalidateAll();
        return binding;
    }

    public static BaseCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding the library builds for haibd_toggle_view; attachToRoot decides
        // whether the inflated tree is added to root.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.haibd_toggle_view, root, attachToRoot, null);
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
