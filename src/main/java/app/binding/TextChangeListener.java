/*
 * Forwards text edits to an inverse-binding callback so the bound property can pull the view's new
 * text.
 */
package app.binding;

import androidx.databinding.InverseBindingListener;
import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeListener implements TextWatcher {
    public final InverseBindingListener callback;

    public TextChangeListener(InverseBindingListener callback) {
        this.callback = callback;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * Only this hook of the three notifies, once per edit; with a null callback, edits are
     * ignored.
     */
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        InverseBindingListener callback = this.callback;
        if (callback != null) {
            callback.onChange();
        }
    }
}
