/*
 * A text view for the description that sets a fixed id in init, overriding any id given in layout
 * XML.
 */
package com.obrinex.ads.nativead.view

import com.obrinex.ads.R.id as ViewIds
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EcoNativeDescriptionView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

	init {
		id = ViewIds.tvNativeDescription
	}
}
