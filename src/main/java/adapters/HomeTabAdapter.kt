/*
 * Binds plain tab titles into a tab strip. The tab at selectedPosition gets the select color and a
 * visible indicator, and titles listed in hotTokens get a hot icon. The constructor flag fixes
 * each row's width when the row is created. A tap stores the tapped position and reports it
 * through onTabSelected. Both selectedPosition and hotTokens are read during binding, so they must
 * be set before rows are bound for them to show.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.ColorUtils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ItemHomeTabBinding

class HomeTabAdapter(private val matchWidth: Boolean = false):ItemViewBinder<String,BaseBindVH<ItemHomeTabBinding>>() {

    var onTabSelected:((Int)->Unit)? = null
    var selectedPosition = 0
    var hotTokens: List<String> = arrayListOf()

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemHomeTabBinding> {
        val binding = ItemHomeTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // When matchWidth is true, each tab is stretched to the parent's width; when false, each
        // tab is sized to its content.
        binding.rootLayout.layoutParams.apply {
            when(matchWidth){
                true -> {
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                false -> {
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemHomeTabBinding>, item: String) {
        item.let { tab ->
            holder.bind.apply {
                tvTab.text = tab
                ivHot.isVisible = hotTokens.contains(tab)
                // Selection is matched by adapter position, not by title, so two equal titles are
                // told apart. The unselected indicator is made invisible rather than gone, which
                // keeps its space in the layout.
                when(holder.adapterPosition == selectedPosition){
                    true -> {
                        val color = ContextCompat.getColor(tvTab.context, R.color.color_tab_select)
                        tvTab.setTextColor(color)
                        vIndicator.setBackgroundColor(color)
                        ViewUtils.visible(vIndicator)
                    }
                    false -> {
                        tvTab.setTextColor(ColorUtils.getColor(R.color.color_tab_unselect))
                        ViewUtils.invisible(vIndicator)
                    }
                }
                if(holder.adapterPosition == 0){
                    rootLayout.tag = "token"
                }
                rootLayout.setOnClickListener {
                    onTabClick(holder)
                }
            }
        }
    }

    private fun onTabClick(holder: BaseBindVH<ItemHomeTabBinding>) {
        // If the holder has lost its position, RecyclerView reports -1, and that value is stored
        // and passed on. Nothing here triggers a rebind.
        selectedPosition = holder.adapterPosition
        onTabSelected?.invoke(holder.adapterPosition)
    }

}
