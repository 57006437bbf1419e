package app.ui.widget

import androidx.viewpager.widget.ViewPager

open class PageScrollListener : ViewPager.h_2 {
    /**
     * Final and empty, so subclasses cannot override or react to this callback.
     */
    final override fun d(position: Float, positionOffsetPixels: Int) {
    }
}
