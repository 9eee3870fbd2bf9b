package io.selnorio.iopay.setting.dialog

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogGiftPointBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GiftPointDialog :
    BaseBindDialog<BaseViewModel, DialogGiftPointBinding>(R.layout.dialog_gift_point) {

    var reward: String? = null

    override fun initView() {
        // If reward is still null here, the formatted text shows the word null.
        mBinding.pointText.text = getString(R.string.you_have_completed_task_and_earn, reward)
        // Close the dialog automatically after three seconds
        lifecycleScope.launch {
            // Only the wait runs on the IO dispatcher; dismiss() runs back on the main thread. The
            // wait is cancelled when the dialog is destroyed.
            withContext(Dispatchers.IO) {
                delay(3 * 1000)
            }
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val lp = dialog?.window?.attributes
        lp?.apply {
            width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f)).toInt()
            // A zero dim amount leaves the screen behind the dialog fully visible.
            dimAmount = 0f
            gravity = Gravity.TOP
        }
        // The changed attributes are assigned back so the window applies them.
        dialog?.window?.attributes = lp
    }
}
