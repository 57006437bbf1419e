/*
 * Binds the no-internet layout to LoaderBindingBase. create maps five slots, passes the loader
 * slot as the progress bar and the retry view as the button, clears the root tag, records the
 * binding on the root and invalidates it. With no variables, executeBindings only clears the flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import app.R;

public final class NoInternetBinding extends LoaderBindingBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.img_no_internet, 1);
        viewIds.put(R.id.tv_no_internet, 2);
        viewIds.put(R.id.tv_retry_internet, 3);
        // The loader id lands in slot 4, which create casts to ProgressBar, so that view must be a
        // ProgressBar in the layout or the cast fails.
        viewIds.put(R.id.loader, 4);
    }

    public NoInternetBinding(Object component, View root, ProgressBar progressBar, Button button) {
        super(component, root, progressBar, button);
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

    public static NoInternetBinding create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, viewIds);
        ImageView view1 = (ImageView) bindings[1];
        ProgressBar bar = (ProgressBar) bindings[4];
        TextView view2 = (TextView) bindings[2];
        Button button = (Button) bindings[3];
        // Only the progress bar and retry button reach the base; the root at slot 0 is handled
        // just below.
        NoInternetBinding binding = new NoInternetBinding(component, view, bar, button);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
