/*
 * Feeds earning-banner query results into the banner carousel. Each holder inflates the shared
 * banner item layout, and each bind hands the entry's image_url to ViewUtils.loadImage along with
 * the default banner drawable.
 */
package io.selnorio.iopay.home.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.utils.ViewUtils
import com.youth.banner.adapter.BannerAdapter
import io.selnorio.api.EarnBannerQuery
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ItemDappBannerBinding

class EarnBannerAdapter(data: List<EarnBannerQuery.Iopay_earning_banner>) :
    BannerAdapter<EarnBannerQuery.Iopay_earning_banner, BaseBindVH<ItemDappBannerBinding>>(data) {
    /**
     * attachToRoot is false because the banner's RecyclerView adds the item view itself; attaching
     * here would give the view two parents.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        BaseBindVH(ItemDappBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindView(
        holder: BaseBindVH<ItemDappBannerBinding>,
        data: EarnBannerQuery.Iopay_earning_banner,
        position: Int,
        size: Int
    ) {
        val image = holder.bind.ivImage
        ViewUtils.loadImage(image, data.image_url, R.drawable.default_banner)
    }
}
