/*
 * Binds an onboarding page layout that has no variables, so a binding pass only clears its dirty
 * flag. create maps the root and three id-tagged views (background image, content text, next text)
 * into slots, builds the binding and marks it for one initial pass. The mapped child views are
 * read into locals and not kept on the binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;


import app.res.ViewIds;

public final class OnboardingPageBinding extends LayoutBaseBindingAlt {
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is left to the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.img_background, 1);
        sparseIntArray.put(ViewIds.txt_content, 2);
        sparseIntArray.put(ViewIds.txt_next, 3);
    }

    public OnboardingPageBinding(Object dataBindingComponent, View view, int localFieldCount) {
        super(dataBindingComponent, view, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        // With no variables to apply, the pass only records that nothing is pending.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough to mark a pending pass, because there is only one kind of
            // change.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every field change reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static OnboardingPageBinding create(DataBindingComponent component, View view) {
        // Four slots hold the root plus the three ids in the table above.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds);
        ImageView view1 = (ImageView) bindings[1];
        TextView view2 = (TextView) bindings[2];
        TextView view3 = (TextView) bindings[3];
        OnboardingPageBinding binding = new OnboardingPageBinding(component, view, 0);
        // Every bit is set, and invalidateAll below then reduces this to 1.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
