package app.utils

import android.util.Log
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.GsonBuilder

fun String.toast() {
    ToastUtils.showShort(this)
}
fun String.logInfo() {
    Log.d("ioPay", this)
}
fun Any?.printLog() = toString().logInfo()
// A debug line of the text (not shown to the user).
fun String.show() = logInfo()
// Indented JSON of the value, for logs.
fun Any?.formatter(): String = GsonBuilder().setPrettyPrinting().create().toJson(this)

fun TextView.str(): String = text.toString().trim()

// Puts [item] in place of the first item of its type that [match] accepts.
inline fun <reified T : Any> MultiTypeAdapter.updateItem(item: T, match: (T) -> Boolean) {
    val index = items.indexOfFirst { it is T && match(it) }
    if (index < 0) return
    items = items.toMutableList().also { it[index] = item }
    notifyItemChanged(index)
}

// Drops every item [match] accepts.
fun MultiTypeAdapter.removeItems(match: (Any) -> Boolean) {
    val kept = items.filterNot(match)
    if (kept.size == items.size) return
    items = kept
    notifyDataSetChanged()
}

object AdapterUtils {
    inline fun <reified T : Any> removeIf(adapter: MultiTypeAdapter, crossinline match: (T) -> Boolean) =
        adapter.removeItems { it is T && match(it) }

    inline fun <reified T : Any> updateItem(adapter: MultiTypeAdapter, item: T, match: (T) -> Boolean) =
        adapter.updateItem(item, match)
}
