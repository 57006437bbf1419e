/*
 * Binding helper that writes a string into a TextView only when its characters differ from the
 * current text, skipping setText calls, which fire the view's text watchers, when nothing would
 * change. It also declares three single-method callback interfaces.
 */
package app.binding;

import android.text.Spanned;
import android.widget.TextView;

public final class TextViewBindingAdapter {
    // Sets the text only when it differs from what the view already shows.
    public static void setTextIfChanged(TextView textView, String str) {
        CharSequence originalText = textView.getText();
        // Leaves the view alone when both refer to the same object, or when the new value is null
        // and the view already shows empty text.
        if (str != originalText && (str != null || originalText.length() != 0)) {
            boolean compareChars = true;

            if (((Object) str) instanceof Spanned) {
                if (str.equals(originalText)) {
                    return;
                }
                compareChars = false;
            }

            if (compareChars) {
                int newIsNull = str == null ? 1 : 0;
                int oldIsNull = originalText == null ? 1 : 0;
                // When exactly one side is null the texts differ and control falls through to
                // setText; when both are null it returns.
                if (newIsNull == oldIsNull) {
                    int isNull = str == null ? 1 : 0;
                    if (isNull == 0 && newIsNull == oldIsNull) {
                        int length = str.length();
                        // Equal lengths are compared char by char: "abc" against "abd" stops at
                        // index 2, short of 3, so setText runs. Differing lengths go straight to
                        // setText.
                        if (length == originalText.length()) {
                            int index = 0;
                            while (index < length && str.charAt(index) == originalText.charAt(index)) {
                                index++;
                            }
                            if (index >= length) {
                                return;
                            }
                        }
                    } else {
                        return;
                    }
                }
            }

            textView.setText(str);
        }
    }

    public interface InverseCallback {
        void onChanged();
    }

    public interface TextCallback {
        void onChanged();
    }
    public interface ProgressCallback {
        void onChanged();
    }
}
