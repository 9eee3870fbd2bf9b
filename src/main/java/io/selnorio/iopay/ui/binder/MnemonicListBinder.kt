/*
 * Binds stored Mnemonic records into list rows that show an avatar, a name, and controls to
 * reveal, delete or rename. Every bind resets the row to display mode and refreshes the name. Only
 * a bind with no payloads loads the image and attaches listeners, so the "rename" payload sent by
 * saveName skips that work. Tapping the edit icon swaps in an EditText and records the row in
 * editingPosition. Losing focus or pressing Done then calls saveName, which writes the record on a
 * background thread and rebinds the row. Reveal and delete taps go to callbacks set by the host.
 */
package io.selnorio.iopay.ui.binder

import com.drakeet.multitype.ItemViewBinder
import rc.Analytics as EventTracker
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.Mnemonic
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import app.util.CommonUtils
import app.utils.ViewUtils as ViewExtensions

class MnemonicListBinder : ItemViewBinder<Mnemonic, MnemonicListBinder.VH>() {

    private var onRevealListener: ((Mnemonic) -> Unit)? = null

    private var onDeleteListener: ((Mnemonic) -> Unit)? = null

    /**
     * Receives the first row's reveal button each time that row is bound.
     */
    private var onFirstItemView: ((View) -> Unit)? = null

    // Position of the item whose name is currently being edited, -1 if none
    private var editingPosition = -1

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_mnemonic_list, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, item: Mnemonic) {
        if (holder.adapterPosition == 0 && onFirstItemView != null) {
            onFirstItemView!!(holder.getViewButton())
        }
    }

    override fun onBindViewHolder(holder: VH, item: Mnemonic, payloads: List<Any>) {
        // MultiType's default three-argument bind calls the two-argument overload, so the
        // first-row callback also runs on payload binds.
        super.onBindViewHolder(holder, item, payloads)
        holder.getNameView().text = item.name
        // Reset on every bind because a recycled holder may still be in edit mode.
        ViewExtensions.hide(holder.getEditContainer())
        ViewExtensions.show(holder.getNameContainer())
        // Payload binds only need the name refreshed above, because the listeners from the last
        // full bind are still attached.
        if (payloads.isEmpty()) {
            if (CommonUtils.isSvgUrl(item.avatar)) {
                holder.getIconView()?.let {
                    ViewExtensions.loadSvg(it, item.avatar, R.drawable.icon_wallet_default)
                }
            } else {
                holder.getIconView()?.let {
                    ViewExtensions.loadImage(it, item.avatar, R.drawable.icon_wallet_default)
                }
            }
            holder.getViewButton().setOnClickListener {
                onRevealListener?.invoke(item)
                EventTracker.track("action_settings_manage_wallet_recovery_reveal")
            }
            holder.getDeleteView().setOnClickListener {
                onDeleteListener?.invoke(item)
            }
            holder.getEditIcon().setOnClickListener {
                ViewExtensions.show(holder.getEditContainer())
                ViewExtensions.hide(holder.getNameContainer())
                holder.getNameEditText().setText(item.name)
                // Assumes the row's context is an Activity.
                val activity = holder.itemView.context as Activity
                // Removing the old listener first keeps one soft-input listener per window, so
                // each edit tap replaces the one set for an earlier row.
                KeyboardUtils.unregisterSoftInputChangedListener(activity.window)
                // Drop the edit focus once the soft keyboard is hidden
                KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
                    if (height <= 0) {
                        holder.getNameEditText().clearFocus()
                    }
                }
                KeyboardUtils.showSoftInput(holder.getNameEditText())
                // If row 2 is being edited and row 5's edit icon is tapped, row 2 gets a full
                // rebind that puts it back in display mode, and editingPosition becomes 5.
                if (editingPosition != holder.layoutPosition && editingPosition != -1) {
                    adapter.notifyItemChanged(editingPosition)
                }
                editingPosition = holder.layoutPosition
                EventTracker.track("action_settings_manage_wallet_recovery_edit")
            }
            // Focus loss also follows from the keyboard listener clearing focus, so hiding the
            // keyboard saves the name.
            holder.getNameEditText().setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) saveName(item, holder)
            }
            holder.getNameEditText().setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    saveName(item, holder)
                }
                // Returning true consumes every editor action, not only Done.
                return@setOnEditorActionListener true
            }
            holder.getNameEditText().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Shows the typed length over 20, so "Alice" gives "5/20".
                    holder.getCountView().text = "${s?.length.toString()}/20"
                }
            })
        }
    }

    /**
     * Trims the input, so "  Main  " is saved as "Main". Blank input shows a toast and leaves the
     * row in edit mode. The name is set on the shared item before the write, so the rebind below
     * shows the new name.
     */
    fun saveName(mnemonic: Mnemonic, vh: VH) {
        val newName = vh.getNameEditText().text.toString().trim()
        if (newName.isBlank()) {
            CommonUtils.toast(Utils.getApp().getString(R.string.validate_not_null))
            return
        }
        mnemonic.name = newName
        // The DAO update runs off the main thread. The UI work waits for it to finish and uses the
        // holder's position at that moment.
        doAsync {
            AppDatabase.getInstance(Utils.getApp()).mnemonicDao().update(mnemonic)
            uiThread {
                ViewExtensions.hide(vh.getEditContainer())
                ViewExtensions.show(vh.getNameContainer())
                // The "rename" payload makes the bind refresh only the text and not attach
                // listeners again.
                adapter.notifyItemChanged(vh.layoutPosition, "rename")
                KeyboardUtils.hideSoftInput(vh.getNameEditText())
            }
        }
    }

    override fun onViewRecycled(holder: VH) {
        super.onViewRecycled(holder)
        // Any recycled row hides the keyboard, so an edit field scrolled out of view does not keep
        // it open.
        KeyboardUtils.hideSoftInput((holder.itemView.context as Activity).window)
    }

    /**
     * Looks up the row's views once per inflated layout and exposes them through getters.
     */
    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        private val deleteView = view.findViewById<View>(R.id.mLlDelete)
        private val nameView = view.findViewById<TextView>(R.id.mTvMnemonicName)
        private val viewButton = view.findViewById<TextView>(R.id.mTvView)
        private val iconView = view.findViewById<ImageView>(R.id.mIvMnemonic)
        private val nameContainer = view.findViewById<LinearLayout>(R.id.mLlNameContainer)
        private val editContainer = view.findViewById<LinearLayout>(R.id.llEditContainer)
        private val editIcon = view.findViewById<ImageView>(R.id.mIvEdit)
        private val nameEditText = view.findViewById<EditText>(R.id.mEtMnemonicName)
        private val countView: TextView = view.findViewById(R.id.tvCount)

        fun getEditContainer() = editContainer

        fun getNameEditText() = nameEditText

        fun getEditIcon() = editIcon

        fun getIconView() = iconView

        fun getDeleteView() = deleteView

        fun getNameContainer() = nameContainer

        fun getNameView() = nameView

        fun getViewButton() = viewButton

        fun getCountView() = countView

    }

    /**
     * Each setter replaces the earlier callback. Without a callback, a reveal tap still sends its
     * tracking event.
     */
    fun setOnRevealListener(l: (Mnemonic) -> Unit) {
        onRevealListener = l
    }

    fun setOnDeleteListener(l: (Mnemonic) -> Unit) {
        onDeleteListener = l
    }

    /**
     * Passing null turns off the first-row callback.
     */
    fun setFirstItemViewListener(listener: ((View) -> Unit)?) {
        onFirstItemView = listener
    }
}
