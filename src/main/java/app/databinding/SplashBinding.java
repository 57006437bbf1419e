/*
 * Binds the splash screen. The public constructor maps six slots from viewIds, and the private
 * constructor passes the seek bar and the tvContainAds text to BaseSplashBinding. It then casts
 * the remaining mapped views, clears the RelativeLayout root's tag, attaches the binding to the
 * root and invalidates. No variables or observed fields exist, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public final class SplashBinding extends BaseSplashBinding  {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Overwritten with 1 by invalidateAll at the end of construction.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(ViewIds.layout_splash, 1);
        viewIds.put(ViewIds.layoutAppName, 2);
        viewIds.put(ViewIds.layoutLoading, 3);
        viewIds.put(ViewIds.tvContainAds, 4);
        viewIds.put(ViewIds.seekbar, 5);
    }

    public SplashBinding(DataBindingComponent component, View root) {
        // Six slots: the root plus the five ids below, the highest of which is 5.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIds));
    }

    private SplashBinding(DataBindingComponent component, View root, Object[] os) {
        // Slot 5 becomes playView and slot 4 becomes adsText.
        super(component, root, (SeekBar) os[5], (TextView) os[4]);
        // These casts still run, so slot 1 must hold a ConstraintLayout and slots 2 and 3
        // LinearLayouts, or construction throws.
        LinearLayout layoutAppName = (LinearLayout) os[2];
        LinearLayout layoutLoading = (LinearLayout) os[3];
        ConstraintLayout layoutSplash = (ConstraintLayout) os[1];
        ((RelativeLayout) os[0]).setTag(null);
        setRootTag(root);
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
        return false;
    }
}
