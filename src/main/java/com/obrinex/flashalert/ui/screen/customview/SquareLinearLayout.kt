/*
 * A LinearLayout that measures itself normally and then widens its shorter side to match the
 * longer one, keeping the result in a public field.
 */
package com.obrinex.flashalert.ui.screen.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class SquareLinearLayout : LinearLayout {
    var squareDim = 0

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val height = measuredHeight
        val width = measuredWidth
        // A first pass of 300x120 gives squareDim 300 and a 300x300 size; the children keep the
        // sizes from the first pass and are not measured again.
        squareDim = Math.max(width, height)

        setMeasuredDimension(squareDim, squareDim)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)
}
