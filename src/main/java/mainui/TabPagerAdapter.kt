package mainui

import androidx.fragment.app.t_2
import androidx.fragment.app.x_2
import app.billing.BaseFragment

class TabPagerAdapter(fm: t_2) : x_2(fm) {

    val fragments: ArrayList<BaseFragment> = ArrayList()
    val titles: ArrayList<String> = ArrayList()

    /**
     * The page count comes from fragments alone.
     */
    override fun c(): Int = fragments.size

    override fun d(position: Int): CharSequence = titles[position]

    /**
     * A null fragment or title is skipped on its own. titles[position] needs a title for every
     * fragment position.
     */
    fun addFragment(fragment: BaseFragment?, title: String?) {
        fragment?.let(fragments::add)
        title?.let(titles::add)
    }
}
