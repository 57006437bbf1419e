/*
 * Binds one AppItem to the check box, icon and label of a row, refreshing only the parts whose
 * inputs changed. Three bits in mDirtyFlags record what changed: 1 when the item's checked
 * observable fires, 2 when setViewModel replaces the item, 4 when invalidateAll forces a full
 * pass. setViewModel and onFieldChange set bits and ask for a rebind. executeBindings later takes
 * and clears the bits, re-registers the checked observable and writes only the views those bits
 * cover.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.AppItem;

public final class CheckableItemBinding extends CheckableItemBaseBinding {

    /**
     * Bit set of pending changes; all reads and writes go through synchronized blocks on this
     * instance.
     */
    public long mDirtyFlags;

    public CheckableItemBinding(Object dataBindingComponent, View root, CheckBox checkBox, ImageView imageIcon, RelativeLayout layoutRoot, TextView labelText) {
        super(dataBindingComponent, root, checkBox, imageIcon, layoutRoot, labelText);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change flagged while the views
            // are being written lands in a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AppItem viewModel = this.viewModel;
        boolean isChecked = false;
        // Mask 7 covers all three bits, so any pending change re-reads the checked state.
        long dirtyFlags2 = dirtyFlags & 7;
        String label = null;
        Drawable icon = null;
        if (dirtyFlags2 != 0) {
            // The observable is looked up again on every pass, so a new item's field replaces the
            // old one in slot 0 and a null item unregisters it.
            ObservableField<Boolean> checked = viewModel != null ? viewModel.getChecked() : null;
            updateRegistration(0, checked);
            Boolean checkedValue = checked != null ? checked.get() : null;
            // A null item, a null field or a null value all leave isChecked at false.
            if (checkedValue != null) {
                isChecked = checkedValue;
            }
            // Mask 6 means the item was replaced or everything was invalidated. If only the
            // checked field fired (flags 1), then 1 & 6 is 0, so only the check box is touched.
            if ((dirtyFlags & 6) != 0 && viewModel != null) {
                label = viewModel.getLabel();
                icon = viewModel.getIcon();
            }
        }
        // The check box is written only when its state differs from the computed value, so a pass
        // that changes nothing leaves it alone.
        if (dirtyFlags2 != 0 && this.checkBox.isChecked() != isChecked) {
            this.checkBox.setChecked(isChecked);
        }
        // When the item is null, label and icon stay null here and both views are cleared.
        if ((dirtyFlags & 6) != 0) {
            this.imageIcon.setImageDrawable(icon);
            TextViewBindingAdapter.setText(this.labelText, label);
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
            // Assigning 4 rather than OR-ing it discards the narrower bits. A full pass refreshes
            // everything anyway, because 4 & 7 and 4 & 6 are both non-zero.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the checked observable, is tracked; every other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChecked((ObservableField<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelChecked(ObservableField<Boolean> viewModelChecked, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 limits the next pass to the check box.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setViewModel(AppItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next pass re-read label, icon and the checked observable of the new
            // item.
            this.mDirtyFlags |= 2;
        }
        // Property id 1 is the same id that setVariable accepts for the item.
        notifyPropertyChanged(1);
        requestRebind();
    }

    public static CheckableItemBinding create(DataBindingComponent component, View view) {
        // Four slots: the root layout in 0, then the icon, check box and label in 1 to 3. No id
        // table is passed, so views are found only through their binding tags.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
        CheckBox box = (CheckBox) bindings[2];
        ImageView view1 = (ImageView) bindings[1];
        RelativeLayout layout = (RelativeLayout) bindings[0];
        TextView view2 = (TextView) bindings[3];
        CheckableItemBinding binding = new CheckableItemBinding(component, view, box, view1, layout, view2);
        // Every bit is set first, but the invalidateAll call below overwrites this with 4 before
        // any pass runs.
        binding.mDirtyFlags = -1L;
        // The tags used to locate the views are cleared once they have been mapped, and setRootTag
        // then ties the root view to this binding.
        binding.checkBox.setTag(null);
        binding.imageIcon.setTag(null);
        binding.layoutRoot.setTag(null);
        binding.labelText.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted, and only as an AppItem; any other id returns false so
        // the caller knows it was ignored.
        if (variableId == 1) {
            setViewModel((AppItem) variable);
            return true;
        }
        return false;
    }
}
