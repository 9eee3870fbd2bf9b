/*
 * A gas option row showing a level label, a value and an indicator image, all restyled when
 * selection changes. The layout is inflated in init. Selector.setSelected forwards real
 * transitions to onSelectionChanged, which applies the selected or default style. getGasLevel
 * reads back the label text.
 */
package io.selnorio.iopay.ui.widget.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.utils.ViewUtils
import com.blankj.utilcode.util.ColorUtils
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ItemGasOptionSelectorBinding

class GasOptionSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    Selector(context, attrs) {

    /**
     * The selected-state indicator drawable. It is read at each transition, so a new value appears
     * only on the next change to selected, not on a view that is already selected.
     */
    var indicatorIcon = R.drawable.ic_hook_blue
    lateinit var binding: ItemGasOptionSelectorBinding


    init {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        // The layout is inflated without a parent, then attached with MATCH_PARENT params so it
        // fills the selector.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_gas_option_selector,
            null,
            false
        )
        addView(binding.root, params)
    }


    private fun applySelectedStyle() {
        ViewUtils.loadImage(binding.ivIndicator, indicatorIcon, indicatorIcon)
        binding.tvGasLevel.setTextColor(ColorUtils.getColor(R.color.color_617AFF))
        binding.tvGasValue.setTextColor(ColorUtils.getColor(R.color.color_617AFF))
    }

    private fun applyDefaultStyle() {
        // The ring drawable is passed as both image and fallback, matching how indicatorIcon is
        // passed in the selected style.
        ViewUtils.loadImage(binding.ivIndicator, R.drawable.ic_ring, R.drawable.ic_ring)
        binding.tvGasLevel.setTextColor(ColorUtils.getColor(R.color.gray_9a9fb1))
        binding.tvGasValue.setTextColor(ColorUtils.getColor(R.color.gray_9a9fb1))
    }

    override fun onSelectionChanged(isSelect: Boolean) {
        if (isSelect) {
            applySelectedStyle()
        } else {
            applyDefaultStyle()
        }
    }

    /**
     * Returns whatever text the level label currently shows, so callers identify the option by its
     * displayed label.
     */
    fun getGasLevel(): String {
        return binding.tvGasLevel.text.toString();
    }
}
