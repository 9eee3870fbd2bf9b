/*
 * Serves a fixed, caller-built list of fragments to a ViewPager2, with one page per entry in list
 * order.
 */
package io.selnorio.iopay.home.item

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeFragmentPager(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = fragments.size

    /**
     * ViewPager2 asks only for positions below getItemCount, so the index always falls within the
     * list.
     */
    override fun createFragment(position: Int) = fragments[position]
}
