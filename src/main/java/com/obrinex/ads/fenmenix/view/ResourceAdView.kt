/*
 * Shows a floating ad that can be bound either to an online response or to an offline ad, coloured
 * from an EcoFenmeNix, dragged by the user and snapped to a side edge. Both bind methods store the
 * ad, the EcoFenmeNix and the positioner, set onDismiss to remove the view from its parent, apply
 * colours and wire the close button. They then hand off to the subclass's loadAd, which decides
 * when the supplier that fills in the content runs. Subclasses report progress through callback,
 * which forwards to the EcoFenmeNix listener or moves the view. Every touch goes to a gesture
 * detector, where a tap opens the click link, while dragging and snapping run only when
 * EcoFenmeNix.enabled is set.
 */
package com.obrinex.ads.fenmenix.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.obrinex.ads.R

import fenmenix.EcoFenmeNix

import ads.model.FloatAdsResponse

import ads.model.OfflineAd
import ads.util.LinkOpener

abstract class ResourceAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Built on first use; onLoaded and onLoadError forward to the listener of whatever EcoFenmeNix
     * is bound at the time of the call.
     */
    val callback: Callback by lazy {
        object : Callback() {
            override fun onLoaded() {
                ecoFenmeNix?.listener?.onAdShowed()
            }

            override fun onLoadError(e: Exception?) {
                // A failure is reported only when both ecoFenmeNix.callback and the exception are
                // non-null, so a null exception is dropped silently.
                if (ecoFenmeNix?.callback != null && e != null) {
                    ecoFenmeNix?.listener?.onAdFailedToShow(e.message)
                }
            }

            override fun onAdDismissed() {
                onDismiss?.invoke()
            }

            /**
             * The positioner receives (view width, view height, parent inner width, parent inner
             * height), and the point it returns becomes the translation; with no positioner the
             * view stays put.
             */
            override fun onPositionChanged() {
                val positioner = positioner ?: return
                val pointF = positioner(width, height, rootWidth, rootHeight)
                translationX = pointF.x
                translationY = pointF.y
            }
        }
    }

    /**
     * Looked up lazily by id, so the subclass must have inflated a layout containing tvAd, cvClose
     * and ivClose before a bind calls applyColors.
     */
    private val tvAd: TextView by lazy { findViewById<TextView>(R.id.tvAd) }

    private val cvClose: CardView by lazy { findViewById<CardView>(R.id.cvClose) }

    private val ivClose: ImageView by lazy { findViewById<ImageView>(R.id.ivClose) }

    var floatAdsResponse: FloatAdsResponse? = null
    var offlineAd: OfflineAd? = null
    var positioner: ((Int, Int, Int, Int) -> PointF)? = null

    var ecoFenmeNix: EcoFenmeNix? = null
    /** What a tap on an offline ad does: open its link. */
    var loadAdsClickCallback: ((OfflineAd) -> Unit)? = { LinkOpener.openLink(context, it.content.link) }
    var onDismiss: (() -> Unit)? = null

    /**
     * Raw screen coordinates of the last applied drag point, so each move adds only the distance
     * since then.
     */
    private var touchStartX: Float = 0f
    private var touchStartY: Float = 0f

    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(context, TapListener(context, this))
    }

    /**
     * Measured in raw pixels and not scaled by density: two 2px moves give a 2px delta, which is
     * ignored, then a 4px delta, which is applied in full.
     */
    private val touchSlop: Int = 3

    /**
     * The fields are set before loadAd, so the supplier and callback see this ad; bindOnlineAd
     * runs only if loadAd invokes the supplier.
     */
    fun bindResponse(
        floatAdsResponse: FloatAdsResponse,
        ecoFenmeNix: EcoFenmeNix,
        positioner: ((Int, Int, Int, Int) -> PointF)?
    ) {
        this.floatAdsResponse = floatAdsResponse
        this.ecoFenmeNix = ecoFenmeNix
        this.positioner = positioner
        // Replaced on every bind, so dismissing always detaches the view from its current parent.
        this.onDismiss = { (parent as? ViewGroup)?.removeView(this) }

        applyColors(ecoFenmeNix)
        cvClose.setOnClickListener { onDismiss?.invoke() }
        loadAd(ecoFenmeNix) {
            bindOnlineAd(floatAdsResponse)
        }
    }

    fun bindOffline(
        offlineAd: OfflineAd,
        ecoFenmeNix: EcoFenmeNix,
        positioner: ((Int, Int, Int, Int) -> PointF)?
    ) {
        this.offlineAd = offlineAd
        this.ecoFenmeNix = ecoFenmeNix
        this.positioner = positioner
        this.onDismiss = { (parent as? ViewGroup)?.removeView(this) }

        applyColors(ecoFenmeNix)
        cvClose.setOnClickListener { onDismiss?.invoke() }
        loadAd(ecoFenmeNix) {
            bindOfflineAd(offlineAd)
        }
    }

    abstract fun bindOnlineAd(floatAdsResponse: FloatAdsResponse)
    abstract fun bindOfflineAd(offlineAd: OfflineAd)
    /**
     * Subclass contract: load the ad's resources, invoke supplier to bind the content, and report
     * through callback.
     */
    abstract fun loadAd(ecoFenmeNix: EcoFenmeNix, supplier: () -> Unit)

    /**
     * Each of the four values is applied only when non-null; otherwise the layout's own colour
     * stays. minWidth tints the close icon, minHeight colours the close card, maxWidth sets the
     * label's text colour and maxHeight sets the label's background.
     */
    open fun applyColors(ecoFenmeNix: EcoFenmeNix) {
        ecoFenmeNix.minWidth?.let {
            ivClose.imageTintList = ColorStateList.valueOf(it)
        }
        ecoFenmeNix.minHeight?.let {
            cvClose.setCardBackgroundColor(it)
        }

        ecoFenmeNix.maxWidth?.let {
            tvAd.setTextColor(it)
        }
        ecoFenmeNix.maxHeight?.let {
            tvAd.setBackgroundColor(it)
        }
    }

    /**
     * Every method is a no-op by default, so an implementation overrides only what it needs.
     */
    open class Callback {
        open fun onLoaded() {}

        open fun onLoadError(e: Exception?) {}

        open fun onAdDismissed() {}

        open fun onPositionChanged() {}
    }

    /**
     * The parent's width minus its horizontal padding, for example 1080 - 16 - 16 = 1048, or 0
     * when the parent is not a View.
     */
    private val rootWidth: Int get() = (parent as? View)?.let {
        it.width - it.paddingStart - it.paddingEnd
    } ?: 0
    private val rootHeight: Int get() = (parent as? View)?.let {
        it.height - it.paddingTop - it.paddingBottom
    } ?: 0
    /**
     * Negative when the view is wider than the parent's inner area; the drag clamp then pins the
     * translation at 0.
     */
    private val maxX: Float get() = (rootWidth - width).toFloat()
    private val maxY: Float get() = (rootHeight - height).toFloat()

    /**
     * The smaller of the display's pixel height and width, for example 1080 on a 1080x2340 screen.
     */
    val rootSize: Int get() {
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        return Math.min(height, width)
    }

    @SuppressLint("ClickableViewAccessibility")
    final override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return true
        // Runs before the enabled check, so taps still open links when dragging is off.
        gestureDetector.onTouchEvent(event)

        // Without an EcoFenmeNix, or when it is disabled, the view still consumes every touch but
        // does not move.
        val ecoFenmeNix = this.ecoFenmeNix ?: return true
        if (!ecoFenmeNix.enabled) return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStartX = event.rawX
                touchStartY = event.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.rawX - touchStartX
                val deltaY = event.rawY - touchStartY

                if (Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop) {
                    // Clamped to the range 0..maxX, for example translationX 700 + delta 200 with
                    // maxX 748 gives 748.
                    val newX: Float = Math.max(0f, Math.min(maxX, translationX + deltaX))
                    val newY: Float = Math.max(0f, Math.min(maxY, translationY + deltaY))

                    translationX = newX
                    translationY = newY

                    touchStartX = event.rawX
                    touchStartY = event.rawY
                }
            }

            MotionEvent.ACTION_UP -> {
                val viewWidth = width
                // The free space right of the view, for example 1048 - (500 + 300) = 248; 500 is
                // not less than 248, so the view snaps to 748.
                val paddingRight = rootWidth - (translationX + viewWidth)

                // Snap to the nearer horizontal edge of the parent.
                val x = if (translationX < paddingRight) {
                    0f
                } else {
                    (rootWidth - viewWidth).toFloat()
                }

                // Only X is animated, over 200 ms, so the vertical position stays where the drag
                // left it.
                animate()
                    .translationX(x)
                    .setDuration(200)
                    .start()
            }
        }

        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true
    }
}
