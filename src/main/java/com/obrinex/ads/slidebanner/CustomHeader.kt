/*
 * Draws one white filled shape with a soft shadow. Its flat edge lies on one side of the view and
 * it bulges out toward the other side. origin picks the side, and both setters redraw at once.
 */
package com.obrinex.ads.slidebanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

class CustomHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

	@JvmField
	var origin: Boolean = false

	@JvmField
	val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

	@JvmField
	val path: Path = Path()

	init {
		setBackgroundColor(Color.TRANSPARENT)
		origin = true
		paint.color = Color.WHITE
		// A translucent black shadow of radius 15 around the shape, with no offset.
		paint.setShadowLayer(15f, 0f, 0f, 0x40000000)
	}

	override fun onDraw(canvas: Canvas) {
		super.onDraw(canvas)
		path.reset()
		if (origin) {
			// Reserves 15 pixels on the right, the same as the shadow radius, so the bulge stops
			// short of the edge.
			setPadding(0, 0, 15, 0)
			val right: Float = width.toFloat() - paddingRight
			val bottom: Float = height.toFloat()
			// With width 115, right is 100 and centerX is 50. The path curves from (0,0) to
			// (50,50), then to (100,100), and runs straight down to bottom minus 100. The straight
			// edge has positive length only when the height exceeds four times centerX.
			val centerX: Float = right / 2
			path.moveTo(0f, 0f)
			path.quadTo(0f, centerX, centerX, centerX)
			path.quadTo(right, centerX, right, centerX * 2)
			path.lineTo(right, bottom - centerX * 2)
			path.quadTo(right, bottom - centerX, right - centerX, bottom - centerX)
			path.quadTo(0f, bottom - centerX, 0f, bottom)
		} else {
			setPadding(15, 0, 0, 0)
			val right: Float = width.toFloat()
			val bottom: Float = height.toFloat()
			// Mirror case: the flat edge is at the right, and the bulge ends at paddingLeft, 15,
			// on the left.
			val centerX: Float = (width.toFloat() - paddingLeft) / 2
			path.moveTo(right, 0f)
			path.quadTo(right, centerX, right - centerX, centerX)
			path.quadTo(paddingLeft.toFloat(), centerX, paddingLeft.toFloat(), centerX * 2)
			path.lineTo(paddingLeft.toFloat(), bottom - centerX * 2)
			path.quadTo(paddingLeft.toFloat(), bottom - centerX, paddingLeft + centerX, bottom - centerX)
			path.quadTo(right, bottom - centerX, right, bottom)
		}
		// Closing joins the last point back to the start along the flat edge.
		path.close()
		canvas.drawPath(path, paint)
	}

	fun setColor(@ColorInt color: Int) {
		paint.color = color
		invalidate()
	}

	fun setOrigin(origin: Boolean) {
		this.origin = origin
		invalidate()
	}

}
