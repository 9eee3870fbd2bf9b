/*
 * Draws a four-slot bottom navigation bar (wallet 0, market 1, swap 2, discover 3) and keeps its
 * highlight in step with the page shown. Both clicks and selectPosition go through one select
 * helper, which swaps every slot's icon (or plays its Lottie animation) and recolors every label.
 * Visitor mode hides the swap slot, so discover then answers to position 2 instead of 3. Clicks
 * report their position through the listener from setOnItemSelectedListener without changing
 * selectedPosition; only selectPosition writes it.
 */
package io.selnorio.iopay.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.utils.ViewUtils
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ViewHomeBottomBarBinding

class HomeBottomBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ViewHomeBottomBarBinding

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_home_bottom_bar, this, true)
    }

    /**
     * Starts true, so until setVisitor runs, position 2 maps to discover and a discover click
     * reports 2.
     */
    private var visitor = true

    fun setVisitor(visitor: Boolean) {
        this.visitor = visitor
        binding.llSwap.visibility = if (visitor) View.GONE else View.VISIBLE
        // On a fresh bar selectedPosition is already 0, so this call returns early without
        // redrawing.
        selectPosition(0)
    }

    /**
     * Starts at 0, which makes a first selectPosition(0) a no-op.
     */
    var selectedPosition = 0

    private val llItem by lazy {
        arrayOf(binding.llWallet, binding.llMarket, binding.llSwap, binding.llDiscover)
    }

    private val ivItem by lazy {
        arrayOf(binding.ivWallet, binding.ivMarket, binding.ivSwap, binding.ivDiscover)
    }

    /**
     * updateIcons reads these arrays by the same slot index as ivItem, selectIcon and icon, so all
     * four must keep the wallet, market, swap, discover order. A null entry makes that slot fall
     * back to static drawables.
     */
    private val ivLottie by lazy {
        arrayOf(
            binding.lottieWallet,
            binding.lottieMarket,
            binding.lottieSwap,
            binding.lottieDiscover
        )
    }


    private val tvItem by lazy {
        arrayOf(binding.tvWallet, binding.tvMarket, binding.tvSwap, binding.tvDiscover)
    }


    private val selectIcon by lazy {
        arrayOf(
            R.drawable.icon_tab_wallet_select,
            R.drawable.icon_tab_market_select,
            R.drawable.icon_tab_swap_select,
            R.drawable.icon_tab_discover_select
        )
    }


    private val icon by lazy {
        arrayOf(
            R.drawable.icon_tab_wallet,
            R.drawable.icon_tab_market,
            R.drawable.icon_tab_swap,
            R.drawable.icon_tab_discover

        )
    }

    fun selectPosition(position: Int) {
        // Skipping a repeat keeps a selected slot's Lottie animation from replaying.
        if (selectedPosition == position) {
            return
        }
        when (position) {
            1 -> selectMarket()
            // In visitor mode the swap slot is hidden, so visitor selectPosition(2) highlights
            // discover.
            2 -> if (visitor) selectDiscover() else selectSwap()
            3 -> selectDiscover()
            // case 0
            else -> selectWallet()
        }
        selectedPosition = position
    }


    /**
     * Each slot's ImageView is compared with the given view. On a match, the slot shows and plays
     * its Lottie view and hides the static icon, or shows the selected drawable if there is no
     * Lottie view. Every other slot hides its Lottie view and shows the plain drawable. A view
     * outside ivItem leaves all slots unselected.
     */
    fun updateIcons(view: ImageView) {
        for (index in ivItem.indices) {
            val iv = ivItem[index]
            val lottie = ivLottie[index]
            if (view == iv) {
                lottie?.let {
                    ViewUtils.setVisible(lottie)
                    ViewUtils.setGone(iv)
                    lottie.playAnimation()
                } ?: let {
                    ViewUtils.setVisible(iv)
                    iv.setImageResource(selectIcon[index])
                }
            } else {
                lottie?.let {
                    ViewUtils.setGone(lottie)
                }
                ViewUtils.setVisible(iv)
                iv.setImageResource(icon[index])
            }
        }
    }

    /**
     * The matching label turns the highlight color and all others the unselected bar color; a view
     * not in tvItem greys every label.
     */
    fun updateTextColors(view: TextView) {
        for (item in tvItem) {
            if (view == item) {
                item.setTextColor(ContextCompat.getColor(view.context, R.color.color_855eff))
            } else {
                item.setTextColor(
                    ContextCompat.getColor(
                        view.context,
                        R.color.color_theme_bottom_bar_unselect
                    )
                )
            }
        }
    }

    fun selectSwap() {
        updateIcons(binding.ivSwap)
        updateTextColors(binding.tvSwap)
    }

    fun selectDiscover() {
        updateIcons(binding.ivDiscover)
        updateTextColors(binding.tvDiscover)
    }

    fun selectMarket() {
        updateIcons(binding.ivMarket)
        updateTextColors(binding.tvMarket)
    }

    fun selectWallet() {
        updateIcons(binding.ivWallet)
        updateTextColors(binding.tvWallet)
    }

    /**
     * Each click redraws first and then reports its position to back.
     */
    fun setOnItemSelectedListener(back: (position: Int) -> Unit) {
        binding.llWallet.setOnClickListener {
            selectWallet()
            back(0)
        }
        binding.llSwap.setOnClickListener {
            selectSwap()
            back(2)
        }
        binding.llMarket.setOnClickListener {
            selectMarket()
            back(1)
        }
        binding.llDiscover.setOnClickListener {
            selectDiscover()
            // Discover reports 2 in visitor mode to match the mapping in selectPosition.
            if (visitor) {
                back(2)
            } else {
                back(3)
            }

        }
    }

    fun onSelectedPosition(position: Int) {}
}
