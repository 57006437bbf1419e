/*
 * Snaps the compass image to a new heading, using a zero-length animation that keeps its end
 * state. The fragment's lastAngle holds the previous heading as the next start point.
 */
package app.screen.flash;

import android.view.animation.RotateAnimation;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.TabScreenBinding;

public final class CompassRotateRunnable implements Runnable {
    public final float $rotateDegree;
    public final FlashLightFragment $this_rotateCompassSmoothly;

    public CompassRotateRunnable(FlashLightFragment flashLightFragment, float f) {
        this.$this_rotateCompassSmoothly = flashLightFragment;
        this.$rotateDegree = f;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Intrinsics.checkNotNullParameter(this.$this_rotateCompassSmoothly, "<this>");
        // Angles are negated so the image turns against the heading, pivoting at its centre. From
        // lastAngle 30 to heading 45, it animates from -30 to -45 degrees.
        RotateAnimation rotateAnimation = new RotateAnimation(-this.$this_rotateCompassSmoothly.lastAngle, -this.$rotateDegree, 1, 0.5f, 1, 0.5f);
        this.$this_rotateCompassSmoothly.lastAngle = this.$rotateDegree;
        rotateAnimation.setDuration(0L);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setFillAfter(true);
        ((TabScreenBinding) this.$this_rotateCompassSmoothly.getBinding()).imageCenter.startAnimation(rotateAnimation);
    }
}
