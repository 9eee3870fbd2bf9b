/*
 * Feeds home-banner query results into the banner carousel with the same item layout as the
 * earning banner. The only difference is that it reads the entry's image field, not image_url,
 * before handing it to ViewUtils.loadImage with the default banner drawable.
 */
package io.selnorio.iopay.home.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.utils.ViewUtils
import com.youth.banner.adapter.BannerAdapter
import io.selnorio.api.HomeBannerQuery
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ItemDappBannerBinding

class HomeBannerAdapter(data: List<HomeBannerQuery.Home_banner>) :
    BannerAdapter<HomeBannerQuery.Home_banner, BaseBindVH<ItemDappBannerBinding>>(data) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
        BaseBindVH(ItemDappBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindView(
        holder: BaseBindVH<ItemDappBannerBinding>,
        data: HomeBannerQuery.Home_banner,
        position: Int,
        size: Int
    ) {
        val image = holder.bind.ivImage
        // Holders are recycled, so every bind reloads the image to replace whatever an earlier
        // entry left in ivImage.
        ViewUtils.loadImage(image, data.image, R.drawable.default_banner)
    }
}
