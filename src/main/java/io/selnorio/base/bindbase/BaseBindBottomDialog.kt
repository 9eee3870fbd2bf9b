/*
 * Bottom sheet base that shows content from a binding the subclass supplies and keeps its own
 * loading dialog. Subclasses must assign bindingDelegate before onCreateView, which makes the
 * window background transparent, runs initView, initEvent and initData, then returns the binding
 * root. onStart narrows the window to the screen width minus 50dp.
 */
package io.selnorio.base.bindbase

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.selnorio.base.BaseViewModel
import io.selnorio.base.LoadingView
import io.selnorio.base.R
import io.selnorio.base.widget.LoadingDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class BaseBindBottomDialog<T : BaseViewModel, K : ViewDataBinding> : BottomSheetDialogFragment(),
        LoadingView {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var bindingDelegate: Lazy<K>

    var loadingDialog: LoadingDialog? = null

    override fun showLoading(cancelOutside: Boolean) {
        // MainScope dispatches to the main thread, so loading calls can come from any thread.
        MainScope().launch {
            if (!isShowLoading()) {
                loadingDialog = LoadingDialog()
                loadingDialog?.dismissOnClick = cancelOutside
                loadingDialog?.show()
            }
        }
    }

    override fun hideLoading() {
        MainScope().launch {
            if (isShowLoading()) {
                loadingDialog?.dismiss()
            }
        }
    }

    open fun isShowLoading() = loadingDialog?.isShowing ?: false

    override fun getTheme(): Int {
        // BottomSheetDialog
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        initView()
        initEvent()
        initData()
        // Here getMBinding forces the lazy binding.
        return getMBinding().root
    }


    open fun initView() {
    }

    open fun initEvent() {

    }

    open fun initData() {
    }

    fun getMBinding(): K {
        return bindingDelegate.value
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        // For example, a 1080 px screen at density 3 gives 1080 - 150 = 930 px.
        params?.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50f)
        dialog?.window
                ?.setAttributes(params)
    }
}
