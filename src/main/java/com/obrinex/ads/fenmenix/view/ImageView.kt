/*
 * Shows a float ad as a banner image inside the same icon layout, sized to a percentage of
 * rootSize with its height following the image's aspect ratio. loadAd fetches the bitmap once to
 * measure it, resizes clIcon and posts onDone. The bind methods then fetch it again into ivIcon
 * and report to callback. Both fetches use CustomTarget, so Glide hands over the Bitmap and the
 * code sets it itself.
 */
package com.obrinex.ads.fenmenix.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obrinex.ads.R
import fenmenix.EcoFenmeNix
import ads.model.OfflineAd
import ads.model.FloatAdsResponse

internal class ImageView(context: Context, attrs: AttributeSet?) :
    ResourceAdView(context, attrs) {

    companion object {
        const val DEFAULT_LAYOUT_TYPE = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_float_ad_icon, this, true)
    }

    private val ivIcon by lazy { findViewById<android.widget.ImageView>(R.id.iv_icon) }
    private val clIcon by lazy { findViewById<View>(R.id.cl_icon) }

    override fun loadAd(ecoFenmeNix: EcoFenmeNix, onDone: () -> Unit) {
        // The online ad's imageUrl wins whenever floatAdsResponse is set; otherwise the offline
        // banner is used, and if both are null the url is null.
        val imageUrl = if (floatAdsResponse != null) {
            floatAdsResponse?.imageUrl
        } else {
            offlineAd?.content?.banner
        }
        Glide.with(this)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val iconParams = clIcon.layoutParams ?: throw NullPointerException()
                    // Width is layout.percent of rootSize, and height keeps the bitmap's ratio.
                    // For example, rootSize 500, percent 40 and a 300×150 bitmap give a width of
                    // 200 and a height of 200 × 150 / 300 = 100, so 200 × 100 px.
                    val iconWidth = (rootSize * (ecoFenmeNix.layout.percent / 100f))
                    val iconHeight = iconWidth * resource.height / resource.width
                    iconParams.width = iconWidth.toInt()
                    iconParams.height = iconHeight.toInt()
                    clIcon.layoutParams = iconParams
                    clIcon.post {
                        onDone()
                    }
                }

                // A failed fetch is reported to callback as a load error.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback.onLoadError(Exception("Load Image error"))
                }

                // Nothing here holds the bitmap, so clearing needs no cleanup.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
    }

    override fun bindOnlineAd(floatAdsResponse: FloatAdsResponse) {
        Glide.with(this)
            .asBitmap()
            .load(floatAdsResponse.imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The bitmap goes straight into ivIcon, and onLoaded is posted on clIcon so it
                    // follows that update.
                    ivIcon.setImageBitmap(resource)
                    clIcon.post {
                        callback.onLoaded()
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback.onLoadError(Exception("Load Image error"))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // When Glide clears the request, the placeholder replaces the bitmap so ivIcon
                    // stops showing a resource Glide has taken back.
                    ivIcon.setImageDrawable(placeholder)
                }

            })
    }

    override fun bindOfflineAd(offlineAd: OfflineAd) {
        Glide.with(this)
            .asBitmap()
            .load(offlineAd.content.banner)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    ivIcon.setImageBitmap(resource)
                    clIcon.post {
                        callback.onLoaded()
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback.onLoadError(Exception("Load Image error"))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    ivIcon.setImageDrawable(placeholder)
                }

            })
        // Only the offline ad is clickable; a tap passes offlineAd to loadAdsClickCallback when
        // set.
        clIcon.setOnClickListener {
            loadAdsClickCallback?.invoke(offlineAd)
        }
    }

}
