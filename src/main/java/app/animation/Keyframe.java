/*
 * Holds one animation keyframe: a start and end value, up to three interpolators, and a start
 * frame with an optional end frame. getStartProgress and getEndProgress turn those frames into
 * fractions using the composition's k and l fields. Each computes its value once and caches it in
 * startProgress or endProgress, with Float.MIN_VALUE marking a value not yet computed.
 * getEndProgress calls getStartProgress, so the first end query fills both caches. A keyframe
 * built without a composition always reports 0 and 1, spanning the full range.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.e_2;

public class Keyframe<T> {
    public float cachedStartProgress = -3987645.8f;
    public float cachedEndProgress = -3987645.8f;
    public int cachedStartFrame = 784923401;
    public int cachedEndFrame = 784923401;
    public final e_2 composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF pathStart = null;
    public PointF pathEnd = null;

    /**
     * Adds the frame span, scaled by l minus k, to the start progress. For example, startFrame 10,
     * endFrame 40, k 0 and l 100 give 0.1 + 30/100 = 0.4. A null endFrame reports 1, running to
     * the end.
     */
    public final float getEndProgress() {
        if (composition == null) {
            return 1.0f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1.0f;
            } else {
                float startProgress = getStartProgress();
                endProgress = (endFrame - startFrame) / (composition.l - composition.k) + startProgress;
            }
        }
        return endProgress;
    }

    /**
     * True only when none of the three interpolators is set; the value-only constructor always
     * yields true.
     */
    public final boolean hasNoInterpolator() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public final String toString() {
        return "Keyframe{startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }

    public Keyframe(e_2 composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0.0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.k) / (composition.l - composition.k);
        }
        return startProgress;
    }

    /**
     * Takes untyped values and casts them to T unchecked, so a wrong type surfaces only where the
     * values are read; endFrame is left null.
     */
    public Keyframe(e_2 composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(e_2 composition, T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
