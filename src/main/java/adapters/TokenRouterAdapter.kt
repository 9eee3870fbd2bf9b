/*
 * Binds a list of TokenEntry items as one outer row that holds a horizontal nested RecyclerView.
 * On each bind it builds a fresh MultiTypeAdapter, registers TokenBinder and hands over the whole
 * list. TokenBinder draws each token's logo, falling back to a default drawable, and its
 * uppercased symbol. The arrow is hidden only on the first token of the outer row at position 0,
 * because that row's position is passed down as pos.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.ItemViewBinder
import app.utils.ViewUtils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.databinding.ItemTokenRouterBinding
import io.selnorio.iopay.databinding.ItemTokenRouterGridBinding

class TokenRouterAdapter :
        ItemViewBinder<
                List<TokenEntry>, BaseBindVH<ItemTokenRouterBinding>>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): BaseBindVH<ItemTokenRouterBinding> {
        val binding =
            ItemTokenRouterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemTokenRouterBinding>,
        item: List<TokenEntry>
    ) {
        val adapter = MultiTypeAdapter()
        // pos is true only when this outer row sits at adapter position 0 at bind time. A new
        // adapter and binder are made on every bind, so the flag always matches the current
        // binding.
        adapter.register(TokenEntry::class.java, TokenBinder(pos = holder.adapterPosition==0))
        holder.bind.recyclerView.layoutManager = LinearLayoutManager(holder.bind.recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        adapter.items = item
        holder.bind.recyclerView.adapter = adapter
    }

    class TokenBinder(
        val pos:Boolean
    ) :
            ItemViewBinder<
                    TokenEntry, BaseBindVH<ItemTokenRouterGridBinding>>() {
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): BaseBindVH<ItemTokenRouterGridBinding> {
            return BaseBindVH(
                ItemTokenRouterGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(
            holder: BaseBindVH<ItemTokenRouterGridBinding>,
            item: TokenEntry
        ) {
            ViewUtils.loadImage(holder.bind.ivLogo, item.logo, R.drawable.icon_token_default)
            holder.bind.name.text = item.symbol.uppercase()
            // Both conditions must hold to hide the arrow: inner position 0 with pos true hides
            // it, while inner position 0 in outer row 1 still shows it.
            holder.bind.ivArrow.visibility = if(holder.adapterPosition==0&&pos) View.GONE else View.VISIBLE
        }
    }
}
