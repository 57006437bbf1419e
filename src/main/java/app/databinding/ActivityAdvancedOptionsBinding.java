/*
 * Keeps activity_advanced_options in step with an AdvancedOptionsViewModel in both directions. The
 * constructor maps the views by id and calls invalidateAll. The first executeBindings then
 * registers all eight observables, pushes their values into the views and attaches the listeners.
 * Later observable changes set a dirty bit through onFieldChange and cause another pass. User
 * edits come back through inverse listeners, which write to whichever viewModel is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obrinex.flashalert.R;
import com.obrinex.flashalert.ui.screen.component.advanced_option.AdvancedOptionsViewModel;

/**
 * Binds AdvancedOptionsViewModel to activity_advanced_options. The check boxes and the battery
 * seek bar are two-way with the view model's fields, the schedule times are shown, and the back,
 * from and to views call the view model.
 */
public final class ActivityAdvancedOptionsBinding extends ViewDataBinding {

    // Slot 0 is the tagged root; the views below are found by id.
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; slots 1 to 10 match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.mSvAdvanced, 2);
        sViewsWithIds.put(R.id.cbWhenPlugged, 3);
        sViewsWithIds.put(R.id.skbBatteryLevel, 4);
        sViewsWithIds.put(R.id.cbSchedule, 5);
        sViewsWithIds.put(R.id.tv_time_from, 6);
        sViewsWithIds.put(R.id.tv_time_to, 7);
        sViewsWithIds.put(R.id.cbSound, 8);
        sViewsWithIds.put(R.id.cbVibrate, 9);
        sViewsWithIds.put(R.id.cbMute, 10);
    }

    public final ImageView imgBack;
    public final ScrollView mSvAdvanced;
    public final CheckBox cbWhenPlugged;
    public final SeekBar skbBatteryLevel;
    public final CheckBox cbSchedule;
    public final TextView tvTimeFrom;
    public final TextView tvTimeTo;
    public final CheckBox cbSound;
    public final CheckBox cbVibrate;
    public final CheckBox cbMute;

    public AdvancedOptionsViewModel viewModel;

    /**
     * Bits 0 to 7: the view model's observables, in the order of their local field ids (battery
     * level, sound, vibrate, mute, schedule, when plugged, start time, end time). Bit 8: viewModel
     * replaced. Bit 9: invalidateAll, which also attaches the listeners.
     */
    private long mDirtyFlags = 0x3ffL;

    /**
     * Copies the seek bar's progress into viewModel.batteryLevel.
     */
    private final InverseBindingListener batteryLevelListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel is read when the bar moves, not when the listener is made. A model set
            // later still receives the progress, and with no model the change is dropped.
            AdvancedOptionsViewModel vm = viewModel;
            if (vm != null) {
                vm.getBatteryLevel().set(skbBatteryLevel.getProgress());
            }
        }
    };

    public ActivityAdvancedOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 11 slots: slot 0 plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityAdvancedOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, slots 0 to 7 of updateRegistration.
        super(bindingComponent, root, 8);
        this.imgBack = (ImageView) bindings[1];
        this.mSvAdvanced = (ScrollView) bindings[2];
        this.cbWhenPlugged = (CheckBox) bindings[3];
        this.skbBatteryLevel = (SeekBar) bindings[4];
        this.cbSchedule = (CheckBox) bindings[5];
        this.tvTimeFrom = (TextView) bindings[6];
        this.tvTimeTo = (TextView) bindings[7];
        this.cbSound = (CheckBox) bindings[8];
        this.cbVibrate = (CheckBox) bindings[9];
        this.cbMute = (CheckBox) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial 0x3ff with bit 9 alone, so the first pass attaches
        // the listeners.
        invalidateAll();
    }

    public void setViewModel(AdvancedOptionsViewModel viewModel) {
        // Only the dirty bit is written under the lock; the field itself is assigned outside it.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // 2 is the same id that setVariable accepts.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false: the variable does not belong to this layout.
        if (variableId == 2) {
            setViewModel((AdvancedOptionsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping earlier bits. Every pass rebinds all values
            // anyway, so only the loss of nothing but bit 9 matters.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 means the whole observable changed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, a change to the schedule observable, local field 4, sets 0x10; the
            // start time, field 6, sets 0x40.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /**
     * The boolean observable behind local field [field] (1 to 5), or null without a view model.
     */
    private static ObservableBoolean booleanField(AdvancedOptionsViewModel vm, int field) {
        // With no model all five are null, which executeBindings shows as unchecked boxes and the
        // listeners treat as a no-op.
        if (vm == null) {
            return null;
        }
        switch (field) {
            case 1:
                return vm.getSoundAlert();
            case 2:
                return vm.getVibrateAlert();
            case 3:
                return vm.getMuteMusic();
            case 4:
                return vm.getScheduleAlert();
            // Field 5 and any value outside 1 to 4 land here, so callers keep field within 1 to 5.
            default:
                return vm.getWhenPlugged();
        }
    }

    /**
     * Numbered like booleanField, so field n always pairs a box with its own observable.
     */
    private CompoundButton checkBox(int field) {
        switch (field) {
            case 1:
                return cbSound;
            case 2:
                return cbVibrate;
            case 3:
                return cbMute;
            case 4:
                return cbSchedule;
            default:
                return cbWhenPlugged;
        }
    }

    /**
     * Copies a check box's state into its boolean observable.
     */
    private InverseBindingListener checkedListener(final int field) {
        // A new listener per call. executeBindings calls this only on a pass with bit 9 set.
        return new InverseBindingListener() {
            @Override
            public void onChange() {
                ObservableBoolean target = booleanField(viewModel, field);
                if (target != null) {
                    target.set(checkBox(field).isChecked());
                }
            }
        };
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed before any work. A change arriving during this pass sets
            // a fresh bit and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvancedOptionsViewModel vm = this.viewModel;
        ObservableField<Integer> batteryLevel = vm != null ? vm.getBatteryLevel() : null;
        ObservableField<String> startTime = vm != null ? vm.getStartTime() : null;
        ObservableField<String> endTime = vm != null ? vm.getEndTime() : null;
        // Re-registering the same observable is a no-op, so every pass follows the current model.
        updateRegistration(0, batteryLevel);
        for (int field = 1; field <= 5; field++) {
            // A null observable here clears the slot's registration, so a removed model stops
            // triggering passes.
            updateRegistration(field, booleanField(vm, field));
        }
        updateRegistration(6, startTime);
        updateRegistration(7, endTime);

        // The adapters skip values the views already show, so changes made by the user are not
        // written back.
        Integer level = batteryLevel != null ? batteryLevel.get() : null;
        // A missing model or a null level puts the bar at 0.
        SeekBarBindingAdapter.setProgress(skbBatteryLevel, level != null ? level : 0);
        for (int field = 1; field <= 5; field++) {
            ObservableBoolean checked = booleanField(vm, field);
            // A missing observable counts as unchecked.
            CompoundButtonBindingAdapter.setChecked(checkBox(field), checked != null && checked.get());
        }
        TextViewBindingAdapter.setText(tvTimeFrom, startTime != null ? startTime.get() : null);
        TextViewBindingAdapter.setText(tvTimeTo, endTime != null ? endTime.get() : null);

        // Bit 9 is set only by invalidateAll, so setViewModel alone does not re-attach listeners.
        // None of them needs that, because each reads viewModel when it fires.
        if ((dirtyFlags & 0x200L) != 0) {
            // The three nulls leave the start, stop and progress callbacks unset; only the inverse
            // listener reports moves.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(skbBatteryLevel, null, null, null, batteryLevelListener);
            for (int field = 1; field <= 5; field++) {
                // The null means no extra checked-change listener; state flows back only through
                // checkedListener.
                CompoundButtonBindingAdapter.setListeners(checkBox(field), null, checkedListener(field));
            }
            // The model is checked on each click, so clicks before a model is set do nothing.
            imgBack.setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
            });
            tvTimeFrom.setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.onFromClicked();
                }
            });
            tvTimeTo.setOnClickListener(v -> {
                if (viewModel != null) {
                    viewModel.onToClicked();
                }
            });
        }
    }
}
