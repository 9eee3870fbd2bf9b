/*
 * Shows a 12-word mnemonic as two six-word grids that can each be hidden on their own. The
 * mnemonic string is split on single spaces; the first six words fill one adapter and the next six
 * fill the other. Copy buttons put the whole phrase or one half on the clipboard and log an
 * analytics event for each. The window sets FLAG_SECURE while the words are on screen.
 */
package io.selnorio.iopay.wallet.dialog

import android.view.View
import android.view.WindowManager
import app.model.MnemonicItemWrapper
import rc.Analytics as FirebaseLogger
import app.utils.ToastUtils2
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogCopyMnemonicBinding
import io.selnorio.iopay.ui.binder.MnemonicBinder

class CopyMnemonicDialog(private val mnemonic: String) :
    BaseBindDialog<BaseViewModel, DialogCopyMnemonicBinding>(R.layout.dialog_copy_mnemonic) {

    /**
     * Both flags start false, so both halves are shown when the dialog opens; each toggle flips
     * only its own flag.
     */
    private var mnemonic1Hidden = false
    private var mnemonic2Hidden = false
    private val firstHalfAdapter = MultiTypeAdapter()
    private val secondHalfAdapter = MultiTypeAdapter()

    override fun initView() {
        // 初始化适配器
        firstHalfAdapter.register(
            MnemonicItemWrapper::class,
            MnemonicBinder(showIndex = true)
        )
        secondHalfAdapter.register(
            MnemonicItemWrapper::class,
            MnemonicBinder(showIndex = true)
        )
        // 分割助记词
        val mnemonicWords = mnemonic.split(" ")
        // Needs at least 12 words after splitting on a single space; fewer words make subList
        // throw, and any words after the twelfth are never shown or copied as a half.
        val firstHalf = mnemonicWords.subList(0, 6)
        val secondHalf = mnemonicWords.subList(6, 12)

        // 设置RecyclerView数据 - 使用多类型适配器
        val firstHalfItems = firstHalf.map { MnemonicItemWrapper(it) }
        // Each word is wrapped so that MnemonicBinder can show it together with its index.
        firstHalfAdapter.items = firstHalfItems

        val secondHalfItems = secondHalf.map { MnemonicItemWrapper(it) }
        secondHalfAdapter.items = secondHalfItems

        // 设置RecyclerView的Adapter
        mBinding.rvSection1.adapter = firstHalfAdapter
        mBinding.rvSection2.adapter = secondHalfAdapter

        // 关闭按钮
        mBinding.btnClose.setOnClickListener { dismiss() }

        // 复制全部助记词按钮
        mBinding.btnCopyAll.setOnClickListener {
            // Copies the original string, so the spacing is exactly as passed in; the half copies
            // rejoin their words with one space.
            copyToClipboard(mnemonic)
            FirebaseLogger.instance.logEvent("action_settings_backup_mnemoic_all_copy")
        }

        // 复制前6个助记词按钮
        mBinding.btnCopySection1.setOnClickListener {
            copyToClipboard(firstHalf.joinToString(" "))
            FirebaseLogger.instance.logEvent("action_settings_backup_mnemoic_section1_copy")
        }

        // 复制后6个助记词按钮
        mBinding.btnCopySection2.setOnClickListener {
            copyToClipboard(secondHalf.joinToString(" "))
            FirebaseLogger.instance.logEvent("action_settings_backup_mnemoic_section2_copy")
        }

        // 眼睛图标点击事件 - 第一段助记词显示/隐藏（ImageView）
        mBinding.ivEye1.setOnClickListener {
            toggleEye1()
        }

        // 眼睛容器点击事件 - 整个区域可点击
        mBinding.llEye1.setOnClickListener {
            toggleEye1()
        }

        // 眼睛图标点击事件 - 第二段助记词显示/隐藏（ImageView）
        mBinding.ivEye2.setOnClickListener {
            toggleEye2()
        }

        // 眼睛容器点击事件 - 整个区域可点击
        mBinding.llEye2.setOnClickListener {
            toggleEye2()
        }
    }

    override fun onStart() {
        super.onStart()
        // The width is the screen width minus 30dp; for example, on a 1080px screen at 3x density
        // that is 1080 − 90 = 990px.
        dialog?.window?.attributes?.let { params ->
            params.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f)
            dialog?.window?.attributes = params
        }
        // FLAG_SECURE blocks screenshots and keeps the window off displays that are not secure
        // while the words are on screen.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * 切换第一段助记词的显示/隐藏
     */
    private fun toggleEye1() {
        // When hidden, the eye icon switches to the open eye and the eye container is set to GONE;
        // toggling again restores both.
        mnemonic1Hidden = !mnemonic1Hidden
        mBinding.ivEye1.setImageResource(if (mnemonic1Hidden) R.drawable.ic_eyes_open else R.drawable.ic_eyes_closed)
        mBinding.llEye1.visibility = if (mnemonic1Hidden) View.GONE else View.VISIBLE
    }

    /**
     * 切换第二段助记词的显示/隐藏
     */
    private fun toggleEye2() {
        mnemonic2Hidden = !mnemonic2Hidden
        mBinding.ivEye2.setImageResource(if (mnemonic2Hidden) R.drawable.ic_eyes_open else R.drawable.ic_eyes_closed)
        mBinding.llEye2.visibility = if (mnemonic2Hidden) View.GONE else View.VISIBLE
    }

    /**
     * 复制文本到剪贴板
     */
    private fun copyToClipboard(text: String) {
        // Every copy shows the same success toast, whichever part was copied.
        ClipboardUtils.copyText(text)
        ToastUtils2.showToast(Utils.getApp().getString(R.string.copy_success))
    }

}
