package com.obrinex.ads.bannercollapsible

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obrinex.ads.R

/**
 * A custom [FrameLayout] that can display its child views with either its top or its bottom
 * corners rounded, or with no rounding at all.
 *
 * The rounding is implemented by clipping the view's [Canvas] with a custom [Path] during the
 * [dispatchDraw] phase. The view is drawn on a software layer.
 *
 * @param context The context for the view.
 * @param attrs The attribute set for the view.
 */
class CollapseRoundedView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        /** Constant for no rounding. */
        const val ROUND_NONE = 0
    }

    /**
     * The type of rounding to apply to the view's corners.
     *
     * The value is [ROUND_NONE] (no rounding), 1 (rounded top corners)
     * or 2 (rounded bottom corners).
     *
     * Setting this value triggers a re-calculation of the path.
     */
    var roundType = ROUND_NONE
        set(value) {
            field = value
            // Deferred with post so that width and height come from a laid-out view. Built right
            // away, before the first layout, the path would use a 0x0 size.
            post { updatePath() }
        }

    // The radius for the rounded corners.
    private val cornerRadius by lazy {
        // A dimension resource, read in pixels. The arcs use a box twice this size, so with 10px
        // each corner arc fits a 20x20 box.
        context.resources.getDimension(R.dimen.core__10)
    }

    // The path used to clip the view's canvas. Lazily initialized to avoid unnecessary allocation.
    val path by lazy { Path() }

    init {
        // Draw on a software layer, where the canvas is clipped with the path.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Updates the path that defines the view's shape based on the current [roundType].
     *
     * This method resets the existing path and, for a rounded type, builds the outline
     * with the rounded corners. It is called whenever the view's size or [roundType] changes.
     */
    fun updatePath() {
        // Only 1 and 2 build an outline. Any other value leaves the path empty.
        when (roundType) {
            1 -> {
                // The top corners are rounded, and the bottom corners are square.
                path.reset()
                path.moveTo(0f, cornerRadius)
                // Angles run clockwise from the x-axis, with y pointing down. With a 10px radius
                // the box is (0,0)-(20,20), and the arc runs from (0,10) to (10,0), which is the
                // top-left corner.
                path.addArc(0f, 0f, cornerRadius * 2f, cornerRadius * 2f, 180.0f, 90.0f)
                path.lineTo(width - cornerRadius, 0f)
                // For width 300 and radius 10 the box is (280,0)-(300,20), and the arc runs from
                // (290,0) to (300,10).
                path.addArc(
                    width - cornerRadius * 2f,
                    0f,
                    width.toFloat(),
                    cornerRadius * 2f,
                    -90.0f,
                    90.0f
                )
                // The bottom corners stay square, so the outline goes straight to the full height.
                path.lineTo(width.toFloat(), height.toFloat())
                path.lineTo(0f, height.toFloat())
                path.lineTo(0f, cornerRadius)
                path.close()
            }

            2 -> {
                // The bottom corners are rounded, and the top corners are square.
                path.reset()
                path.moveTo(width.toFloat(), height - cornerRadius)
                // For 300x100 and radius 10 the box is (280,80)-(300,100), and the arc runs from
                // (300,90) to (290,100).
                path.addArc(
                    width - cornerRadius * 2f,
                    height - cornerRadius * 2f,
                    width.toFloat(),
                    height.toFloat(),
                    0f,
                    90f
                )
                path.lineTo(cornerRadius, height.toFloat())
                // The box is (0,80)-(20,100), and the arc runs from (10,100) to (0,90), which is
                // the bottom-left corner.
                path.addArc(
                    0f,
                    height - cornerRadius * 2f,
                    cornerRadius * 2f,
                    height.toFloat(),
                    90f,
                    90f
                )
                path.lineTo(0f, 0f)
                path.lineTo(width.toFloat(), 0f)
                path.lineTo(width.toFloat(), height - cornerRadius)
                path.close()
            }

            else -> {
                path.reset()
            }
        }
        // Redraws so the next dispatchDraw clips with the rebuilt path.
        invalidate()
    }

    /**
     * The main drawing method where the rounding effect is applied.
     *
     * If [roundType] is not [ROUND_NONE], the canvas is clipped using the [path]
     * before the child views are drawn. This creates the rounded corner effect.
     *
     * @param canvas The canvas on which the view's children will be drawn.
     */
    override fun dispatchDraw(canvas: Canvas) {
        // Only the children drawn by super.dispatchDraw are clipped. This view's own background is
        // drawn before dispatchDraw and is not clipped.
        if (roundType != ROUND_NONE) {
            canvas.clipPath(path)
        }
        super.dispatchDraw(canvas)
    }

    /**
     * Called when the size of the view changes.
     * This is used to recalculate the clipping path to match the new dimensions.
     *
     * @param w The new width.
     * @param h The new height.
     * @param oldw The old width.
     * @param oldh The old height.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Update the path with the new size to ensure the corners are correctly rounded.
        updatePath()
        // Redraws so the next dispatchDraw clips with the rebuilt path.
        invalidate()
    }
}
