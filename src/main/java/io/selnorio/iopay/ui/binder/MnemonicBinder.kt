/*
 * Renders one mnemonic word tile per item and works in one of two modes, picked by which listeners
 * are set. In delete mode, tiles whose word differs from mMnemonicList at the same position are
 * coloured, and the last filled wrong tile offers removal. In select mode, tiles must be tapped in
 * the order of mMnemonicList. The count of selected items in adapterItems gives the next expected
 * index. The selectedMnemonic field remembers the last word taken, and a tap is accepted only when
 * it equals the expected previous word. Listener setters take effect on the next bind, since
 * onBindViewHolder reads them there.
 */
package io.selnorio.iopay.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.blankj.utilcode.util.ColorUtils
import app.utils.hide
import app.utils.show
import io.selnorio.iopay.R
import app.model.MnemonicItemWrapper

class MnemonicBinder(
    private val mMnemonicList: List<String>? = null,
    private val showIndex: Boolean = false,
    private val indexAlpha: Float = 0.6f,
) : ItemViewBinder<MnemonicItemWrapper, MnemonicBinder.VH>() {

    private var onDeleteListener: ((String) -> Unit)? = null
    private var onToggleListener: ((Boolean) -> Unit)? = null
    private var onSelectListener: ((String) -> Unit)? = null
    /**
     * Word taken by the latest accepted tap in select mode; null before any tap.
     */
    private var selectedMnemonic: String? = null

    fun setOnDeleteListener(l: (String) -> Unit) {
        onDeleteListener = l
    }

    fun setOnToggleListener(l: (Boolean) -> Unit) {
        onToggleListener = l
    }

    fun setOnSelectListener(l: (String) -> Unit) {
        onSelectListener = l
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_mnemonic, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, item: MnemonicItemWrapper) {

        holder.run {
            mTvMnemonic.text = item.getMnemonic()
            tvPosition.alpha = indexAlpha
            tvPosition.visibility = if (showIndex) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Without the index, the word fills the row on a card background; with it, the
            // background is cleared.
            if (!showIndex) {
                llContent.setBackgroundResource(R.drawable.shape_card_back)
                mTvMnemonic.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                llContent.setBackgroundResource(0)
            }
            // The label is 1-based: adapter position 0 shows "1.".
            tvPosition.text = "${this.adapterPosition + 1}."

            onDeleteListener?.let {
                // This local shadows the field and holds the reference word for this row's
                // position.
                val selectedMnemonic = mMnemonicList?.get(layoutPosition)
                // Position of the last tile with a non-blank word; with slots 0 to 3 filled and
                // the rest empty, it is 3.
                val mnemonicIndex = adapterItems.indexOfLast {
                    !(it as MnemonicItemWrapper).getMnemonic().isNullOrBlank()
                }

                if (selectedMnemonic != item.getMnemonic()) {
                    mTvMnemonic.setTextColor(ColorUtils.getColor(R.color.color_E53737));
                } else {
                    mTvMnemonic.setTextColor(
                        ContextCompat.getColor(
                            mTvMnemonic.context,
                            R.color.color_title
                        )
                    );
                }
                // The delete icon shows only on the last filled slot holding a wrong word
                if (layoutPosition == mnemonicIndex && selectedMnemonic != item.getMnemonic()) {
                    mIvDelete.show()
                } else {
                    mIvDelete.hide()
                }
            }

            // Selected tiles are dimmed and disabled so the same word cannot be tapped twice.
            onSelectListener?.let {
                if (item.getSelected()) {
                    holder.llContent.setAlpha(0.5f)
                    holder.itemView.isEnabled = false
                } else {
                    holder.llContent.setAlpha(1f)
                    holder.itemView.isEnabled = true
                    // Rebinding an unselected tile after a tap reports true to onToggleListener
                    // and resyncs the field with the selection count: two selected gives the
                    // reference word at index 1, none gives null.
                    if (selectedMnemonic == null) {
                        return@let
                    }
                    val index = adapterItems.count { (it as MnemonicItemWrapper).getSelected() }
                    onToggleListener?.invoke(true)
                    selectedMnemonic = if (index > 0) mMnemonicList?.get(index - 1) else null
                }
            }

            // A slot already empty does nothing; otherwise this slot and the one before are
            // rebound so the delete icon can move to the new last filled slot.
            mIvDelete.setOnClickListener {
                val nextMnemonic = item.getMnemonic()
                nextMnemonic ?: return@setOnClickListener
                item.setMnemonic(null)
                adapter.notifyItemChanged(layoutPosition)
                if (layoutPosition - 1 > -1) {
                    adapter.notifyItemChanged(layoutPosition - 1)
                }
                onDeleteListener?.invoke(nextMnemonic)
            }

            itemView.setOnClickListener {
                if (onSelectListener == null) return@setOnClickListener
                // index is both the number of tiles taken and the position of the next expected
                // word; with [a, b, c] and two taken, index is 2, the previous word is b and the
                // next is c.
                val index = adapterItems.count { (it as MnemonicItemWrapper).getSelected() }
                val selectedWord = if (index - 1 > -1) mMnemonicList?.get(index - 1) else null

                // A new word is taken only while the last selection is the expected word
                if (selectedMnemonic != selectedWord) return@setOnClickListener

                // A tap on an unexpected word reports false but is still taken; past the end of
                // the list no check is made.
                mMnemonicList?.let {
                    if (index < it.size) {
                        val selected = it[index]
                        if (item.getMnemonic() != selected) {
                            onToggleListener?.invoke(false)
                        }
                    }
                }

                // The field is set before the null check, so a tile with no word updates it
                // without being selected.
                selectedMnemonic = item.getMnemonic()
                val nextMnemonic = item.getMnemonic() ?: return@setOnClickListener
                item.setSelected(true)
                adapter.notifyItemChanged(layoutPosition)
                onSelectListener?.invoke(nextMnemonic)
            }
        }
    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvMnemonic = itemView.findViewById<TextView>(R.id.mTvMnemonic)
        val tvPosition = itemView.findViewById<TextView>(R.id.tvPosition)
        val mIvDelete = itemView.findViewById<ImageView>(R.id.mIvDelete)
        val llContent = itemView.findViewById<LinearLayout>(R.id.llContent)
    }
}
