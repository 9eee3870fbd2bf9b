/*
 * Shows a centred warning about an abnormal network node, built on BaseDialog's layout and window.
 * The close icon and the settings button both dismiss the dialog. Any other dismissal (outside
 * touch or back key) goes through the same dismiss listener that setDismissCallback installs. The
 * checkbox state is read and saved only inside that listener.
 */
package app.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import app.utils.NumberFormatUtils
import rc.Analytics as FirebaseLogger
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.network.NetworkNodeSettingActivity

/**
 * 网络节点异常提示弹窗。
 * - "Understand" checkbox 勾上后,关闭时写 SP "sp_network_tips_understood_time";
 * - "Settings" 按钮跳 [NetworkNodeSettingActivity];
 * - 关闭后执行调用方传入的 [l] 回调。
 */
class NetworkAnomalyDialog(context: Context) : BaseDialog(context, R.layout.dialog_network_anomaly) {

    private val mIvClose: ImageView = findView(R.id.mIvClose)
    private val mBtnSetting: Button = findView(R.id.mBtnSetting)
    private val checkBox: CheckBox = findView(R.id.checkbox)

    init {
        // 按 BaseDialog 实现里"宽占满 / 垂直包裹 / 底部弹出"的默认语义来,这里手动改成居中弹窗 + 左右各留 38dp 边距
        dialog.window?.attributes?.apply {
            // The width keeps 38 converted units free on each side. For example, on a 1080-pixel
            // screen where intToPixels(38) gives 114, the width is 1080 - 228 = 852.
            width = ScreenUtils.getScreenWidth() - NumberFormatUtils.intToPixels(38) * 2
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Clears the animation style that BaseDialog set for its bottom position.
            windowAnimations = 0
            gravity = Gravity.CENTER
        }?.let { dialog.window?.attributes = it }

        mIvClose.setOnClickListener { dismissDialog() }
        mBtnSetting.setOnClickListener {
            // The dialog is closed before the node settings screen is opened for the current
            // chainId.
            dismissDialog()
            // If ActivityUtils.getTopActivity() returns null, nothing is started.
            ActivityUtils.getTopActivity()?.let {
                NetworkNodeSettingActivity.start(it, UserStore.chainId)
            }
        }
    }

    /**
     * Replaces any earlier dismiss listener. If this is never called, a ticked checkbox is not
     * recorded.
     */
    fun setDismissCallback(l: () -> Unit): NetworkAnomalyDialog {
        dialog.setOnDismissListener {
            // Checked on every dismissal, so each dismissal with the box ticked overwrites the
            // stored time with the current one.
            if (checkBox.isChecked) {
                // 记录用户确认知晓提示的时间
                SPUtils.getInstance().put("sp_network_tips_understood_time", System.currentTimeMillis())
                FirebaseLogger.logEvent("action_network_anomaly_understood_click")
            }
            // Runs whether or not the box was ticked.
            l.invoke()
        }
        return this
    }
}
