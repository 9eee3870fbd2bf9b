/*
 * Fills one record row with its method, time, status and amount, and decides whether speed up and
 * cancel show. Taps go to whichever of the four callbacks the screen registered through the
 * on…Click setters.
 */
package io.selnorio.iopay.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.GlobalState
import com.blankj.utilcode.util.TimeUtils
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.data.db.ActionRecordEntry
import io.selnorio.iopay.data.db.STATUS_WAITING
import io.selnorio.iopay.databinding.ItemRecordBinding

/** One stored transaction; pending ones with a hash offer speed up and cancel. */
class EntryBinder : ItemViewBinder<ActionRecordEntry, BaseBindVH<ItemRecordBinding>>() {
    /**
     * Each callback stays null until its setter runs, and a tap on its view then does nothing.
     */
    private var shareClick: ((ActionRecordEntry) -> Unit)? = null
    private var emptyHashClick: ((ActionRecordEntry) -> Unit)? = null
    private var speedUpClick: ((ActionRecordEntry) -> Unit)? = null
    private var cancelClick: ((ActionRecordEntry) -> Unit)? = null

    /**
     * Each setter replaces the earlier listener. The click lambdas read the field when fired, so
     * the listener stored at tap time is the one called.
     */
    fun onShareClick(l: (ActionRecordEntry) -> Unit) { shareClick = l }
    fun onEmptyHashClick(l: (ActionRecordEntry) -> Unit) { emptyHashClick = l }
    fun onSpeedUpClick(l: (ActionRecordEntry) -> Unit) { speedUpClick = l }
    fun onCancelClick(l: (ActionRecordEntry) -> Unit) { cancelClick = l }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        BaseBindVH(ItemRecordBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: BaseBindVH<ItemRecordBinding>, item: ActionRecordEntry) {
        val bind = holder.bind
        item.getMethodName { bind.tvMethod.text = it }
        // The timestamp string is read as milliseconds, and a non-numeric one leaves the time
        // blank.
        bind.tvTime.text = item.timestamp.toLongOrNull()?.let { TimeUtils.millis2String(it) } ?: ""
        bind.tvStatus.text = item.statusName
        // For example, value "0.5" with symbol "TKN" shows "0.5 TKN", while an empty symbol shows
        // the value alone.
        bind.tvValue.text = if (item.symbol.isEmpty()) item.value else "${item.value} ${item.symbol}"
        // An AA wallet's user operation can't be replaced at a nonce, so its rows offer neither.
        val pending = item.status == STATUS_WAITING && item.hash.isNotBlank() && GlobalState.wallet?.isAAWallet() != true
        bind.tvSpeedUp.visibility = if (pending) View.VISIBLE else View.GONE
        // Cancel also needs the row's cancel flag to be unset, so a flagged pending row shows only
        // speed up.
        bind.tvCancel.visibility = if (pending && !item.cancel) View.VISIBLE else View.GONE
        // Listeners are set again on every bind because a recycled holder would otherwise keep an
        // earlier item.
        bind.tvSpeedUp.setOnClickListener { speedUpClick?.invoke(item) }
        bind.tvCancel.setOnClickListener { cancelClick?.invoke(item) }
        bind.root.setOnClickListener {
            if (item.hash.isBlank()) emptyHashClick?.invoke(item) else shareClick?.invoke(item)
        }
    }
}
