/*
 * Styles a clickable text range as an underlined link and forwards clicks to onClick. color must
 * be a string Color.parseColor accepts, or drawing throws.
 */
package app.ui.widget

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(
    val color: String, val onClick: () -> Unit
) : ClickableSpan() {
    constructor(onClick: () -> Unit) : this("#003DF6", onClick)

    override fun onClick(widget: View) {
        widget.invalidate()
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        ds.color = Color.parseColor(color)
        ds.linkColor = Color.parseColor(color)
    }
}
