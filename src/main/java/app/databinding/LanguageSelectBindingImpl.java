/*
 * Builds the language picker binding from an inflated view. create runs mapBindings over an
 * 11-slot table, casts each slot, passes the buttons to the constructor and triggers one rebind.
 * With no variables or observed fields, that rebind only clears the dirty flag.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.res.ViewIds;

public final class LanguageSelectBindingImpl extends LanguageSelectBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Defaults to 0, so nothing is pending until invalidateAll sets 0x1. executeBindings resets it
     * to 0.
     */
    public long dirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.ncv_language, 2);
        sViewsWithIds.put(ViewIds.radio_group, 3);
        sViewsWithIds.put(ViewIds.english, 4);
        sViewsWithIds.put(ViewIds.vietnamese, 5);
        sViewsWithIds.put(ViewIds.france, 6);
        sViewsWithIds.put(ViewIds.deutsch, 7);
        sViewsWithIds.put(ViewIds.spanish, 8);
        sViewsWithIds.put(ViewIds.portuguese, 9);
        sViewsWithIds.put(ViewIds.tv_apply, 10);
    }

    public LanguageSelectBindingImpl(Object bindingComponent, View root, RadioButton rbEnglish
            , RadioButton rbVietnamese
            , RadioButton rbFrance
            , RadioButton rbDeutsch
            , RadioGroup radioGroup
            , RadioButton rbSpanish
            , TextView tvTitle
            , RadioButton rbPortuguese
            ) {
        super(bindingComponent, root
                , rbEnglish
                , rbVietnamese
                , rbFrance
                , rbDeutsch
                , radioGroup
                , rbSpanish
                , tvTitle
                , rbPortuguese
                );
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    public static LanguageSelectBindingImpl create(DataBindingComponent component, View view) {
        // Slot 0 is the root LinearLayout and slots 1 to 10 follow the id table above, so the
        // array needs 11 entries.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds);
        RadioButton button = (RadioButton) bindings[7];
        RadioButton button1 = (RadioButton) bindings[4];
        RadioButton button2 = (RadioButton) bindings[6];
        // Slots 1 and 2 are cast but not stored. A title or scroll view of another type still
        // fails here with ClassCastException.
        NestedScrollView view1 = (NestedScrollView) bindings[2];
        RadioButton button3 = (RadioButton) bindings[9];
        RadioGroup group = (RadioGroup) bindings[3];
        RadioButton button4 = (RadioButton) bindings[8];
        TextView view2 = (TextView) bindings[10];
        AppCompatTextView view3 = (AppCompatTextView) bindings[1];
        RadioButton button5 = (RadioButton) bindings[5];
        // Argument order maps slots to fields: 4 English, 5 Vietnamese, 6 France, 7 Deutsch, 3
        // radio group, 8 Spanish, 10 (tv_apply) as tvTitle, which the base stores in tvApply, and
        // 9 Portuguese.
        LanguageSelectBindingImpl binding = new LanguageSelectBindingImpl(component, view, button1, button5, button2, button, group, button4, view2, button3);
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
