package com.obrinex.ads.listapplite

import ads.model.ListAppLiteAd
import ads.core.AdSettings
import ads.core.AdHelper
import com.obrinex.ads.R.layout as Layouts
import com.obrinex.ads.R.styleable as Styleables
import com.obrinex.ads.R.id as ViewIds
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lite.list.AppLiteAdapter
import ads.dialog.InfoAdsDialog

class EcoListAppLiteView: ConstraintLayout {
    private var adapter: AppLiteAdapter? = null

    private var recyclerView: RecyclerView? = null
    /**
     * Lazy, so no dialog is built until a callback is set or it is shown.
     */
    private val dialogInfoAds by lazy {
        InfoAdsDialog(context)
    }
    private val itemHeight: Float
    private val listHorizontalPadding:Float

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.EcoListAppLiteView)

        val layoutId = typedArray.getResourceId(Styleables.EcoListAppLiteView_itemLayout, 0)
        // Missing attributes default to 0, so with no itemHeight the height comes from
        // bottomPadding alone.
        itemHeight =
            typedArray.getDimension(Styleables.EcoListAppLiteView_itemHeight, 0f)
        listHorizontalPadding =
            typedArray.getDimension(Styleables.EcoListAppLiteView_listHorizontalPadding, 0f)
        // Every attribute is read before recycle(), since the TypedArray must not be used after
        // it.
        typedArray.recycle()
        // Without an itemLayout there is no adapter, and setListAppLiteAd then attaches none.
        if (layoutId > 0)
            adapter = AppLiteAdapter(layoutId)
    }

    fun setInfoAdsCallback(ecoInfoAdsCallback: AdHelper) {
        dialogInfoAds.ecoInfoAdsCallback = ecoInfoAdsCallback
    }

    private fun showInfoAds() {
        dialogInfoAds.show()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Added in onFinishInflate, after the XML children, so the list and the info view are
        // drawn above them.
        val recyclerView = RecyclerView(
            context, null
        ).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            id = ViewIds.rvApp
            setPadding(listHorizontalPadding.toInt(),0, listHorizontalPadding.toInt(), 0)
            // Items scroll into the horizontal padding instead of being clipped at it.
            clipToPadding = false
        }
        this.recyclerView = recyclerView
        addView(recyclerView)
        LayoutInflater.from(context)
            .inflate(Layouts.layout_list_app_lite, this, false)
            .let {
                it.layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    startToStart = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                }
                addView(it)
                it.setOnClickListener {
                    showInfoAds()
                }
            }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is always exact, itemHeight plus bottomPadding(30f), whatever the parent's
        // height spec.
        val desiredHeightSpec = MeasureSpec.makeMeasureSpec(
            itemHeight.toInt()
            .plus((30f * context.resources.displayMetrics.density).toInt()), MeasureSpec.EXACTLY
        )
        super.onMeasure(widthMeasureSpec, desiredHeightSpec)
    }

    fun setListAppLiteAd(listAppLiteAd: ListAppLiteAd) {
        AdSettings.sharedPreferences?.edit()?.putBoolean(listAppLiteAd.id, false)?.apply()
        adapter?.appAdList = listAppLiteAd.ecoAppLites
        // Posted, so the adapter is attached on the UI thread after the current pass.
        post {
            recyclerView?.adapter = adapter
        }
    }
}
