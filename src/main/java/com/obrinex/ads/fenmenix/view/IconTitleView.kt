/*
 * Shows a float ad as an icon beside a title, with sizes scaled from the inherited rootSize.
 * loadAd sizes the icon, then chains into layoutContent to size the container, and onDone runs
 * only after both posted steps. applyColors restyles the container and the title from optional
 * EcoFenmeNix values. Either bind method fills the title and loads the icon with Glide, reporting
 * the result to callback.
 */
package com.obrinex.ads.fenmenix.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.obrinex.ads.R
import fenmenix.EcoFenmeNix
import ads.model.OfflineAd
import ads.model.FloatAdsResponse

internal class IconTitleView(context: Context, attrs: AttributeSet?) :
    ResourceAdView(context, attrs) {

    companion object {
        const val DEFAULT_LAYOUT_TYPE = 0

        // Sizes the content to 44% of the root size and calls onDone once it has been laid out.
        @JvmStatic
        fun layoutContent(iconTitleView: IconTitleView, onDone: () -> Unit) {
            // Layout params are required here; if the content view has none, this throws rather
            // than skipping the resize.
            val clContentParams = iconTitleView.clContent.layoutParams
                ?: throw NullPointerException()
            // With rootSize 400 the content becomes 176 px wide; toInt truncates any fraction.
            clContentParams.width = (iconTitleView.rootSize * 0.44f).toInt()
            iconTitleView.clContent.layoutParams = clContentParams
            iconTitleView.clContent.post { onDone() }
        }
    }

    init {
        // Inflating with attachToRoot true puts the layout's views under this view, so the lazy
        // lookups below resolve on first use.
        LayoutInflater.from(context).inflate(R.layout.view_float_ad_icon_title, this, true)
    }

    private val ivIcon by lazy { findViewById<android.widget.ImageView>(R.id.iv_icon) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val clContent by lazy { findViewById<View>(R.id.cl_content) }

    /**
     * ecoFenmeNix is not read here. The icon becomes a square of 14% of rootSize, e.g. 56 px for
     * 400, and layoutContent runs from the icon's posted callback.
     */
    override fun loadAd(ecoFenmeNix: EcoFenmeNix, onDone: () -> Unit) {
        val icParams = ivIcon.layoutParams ?: throw NullPointerException()
        val iconSize = (rootSize * 0.14f).toInt()
        icParams.height = iconSize
        icParams.width = iconSize
        ivIcon.layoutParams = icParams
        ivIcon.post {
            layoutContent(this, onDone)
        }
    }

    override fun applyColors(ecoFenmeNix: EcoFenmeNix) {
        // The parent's colors are applied first, so each non-null value below overrides them; a
        // null value leaves that color untouched.
        super.applyColors(ecoFenmeNix)
        // paddingEnd, when set, becomes the container's fill color, but only if its background is
        // a GradientDrawable.
        ecoFenmeNix.paddingEnd?.also {
            val bcColor = it.toInt()
            (clContent.background as? GradientDrawable)?.also {
                it.color = ColorStateList.valueOf(bcColor)
            }
        }
        ecoFenmeNix.cornerRadius?.also {
            val strokeColor = it.toInt()
            (clContent.background as? GradientDrawable)?.also {
                // The stroke is one density unit wide, truncated to whole pixels, e.g. density
                // 2.75 gives 2 px; its color comes from cornerRadius.
                it.setStroke(
                    (context.resources.displayMetrics.density * 1f).toInt(),
                    strokeColor
                )
            }
        }
        ecoFenmeNix.paddingStart?.also {
            val txColor = it.toInt()
            tvTitle.setTextColor(txColor)
        }

    }

    override fun bindOnlineAd(floatAdsResponse: FloatAdsResponse) {
        tvTitle.text = floatAdsResponse.title
        Glide.with(context)
            .load(floatAdsResponse.iconUrl)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true tells Glide the failure is handled, so the target's own
                    // failure handling is skipped after callback hears of it.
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
                    // Returning false lets Glide place the drawable in ivIcon as usual after
                    // callback is told.
                    return false
                }
            })
            .into(ivIcon)
    }

    override fun bindOfflineAd(offlineAd: OfflineAd) {
        offlineAd.content.also { ad ->
            tvTitle.text = ad.title
            Glide.with(context)
                .load(ad.icon)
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
                }).into(ivIcon)
            // Only the offline ad gets a click listener; a tap passes the whole offlineAd to
            // loadAdsClickCallback, if one is set.
            clContent.setOnClickListener {
                loadAdsClickCallback?.invoke(offlineAd)
            }
        }
    }

}
