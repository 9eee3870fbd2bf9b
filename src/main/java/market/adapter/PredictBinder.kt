/*
 * Binds prediction events: logo, title, formatted volume and a nested list of markets that gets a
 * new MultiTypeAdapter on every bind. The expanded state is kept on the item, so it survives
 * recycling. Toggling it rebinds the row through the outer adapter.
 */
package market.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.bean.PredictBean
import io.selnorio.iopay.data.bean.PredictMarkets
import io.selnorio.iopay.databinding.ItemPredictBinding
import io.selnorio.iopay.xapp.XAppsActivity
import app.util.TokenBalanceUtils

/**
 * One prediction event with its markets; two are shown until "more" expands the row. Collapsing
 * asks the list to scroll back to the row. A tap opens the event's link.
 */
class PredictBinder : ItemViewBinder<PredictBean, BaseBindVH<ItemPredictBinding>>() {

    /**
     * Optional; when set, it receives the row's position after a collapse.
     */
    private var scrollTo: ((Int) -> Unit)? = null

    fun setOnScrollToPosition(listener: (position: Int) -> Unit) {
        scrollTo = listener
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BaseBindVH(ItemPredictBinding.inflate(inflater, parent, false)).also {
            // Each holder's nested list gets its vertical layout manager once, at creation; only
            // the adapter is replaced on each bind.
            it.bind.recyclerView.layoutManager = LinearLayoutManager(parent.context)
        }

    override fun onBindViewHolder(holder: BaseBindVH<ItemPredictBinding>, item: PredictBean) {
        val bind = holder.bind
        val context = bind.root.context
        // Shared by row taps and market taps, so both open the event link in XAppsActivity under
        // the BROWSER_URL extra.
        val open = {
            context.startActivity(Intent(context, XAppsActivity::class.java).putExtra("BROWSER_URL", item.link))
        }
        ViewUtils.loadImage(bind.ivLogo, item.image, R.drawable.ic_network_default)
        bind.tvTitle.text = item.title
        // The localized vol label, a dollar sign, then the formatted volume; a null volume is
        // formatted as "0".
        bind.tvVolume.text = "${context.getString(R.string.vol)} \$${TokenBalanceUtils.formatPrice(item.volume ?: "0")}"
        val markets = item.markets.orEmpty()
        val marketAdapter = MultiTypeAdapter()
        marketAdapter.register(PredictMarkets::class.java, PredictMarketAdapter().apply { setItemClickListener { open() } })
        // A collapsed row takes the first two markets; for example, five markets show two until
        // expanded.
        marketAdapter.items = if (item.expand) markets else markets.take(2)
        bind.recyclerView.adapter = marketAdapter
        // The toggle only appears with three or more markets.
        bind.tvMore.visibility = if (markets.size > 2) View.VISIBLE else View.GONE
        bind.tvMore.setOnClickListener {
            item.expand = !item.expand
            // The position is read at click time, since the row may have moved since it was bound.
            adapter.notifyItemChanged(holder.bindingAdapterPosition)
            // Only a collapse asks for a scroll, so the shortened row can be brought back into
            // view.
            if (!item.expand) scrollTo?.invoke(holder.bindingAdapterPosition)
        }
        bind.root.setOnClickListener { open() }
    }
}
