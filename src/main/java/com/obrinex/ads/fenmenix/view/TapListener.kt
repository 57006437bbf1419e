/*
 * Opens the click URL of a ResourceAdView's online response on a single tap; without a response or
 * a URL, a tap opens nothing.
 */
package com.obrinex.ads.fenmenix.view

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent

import ads.util.LinkOpener

class TapListener(private val context: Context, private val view: ResourceAdView): GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        view.floatAdsResponse?.let {
            val clickUrl = it.clickUrl ?: return@let
            LinkOpener.openLink(context, clickUrl)
        }

        view.ecoFenmeNix?.callback

        return super.onSingleTapUp(e)
    }

}
