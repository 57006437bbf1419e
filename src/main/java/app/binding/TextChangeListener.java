package app.binding;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeListener implements TextWatcher {
    public final androidx.databinding.g_2 callback;

    public TextChangeListener(androidx.databinding.g_2 callback) {
        this.callback = callback;
    }

    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * The callback fires on every edit, before afterTextChanged. The other two watcher hooks do
     * nothing, and a null callback is skipped.
     */
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        androidx.databinding.g_2 callback = this.callback;
        if (callback != null) {
            callback.a();
        }
    }
}
