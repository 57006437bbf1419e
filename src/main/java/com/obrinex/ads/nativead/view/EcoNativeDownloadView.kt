/*
 * A text view for the download count that sets a fixed id in init, replacing any XML id.
 */
package com.obrinex.ads.nativead.view

import com.obrinex.ads.R.id as ViewIds
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EcoNativeDownloadView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

	init {
		id = ViewIds.tvNativeDownload
	}
}
