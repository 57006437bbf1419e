/*
 * Shows a float ad as a single square icon whose side is a percentage of the inherited rootSize.
 * loadAd sizes the icon container and posts onDone. Either bind method then loads the icon with
 * Glide and reports success or failure to callback; only the offline path makes the icon
 * clickable.
 */
package com.obrinex.ads.fenmenix.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obrinex.ads.R
import fenmenix.EcoFenmeNix
import ads.model.OfflineAd
import ads.model.FloatAdsResponse

internal class IconView(context: Context, attrs: AttributeSet?) :
    ResourceAdView(context, attrs) {

    companion object {
        const val DEFAULT_LAYOUT_TYPE = 0
    }

    init {
        // Inflated with attachToRoot true, so ivIcon and clIcon resolve lazily from this view.
        LayoutInflater.from(context).inflate(R.layout.view_float_ad_icon, this, true)
    }

    private val ivIcon by lazy { findViewById<android.widget.ImageView>(R.id.iv_icon) }
    private val clIcon by lazy { findViewById<View>(R.id.cl_icon) }

    override fun loadAd(ecoFenmeNix: EcoFenmeNix, onDone: () -> Unit) {
        // Layout params are required; without them this throws instead of resizing.
        val iconParams = clIcon.layoutParams ?: throw NullPointerException()
        // adSize.percent is a percentage of rootSize: rootSize 300 with percent 20 gives 0.2 × 300
        // = 60 px, truncated by toInt, used for both width and height.
        val iconSize = (rootSize * (ecoFenmeNix.adSize.percent / 100f)).toInt()
        iconParams.width = iconSize
        iconParams.height = iconSize
        clIcon.layoutParams = iconParams
        // onDone is posted on clIcon so it runs after the new size has been queued for layout.
        clIcon.post {
            onDone()
        }
    }

    override fun bindOnlineAd(floatAdsResponse: FloatAdsResponse) {
        Glide.with(context)
            .load(floatAdsResponse.iconUrl)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true marks the failure as handled, so Glide skips the target's own
                    // failure handling.
                    callback.onLoadError(e)
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.onLoaded()
                    // Returning false lets Glide set the drawable on ivIcon after callback is
                    // told.
                    return false
                }

            })
            .into(ivIcon)
    }

    override fun bindOfflineAd(offlineAd: OfflineAd) {
        Glide.with(context)
            .load(offlineAd.content.icon)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.onLoadError(e)
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    callback.onLoaded()
                    return false
                }

            })
            .into(ivIcon)
        // A tap forwards the offlineAd to loadAdsClickCallback when one is set; the online path
        // sets no listener.
        clIcon.setOnClickListener {
            loadAdsClickCallback?.invoke(offlineAd)
        }
    }

}
