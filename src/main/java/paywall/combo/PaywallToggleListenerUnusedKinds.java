package paywall.combo;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * The Chip mode of PaywallToggleListener, which nothing constructs: it is a copy of the Material
 * chip group's internal listener, so it stays out of the build.
 */
final class PaywallToggleListenerUnusedKinds {
    public final int mode;
    public final KeyEvent.Callback target;

    PaywallToggleListenerUnusedKinds(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            default:
                // Forwards the change to the chip's group and then to its own listener.
                Chip chip = (Chip) target;
                com.google.android.material.internal.g_2.a_2<Chip> internalListener = chip.u;
                // Without this listener the group step is skipped, but the chip's own listener
                // still runs.
                if (internalListener != null) {
                    com.google.android.material.internal.b_2 group = ((com.google.android.material.internal.a_2) (Object) internalListener).a;
                    // group.d() runs only when the check or uncheck call returns true.
                    if (isChecked ? group.a(chip) : group.e(chip, group.e)) {
                        group.d();
                    }
                }

                CompoundButton.OnCheckedChangeListener listener = chip.t;
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                break;
        }
    }
}
