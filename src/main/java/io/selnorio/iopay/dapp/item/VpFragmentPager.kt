/*
 * Pages a fixed, caller-built fragment list in ViewPager2, returning the list's own instance at
 * each position and using the list size as the page count.
 */
package io.selnorio.iopay.dapp.item

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VpFragmentPager(fragment: Fragment, fragmentList: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    private val fragments: List<Fragment> = fragmentList

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size
}
