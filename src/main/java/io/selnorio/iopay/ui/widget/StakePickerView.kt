/*
 * Shows two linked wheels for picking a stake: the first lists the keys of a map, and the second
 * lists the values under the chosen key. When the view is created, it fetches the current wallet's
 * first balance in the background and stores it as a string. The first wheel's listener then uses
 * that string to move any selection above the balance back down. Every change, and the initial
 * state after setData, is reported through the listener as the two current indices, so
 * setOnSelectionListener must be called before setData to see the first report.
 */
package io.selnorio.iopay.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import wallet.web3.Web3Delegate
import adapter.ListWheelAdapter
import com.contrarywind.view.WheelView
import app.util.WalletHelper as ChainHelper
import app.util.TokenBalanceUtils
import app.utils.NumberFormatUtils
import app.utils.ToastUtils2
import io.selnorio.iopay.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StakePickerView(context: Context) : LinearLayout(context) {
    private val wheelFirst: WheelView
    private val wheelSecond: WheelView
    /**
     * Stays empty until getBalance finishes, and stays empty when the address is invalid or no
     * balances come back.
     */
    private var currentBalance = ""

    // 定义回调接口，用于通知外部选中变化
    private var onSelectionChanged: ((firstIndex: Int, secondIndex: Int) -> Unit)? = null

    init {
        // 加载布局
        addView(LayoutInflater.from(context).inflate(R.layout.stake_picker_view, this, false))

        wheelFirst = findViewById(R.id.wheelFirst)
        wheelSecond = findViewById(R.id.wheelSecond)
        wheelFirst.setCyclic(false)
        wheelFirst.setDividerColor(ContextCompat.getColor(wheelFirst.context, R.color.color_line_diver))
        wheelFirst.setDividerWidth(NumberFormatUtils.intToPixels(1))
        wheelFirst.setTextColorCenter(ContextCompat.getColor(wheelFirst.context, R.color.color_title))
        wheelFirst.setTextSize(17f)
        wheelFirst.setItemsVisibleCount(5)
        wheelFirst.setLineSpacingMultiplier(5f)
        wheelSecond.setCyclic(false)
        wheelSecond.setDividerColor(ContextCompat.getColor(wheelFirst.context, R.color.color_line_diver))
        wheelSecond.setDividerWidth(NumberFormatUtils.intToPixels(1))
        wheelSecond.setTextColorCenter(ContextCompat.getColor(wheelFirst.context, R.color.color_title))
        wheelSecond.setTextSize(17f)
        wheelSecond.setItemsVisibleCount(5)
        wheelSecond.setLineSpacingMultiplier(5f)
        getBalance()
    }

    private fun getBalance() {
        CoroutineScope(Dispatchers.IO).launch {
            val address = ChainHelper.getCurrentWallet()?.address ?: ""
            if(!ChainHelper.isValidAddress(address)){
                return@launch
            }
            val result = Web3Delegate.fetchBalances(address)
            if(result.isEmpty()){
                return@launch
            }
            // Only the first entry of the fetched result is used, converted from wei to a display
            // string.
            currentBalance = TokenBalanceUtils.fromWei(result[0].toString())
        }
    }

    /**
     * Returns this view through apply, so the call can be chained after construction.
     */
    fun setOnSelectionListener(listener: (firstIndex: Int, secondIndex: Int) -> Unit) = apply {
        this.onSelectionChanged = listener
    }

    /**
     * data needs at least one key, because the second wheel is filled right away from the list
     * under the first wheel's current item.
     */
    fun setData(data: Map<String, List<String>>) {
        val firstData = data.keys.toList()

        // 设置第一个 WheelView 数据
        wheelFirst.setAdapter(ListWheelAdapter(firstData))

        // 初始化第二个数据
        var secondData = data[firstData[wheelFirst.currentItem]]
        wheelSecond.setAdapter(ListWheelAdapter(secondData))

        // 监听第一个 WheelView 的选中变化
        wheelFirst.setOnItemSelectedListener { index ->
            val flist = data[firstData[index]]
            wheelSecond.setAdapter(ListWheelAdapter(flist))
            // Reset to the first entry, because the new list may be shorter than the old selected
            // index.
            wheelSecond.setCurrentItem(0)
            onSelectionChanged?.invoke(wheelFirst.getCurrentItem(), wheelSecond.getCurrentItem())
            // Example: with keys 100, 500 and 1000 and a balance of 300, choosing 1000 finds index
            // 0, the first key not above 300 rather than the largest one. The wheel then moves
            // there, the second wheel reloads and the listener fires a second time. With no key at
            // or below the balance, the selection is left as it is.
            if(ToastUtils2.parseBigDecimal(firstData[index]) > ToastUtils2.parseBigDecimal(currentBalance)){
                val i = firstData.indexOfFirst { ToastUtils2.parseBigDecimal(it) <= ToastUtils2.parseBigDecimal(currentBalance) }
                if(i != -1){
                    wheelFirst.setCurrentItem(i)
                    wheelSecond.setAdapter(ListWheelAdapter(data[firstData[i]]))
                    wheelSecond.setCurrentItem(0)
                    onSelectionChanged?.invoke(wheelFirst.getCurrentItem(), wheelSecond.getCurrentItem())
                }
            }
        }

        // 监听第二个 WheelView 的选中变化
        wheelSecond.setOnItemSelectedListener { index ->
            onSelectionChanged?.invoke(wheelFirst.getCurrentItem(), wheelSecond.getCurrentItem())
        }

        // 初始回调
        onSelectionChanged?.invoke(wheelFirst.getCurrentItem(), wheelSecond.getCurrentItem())
    }
}
