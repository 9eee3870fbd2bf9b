/*
 * Shows a bottom-anchored sheet asking the user to confirm a dApp's message-signing request, and
 * reports the choice through a dismiss callback. initData parses raw as JSON into SignDataBean. If
 * its message map gives entries, they are listed as key/value rows; otherwise the raw string or
 * the decoded data bytes are shown as scrolling text. The Confirm button sets confirmed, and
 * onDismiss passes that value to the listener from setOnDismissListener.
 */
package io.selnorio.iopay.transaction.sign

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Configuration
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.transfer.ui.ContractEntryAdapter
import app.utils.ConversionUtils
import app.utils.hide
import app.utils.loadImage
import app.utils.show
import app.wallet.data.OptionEntry
import app.wallet.data.SignDataBean
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogSignMessageBinding
import io.selnorio.iopay.wallet.home.WalletCardViewModel
import org.web3j.utils.HexToUtf8

internal class SignMessageDialog(
    private val dAppLogo:String="",
    private val dAppUrl:String="",
    private val data: ByteArray?=null,
    private val raw: String?=null):BaseBindDialog<WalletCardViewModel,DialogSignMessageBinding>(R.layout.dialog_sign_message) {
    /**
     * Receives the value of confirmed when the dialog is dismissed.
     */
    private var onDismissListener: ((Boolean) -> Unit)? = null

    fun setOnDismissListener(listener: ((Boolean) -> Unit)?) {
        onDismissListener = listener
    }
    override fun initData() {
        var signData : SignDataBean? = null
        try {
            // A parse failure is printed and leaves signData null, so the dialog falls back to the
            // plain-text panel.
            signData=Gson().fromJson(raw,SignDataBean::class.java)
        }catch (e:Exception){
            e.printStackTrace()
        }
        val optionEntries=ArrayList<OptionEntry>()
        signData?.message.let { message->
           message?.forEach{(key,value)->
               optionEntries.add(OptionEntry(key,value))
           }
        }
        if(optionEntries.isEmpty()){
            mBinding.llMassage.show()
            mBinding.llRawMassage.hide()
            // Without raw, the data bytes are hex-encoded and passed through HexToUtf8 to get the
            // text. With raw present, it is shown as-is, since it gave no entries.
            if (raw==null)
                mBinding.tvData.text = HexToUtf8.hexStringToBytes(data?.let { ConversionUtils.toHexStringNoPrefix2(it) })
            else
                mBinding.tvData.text = raw
            mBinding.tvData.movementMethod = ScrollingMovementMethod()
        }else {
            // The down arrow appears only with more than five rows: 7 entries show it, 5 do not.
            // Tapping it jumps to the last row.
            if (optionEntries.size>5){
                mBinding.ivDown.show()
            }else{
                mBinding.ivDown.hide()
            }
            mBinding.llMassage.hide()
            mBinding.llRawMassage.show()
            adapter.items = optionEntries
            adapter.notifyDataSetChanged()
        }
        mViewModel.loadCurNetwork()
        mViewModel.networkLiveData.observe(this) {
            mBinding.ivNetwork.loadImage(it.logo, R.drawable.ic_network_default)
        }
        // Posted so that the check runs after layout, when tvData has a real height and lineCount.
        mBinding.tvData.post { toggleExpandArrow() }
    }

    private fun toggleExpandArrow() {
        with(mBinding) {
            if (isTextOverflowing(tvData)) {
                ivDownData.show()
            } else {
                ivDownData.hide()
            }
        }
    }

    /**
     * Compares the full text height with the view height. 12 lines at 40 px need 480 px, so a 300
     * px view counts as overflowing and the arrow shows.
     */
    private fun isTextOverflowing(textView: AppCompatTextView): Boolean {
        val viewHeight = textView.height
        return textView.lineCount * textView.lineHeight > viewHeight
    }

    /**
     * initView registers the OptionEntry binder on this adapter and attaches it; initData fills
     * its items.
     */
    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        mBinding.ivAppLogo.loadImage(dAppLogo,R.drawable.icon_dapp_default)
        mBinding.appUrlText.text=dAppUrl
        adapter.register(OptionEntry::class.java,ContractEntryAdapter())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter=adapter
        mBinding.ivDown.setOnClickListener {
            scrollToLastItem()
        }
        mBinding.cancelButton.setOnClickListener {
            dismiss()
        }
        mBinding.confirmButton.setOnClickListener {
            confirmed = true
            dismiss()
        }
        mBinding.tvData.movementMethod = ScrollingMovementMethod()
        // While a finger is down, the parent is told not to intercept, so drags scroll tvData
        // instead of its container. Lifting the finger hands control back, and any touch hides the
        // overflow arrow.
        mBinding.tvData.setOnTouchListener { v, event ->
            mBinding.ivDownData.hide()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                MotionEvent.ACTION_MOVE -> {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            // Returning false lets the text view's own handling, including
            // ScrollingMovementMethod, still get the event.
            false
        }
    }

    private fun scrollToLastItem() {
        mBinding.recyclerView.scrollToPosition(adapter.items.size - 1)
    }

    /**
     * In this class, only the Confirm button sets this to true, just before dismiss(); Cancel
     * leaves it false.
     */
    var confirmed = false

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke(confirmed)
    }


    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        val param = dialogWindow?.attributes
        // Landscape uses 80% of ScreenUtils.getScreenHeight() as the width; portrait uses ScreenUtils.getScreenWidth(). Both wrap their
        // height and sit at the bottom.
        if (this.resources.configuration.orientation==Configuration.ORIENTATION_LANDSCAPE) {
//            横屏
            param?.width= (ScreenUtils.getScreenHeight()*0.8).toInt()
            param?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
//            竖向
            param?.width= ScreenUtils.getScreenWidth()
            param?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        param?.gravity = Gravity.BOTTOM // 底部对齐
        dialog?.window?.attributes = param
    }

}
