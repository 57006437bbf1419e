package com.obrinex.ads.listapplite

import com.obrinex.ads.R.id as ViewIds
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EcoAppSizeView : AppCompatTextView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        // Runs after the super constructor, so any id given in XML is replaced.
        id = ViewIds.tvSize
    }
}
