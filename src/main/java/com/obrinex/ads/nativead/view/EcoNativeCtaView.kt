/*
 * A call-to-action button that sets a fixed id in init, replacing any id given in layout XML.
 */
package com.obrinex.ads.nativead.view

import com.obrinex.ads.R.id as ViewIds
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class EcoNativeCtaView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

	init {
		id = ViewIds.btnNativeCta
	}
}
