/*
 * Shows DApp categories as a three-column grid in a dialog that spans the screen width at the
 * bottom. initView registers a binder that renders each category and highlights the one equal to
 * select, then loads list into the adapter. Tapping a tile reports its adapter position through
 * categorySelectListener, dismisses the dialog and logs an analytics event with the lowercased
 * category name. onStart resizes the window after the base class has set it up.
 */
package io.selnorio.iopay.dapp.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import rc.Analytics as FirebaseLogger
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.api.DAppCategoriesQuery
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogDappTabsBinding
import io.selnorio.iopay.databinding.ItemDappTabsBinding

class DAppTabsDialog(
    val select: DAppCategoriesQuery.Dapp_category,
    private val list: List<DAppCategoriesQuery.Dapp_category>
) : BaseBindDialog<BaseViewModel, DialogDappTabsBinding>(R.layout.dialog_dapp_tabs) {

    /**
     * Receives the tapped tile's adapter position, which equals its index in list because the
     * adapter holds list unchanged.
     */
    var categorySelectListener: ((Int) -> Unit)? = null
    val adapter: MultiTypeAdapter = MultiTypeAdapter()

    override fun initView() {
        adapter.register(object :
            ItemViewBinder<DAppCategoriesQuery.Dapp_category, BaseBindVH<ItemDappTabsBinding>>() {
            override fun onCreateViewHolder(
                inflater: LayoutInflater,
                parent: ViewGroup
            ): BaseBindVH<ItemDappTabsBinding> {
                // Inflated with no parent, so the item root's XML layout parameters are dropped
                // and the RecyclerView supplies defaults.
                return BaseBindVH(ItemDappTabsBinding.inflate(inflater))
            }

            override fun onBindViewHolder(
                holder: BaseBindVH<ItemDappTabsBinding>,
                item: DAppCategoriesQuery.Dapp_category
            ) {
                with(holder.bind) {
                    tabText.text = item.name
                    // Compared with equals, so the highlight follows whatever equality the
                    // category type defines.
                    if (select == item) {
                        with(tabText) {
                            setTextColor(
                                ContextCompat.getColor(
                                    this.context,
                                    R.color.color_title
                                )
                            )
                            this.background = AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.shape_card_back_stroke_gradient
                            )
                        }
                    } else {
                        // Both branches set colour and background, because a recycled holder would
                        // otherwise keep the highlighted style of an earlier item.
                        with(tabText) {
                            setTextColor(
                                ContextCompat.getColor(
                                    this.context,
                                    R.color.color_title_thr
                                )
                            )
                            this.background = AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.shape_card_back
                            )
                        }
                    }
                    root.setOnClickListener {
                        // The position is read at tap time, so the third tile passes 2. It is -1
                        // (NO_POSITION) if the item is no longer in the adapter.
                        categorySelectListener?.invoke(holder.adapterPosition)
                        dismiss()
                        val bundle = Bundle()
                        // lowercase() ignores the device locale, so "DeFi" is always logged as
                        // "defi".
                        bundle.putString("category", item.name.lowercase())
                        FirebaseLogger.instance.logEventWithParams("action_browser_all", bundle)
                    }
                }
            }
        })

        // Three tiles per row, so seven categories fill three rows.
        mBinding.rv.layoutManager = GridLayoutManager(context, 3)
        mBinding.rv.adapter = adapter

        // Items are set only after the binder is registered, and the full redraw matches replacing
        // the whole list.
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        // Full screen width, anchored to the bottom
        val params = dialog?.window?.attributes
        params?.width = ScreenUtils.getScreenWidth()
        params?.gravity = Gravity.BOTTOM
        // Assigning the attributes back makes the window apply the new width and gravity. The
        // null-safe calls skip this when there is no dialog or window.
        dialog?.window?.attributes = params
    }
}
