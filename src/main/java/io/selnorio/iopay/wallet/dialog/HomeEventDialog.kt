/*
 * Shows an event image in a dialog, either below a title or at near full width, with its size
 * derived from the screen width and its aspect ratio kept.
 */
package io.selnorio.iopay.wallet.dialog

import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import app.utils.hide
import app.utils.show
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.databinding.DialogHomeEventBinding

class HomeEventDialog(
    /**
     * 弹窗内容标题文案，传递为null或空字符串表示什么标题都不显示
     */
    private val title: String?,
    private val bitmap: Bitmap
) :
    BaseBindDialog<BaseLaunchVM, DialogHomeEventBinding>(R.layout.dialog_home_event) {
    override fun initView() {
        // With a title, the image sits in llImage at the screen width minus 80dp. Its height
        // scales by the bitmap's height over its width, so a 600 by 900 bitmap at 840 px wide
        // becomes 1260 px tall.
        if (!title.isNullOrEmpty()) {
            mBinding.llImage.show()
            mBinding.tvTitle.text = title
            val wh = mBinding.ivImage.getLayoutParams()
            val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80f)
            val height = width.toFloat() / bitmap.width * bitmap.height
            wh.width = width.toInt()
            wh.height = height.toInt()
            mBinding.ivImage.setLayoutParams(wh)
            mBinding.ivImage.setImageBitmap(bitmap)
        } else {
            // Without a title, the title block is hidden and ivFullImage is used with only 50dp
            // taken off the screen width, so the image comes out wider.
            mBinding.llImage.hide()
            val wh2 = mBinding.ivFullImage.layoutParams
            val width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50f)
            val image_height = width.toFloat() / bitmap.width * bitmap.height
            wh2.width = width.toInt()
            wh2.height = image_height.toInt()
            mBinding.ivFullImage.setLayoutParams(wh2)
            mBinding.ivFullImage.setImageBitmap(bitmap)
        }
        // The close icon is the only dismiss control set up here.
        mBinding.ivClose.setOnClickListener(this::onDismissClick)
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }
}
