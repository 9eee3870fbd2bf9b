/*
 * Sorts home banners by ascending order, and a missing order counts as 0.
 */
package io.selnorio.iopay.wallet.home

import io.selnorio.api.HomeBannerQuery

class HomeBannerOrderComparator : Comparator<HomeBannerQuery.Home_banner> {

    override fun compare(o1: HomeBannerQuery.Home_banner, o2: HomeBannerQuery.Home_banner): Int {
        return (o1.order ?: 0).compareTo(o2.order ?: 0)
    }
}
