/*
 * Pager adapter backed by two parallel lists of fragments and titles that callers fill through
 * addFragment. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package mainui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.billing.BaseFragment

class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragments: ArrayList<BaseFragment<*>> = ArrayList()
    val titles: ArrayList<String> = ArrayList()

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment = fragments[position]

    fun addFragment(fragment: BaseFragment<*>?, title: String?) {
        // Each null argument is skipped on its own, so titles line up with pages only when both
        // arguments are non-null.
        fragment?.let(fragments::add)
        title?.let(titles::add)
    }
}
