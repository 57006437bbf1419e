/*
 * Lets subclasses handle ViewPager page changes while scroll progress callbacks are always
 * ignored.
 */
package app.ui.widget

import androidx.viewpager.widget.ViewPager

abstract class PageScrollListener : ViewPager.OnPageChangeListener {
    final override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }
}
