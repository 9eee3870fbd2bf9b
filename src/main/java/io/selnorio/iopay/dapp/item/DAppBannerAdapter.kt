/*
 * Feeds discovery banner records into a carousel. Each holder inflates its own item binding once,
 * and binding a page only loads that record's image URL into the image view, passing a bundled
 * default banner drawable to the image loader.
 */
package io.selnorio.iopay.dapp.item

import android.view.LayoutInflater
import android.view.ViewGroup
import com.youth.banner.adapter.BannerAdapter
import io.selnorio.api.DiscoveryBannerQuery
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ItemDappBannerBinding
import app.utils.ViewUtils.loadImage

class DAppBannerAdapter(data: List<DiscoveryBannerQuery.Discovery_banner>) :
    BannerAdapter<DiscoveryBannerQuery.Discovery_banner, BaseBindVH<ItemDappBannerBinding>>(data) {

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindVH<ItemDappBannerBinding> {
        // Inflated with attachToParent false because the carousel's recycler attaches the item
        // view itself.
        val viewBinding = ItemDappBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindVH<ItemDappBannerBinding>(viewBinding)
    }

    override fun onBindView(
        holder: BaseBindVH<ItemDappBannerBinding>,
        data: DiscoveryBannerQuery.Discovery_banner,
        position: Int,
        size: Int
    ) {
        loadImage(holder.bind.ivImage, data.imgUrl, R.drawable.default_banner)
    }
}
