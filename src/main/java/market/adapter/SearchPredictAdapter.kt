/*
 * Binds SearchPredictBean search results into rows showing a logo, the title, and the first
 * market's yes percentage and group title. Tapping a row opens XAppsActivity on the item's link,
 * then calls the optional callback from setItemClickListener, then logs an analytics event
 * carrying the title.
 */
package market.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.utils.ViewUtils
import rc.Analytics as FirebaseLogger
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.bean.SearchPredictBean
import io.selnorio.iopay.databinding.ItemSearchPredictBinding
import io.selnorio.iopay.xapp.XAppsActivity
import java.math.BigDecimal
import java.math.RoundingMode

class SearchPredictAdapter : ItemViewBinder<SearchPredictBean, BaseBindVH<ItemSearchPredictBinding>>() {


    private var itemClickListener : ((data : SearchPredictBean)->Unit)? = null

    fun setItemClickListener(listener : ((data : SearchPredictBean)->Unit)?) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemSearchPredictBinding> {
        val binding = ItemSearchPredictBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemSearchPredictBinding>,
        item: SearchPredictBean
    ) {
        ViewUtils.loadImage(holder.bind.ivLogo, item.image, R.drawable.ic_network_default  )
        holder.bind.tvTitle.setText(item.title)
        // Only the first market is shown; a null or empty markets list yields zero, which the next
        // lines turn into "<1%".
        val present = item.markets?.firstOrNull()?.getYesPresent()?: BigDecimal.ZERO
        // Rounds half-up to a whole percent: 0.735 becomes 73.5, then 74.
        val relValue = present.multiply(BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toInt()
        holder.bind.tvPresent.setText(if(relValue < 1) "<1%" else "${relValue}%")
        holder.bind.tvYes.setText(item.markets?.firstOrNull()?.groupItemTitle)
        holder.bind.root.setOnClickListener {
            val context = holder.bind.root.context
            val intent = Intent(context, XAppsActivity::class.java)
            intent.putExtra("BROWSER_URL", item.link)
            context.startActivity(intent)
            // The activity is started before the callback runs, and the analytics event is logged
            // last.
            itemClickListener?.invoke(item)
            FirebaseLogger.instance.logEventWithParams("action_market_predict_search_item", Bundle().apply {
                putString("title", item.title)
            })
        }
    }
}
