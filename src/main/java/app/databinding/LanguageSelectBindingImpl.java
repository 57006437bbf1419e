package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.res.ViewIds;

/**
 * Language picker binding with no variables and no observed fields. Its only state is one pending
 * flag.
 */
public final class LanguageSelectBindingImpl extends LanguageSelectBinding  {

    /**
     * IDs map to slots 1 to 10, and each must stay distinct. The constructor shown here receives
     * its views directly.
     */
    public static final SparseIntArray sViewsWithIds;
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
    public final void k() {
        synchronized(this) {
            // Assigns rather than ORs, so 0x1 is the only bit that can be set.
            dirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean i() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, androidx.databinding.a_2 object) {
        // There are no observable fields, so every notification returns false.
        return false;
    }
    @Override
    public final void f() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }
}
