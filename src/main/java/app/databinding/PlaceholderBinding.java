package app.databinding;

import android.view.View;

public final class PlaceholderBinding extends LayoutBaseBinding {

    /**
     * Starts at 0, so nothing is pending until invalidateAll runs.
     */
    public long dirtyFlags;

    /**
     * tb is passed on unchanged as the local field count.
     */
    public PlaceholderBinding(Object component, View view, int tb) {
        super(component, view, tb);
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
    public final boolean p(int localFieldId, int fieldId, androidx.databinding.a_2 object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
