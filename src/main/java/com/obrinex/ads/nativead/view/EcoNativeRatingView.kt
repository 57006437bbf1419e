/*
 * A text view for the rating that sets a fixed id in init, replacing any id given in XML.
 */
package com.obrinex.ads.nativead.view

import com.obrinex.ads.R.id as ViewIds
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EcoNativeRatingView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

	init {
		id = ViewIds.tvNativeRating
	}
}
