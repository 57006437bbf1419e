/*
 * An edit text that is measured with its width constraint used for the height as well, so it comes
 * out square when that width is exact.
 */
package com.obrinex.flashalert.ui.screen.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SquareEditText : AppCompatEditText {
    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    )

    // Chiều cao lấy theo chiều rộng để giữ hình vuông
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With an exact width of 200px the height is also exactly 200px; under an AT_MOST spec the
        // text may measure shorter than the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attributeSet, defStyle)
}
