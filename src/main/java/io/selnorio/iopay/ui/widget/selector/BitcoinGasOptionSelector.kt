/*
 * A gas option card whose only selection feedback is its container's background. It inflates its
 * layout once in init. The inherited setSelected hook then switches between a stroked gradient
 * card and the plain card.
 */
package io.selnorio.iopay.ui.widget.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ItemBitcoinGasOptionSelectorBinding

class BitcoinGasOptionSelector@JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    Selector(context, attrs) {

    lateinit var binding: ItemBitcoinGasOptionSelectorBinding


    init {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
        )
        // The layout is inflated without a parent and attached below with explicit MATCH_PARENT
        // params, so it fills the selector instead of keeping its root's own layout params.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_bitcoin_gas_option_selector,
            null,
            false
        )

        addView(binding.root, params)
    }


    /**
     * Selector.setSelected calls this only on a real state change, so each background swap matches
     * one transition.
     */
    override fun onSelectionChanged(isSelect: Boolean) {
        if (isSelect) {
            applySelectedBackground()
        } else {
            applyDefaultBackground()
        }
    }

    fun applySelectedBackground() {
        binding.container.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)

    }

    fun applyDefaultBackground() {
        binding.container.setBackgroundResource(R.drawable.shape_card_back)
    }
}
