/*
 * Holds two TextViews that a concrete subclass passes in ready-made, and leaves the abstract
 * rebind methods of ViewDataBinding to that subclass. The zero passed up means no observable
 * fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the ringtone information dialog's binding: the text with the source links and the
 * button that closes it.
 */
public abstract class ConfirmButtonsBinding extends ViewDataBinding {
    public final TextView primaryButton;
    public final TextView secondaryButton;

    public ConfirmButtonsBinding(Object component, View view, TextView primaryButton, TextView secondaryButton) {
        super(component, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }
}
