/*
 * Binds the call screen. It maps view ids to slots in the array that mapBindings fills, hands
 * those views to CallBindingBase, and wires the mute, speaker and keypad containers to click
 * listeners. A click lands in handleClick, which flips a Boolean LiveData on the current
 * CallViewModel. dirtyFlags records pending work: invalidateAll and setViewModel set bits and
 * request a rebind, and executeBindings consumes them. Because handleClick reads viewModel at
 * click time, swapping the model needs no re-wiring.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.call.CallViewModel;
import app.callback.ClickListener;

public final class CallBinding extends CallBindingBase implements ClickListener.ClickHandler {
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 to 3, the root and the
     * three containers, are not listed here; the constructor still reads them and clears their
     * tags after mapping.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ClickListener keypadListener;
    public final ClickListener muteListener;
    public final ClickListener speakerListener;
    public long dirtyFlags;

    static {
        viewIds.put(R.id.tv_timer, 4);
        viewIds.put(R.id.img_close, 5);
        viewIds.put(R.id.img_speaker, 6);
        viewIds.put(R.id.img_mute, 7);
        viewIds.put(R.id.img_keypad, 8);
        viewIds.put(R.id.img_end_call, 9);
    }

    public CallBinding(DataBindingComponent component, View root) {
        // Ten slots cover the root plus the nine views passed below.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, viewIds));
    }

    private CallBinding(DataBindingComponent component, View root, Object[] objects) {
        // Slot order differs from the base constructor's order: slot 3 becomes muteContainer, 2
        // becomes speakerContainer and 1 becomes keypadContainer.
        super(component, root, (ImageView) objects[5], (ImageView) objects[9], (ImageView) objects[8], (ImageView) objects[7], (ImageView) objects[6], (ConstraintLayout) objects[3], (ConstraintLayout) objects[2], (ConstraintLayout) objects[1], (TextView) objects[4]);
        this.dirtyFlags = -1L;
        this.muteContainer.setTag(null);
        this.speakerContainer.setTag(null);
        this.keypadContainer.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        this.muteListener = new ClickListener(this, 3);
        this.speakerListener = new ClickListener(this, 2);
        // The numbers 3, 2 and 1 match the cases in handleClick, which maps mute to isMuted,
        // speaker to isRejected and keypad to isAnswered.
        this.keypadListener = new ClickListener(this, 1);
        // Sets dirtyFlags to 2, replacing the -1 above, so the first pass attaches the click
        // listeners.
        invalidateAll();
    }

    public final boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    public final void executeBindings() {
        long j;
        // Takes and clears the flags under the lock, so a flag raised during the pass survives for
        // the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2, set by invalidateAll, re-attaches the listeners. Bit 1 from setViewModel
        // does no view work here, because the listeners read viewModel when clicked.
        if ((j & 2) != 0) {
            this.muteContainer.setOnClickListener(this.muteListener);
            this.speakerContainer.setOnClickListener(this.speakerListener);
            this.keypadContainer.setOnClickListener(this.keypadListener);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public final void setViewModel(CallViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 2 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(2);
        requestRebind();
    }

    // Toggles the flag belonging to the clicked container; an unset value counts as false.
    @Override
    public final void handleClick(int i) {
        Object obj;
        boolean z = false;
        Object networkPreview;
        switch (i) {
            case 2:
                obj = this.viewModel;
                // A click before any view model is set does nothing.
                if (obj != null) {
                    CallViewModel viewModel = (CallViewModel) obj;
                    networkPreview = viewModel.isRejected().getValue();
                    // getValue() is null before the first set, so the first toggle writes true.
                    if (!Boolean.TRUE.equals(networkPreview)) {
                        z = true;
                    }
                    viewModel.isRejected().setValue(Boolean.valueOf(z));
                    return;
                }
                return;
            case 3:
                obj = this.viewModel;
                if (obj != null) {
                    CallViewModel viewModel2 = (CallViewModel) obj;
                    networkPreview = viewModel2.isMuted().getValue();
                    if (!Boolean.TRUE.equals(networkPreview)) {
                        z = true;
                    }
                    viewModel2.isMuted().setValue(Boolean.valueOf(z));
                    return;
                }
                return;
            case 1:
                obj = this.viewModel;
                if (obj != null) {
                    CallViewModel viewModel3 = (CallViewModel) obj;
                    networkPreview = viewModel3.isAnswered().getValue();
                    if (!Boolean.TRUE.equals(networkPreview)) {
                        z = true;
                    }
                    viewModel3.isAnswered().setValue(Boolean.valueOf(z));
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 2) {
            setViewModel((CallViewModel) variable);
            return true;
        }
        return false;
    }
}
