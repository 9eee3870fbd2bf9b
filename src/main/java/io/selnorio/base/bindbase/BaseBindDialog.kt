/*
 * Base DialogFragment combining data binding, a reflected ViewModel, optional EventBus and a
 * loading overlay. mBinding inflates layoutId on first read with the dialog as lifecycle owner;
 * mViewModel takes the first type argument of the subclass's direct superclass and fetches it from
 * a ViewModelProvider scoped to this dialog. onCreateView clears the window background, runs
 * initView, initEvent and initData in that order, then returns the binding root, so the hooks can
 * already use mBinding and mViewModel. onStart widens the window, while showLoading and
 * hideLoading toggle a LoadingDialog inside coroutines started on MainScope.
 */
package io.selnorio.base.bindbase

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import org.greenrobot.eventbus.EventBus
import io.selnorio.base.BaseViewModel
import io.selnorio.base.LoadingView
import io.selnorio.base.widget.LoadingDialog
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 集合了ViewDatabing和EventBus的Dialog基类
 */
abstract class BaseBindDialog<T : BaseViewModel, K : ViewDataBinding>(private val layoutId: Int) :
    DialogFragment(), LoadingView {

    private var loadingDialog: LoadingDialog? = null

    /**
     * Lazy, so the layout is inflated on the first read of mBinding, which onCreateView triggers
     * at the latest, and the same binding is kept after that.
     */
    private val bindingLazy by lazy { inflateBinding() }
    private val viewModelLazy by lazy { createViewModel() }

    val mBinding: K
        get() = bindingLazy as K

    val mViewModel: T
        get() = viewModelLazy as T

    @JvmName("bindingOf")
    fun getMBinding(): K = mBinding

    /**
     * 加载布局并绑定生命周期
     */
    private fun inflateBinding(): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, null, false)
            .apply {
                this.lifecycleOwner = this@BaseBindDialog
            }
    }

    /**
     * 创建ViewModel
     */
    private fun createViewModel(): BaseViewModel {
        // 根据当前的类返回响应的ViewModel的class类
        val provider = ViewModelProvider(this)
        // 获取类对象
        val generic = javaClass.genericSuperclass as ParameterizedType
        // 获取泛型类数组，用于获取ViewMOdel的类对象
        val modelClass = generic.actualTypeArguments[0]
        // Works only when the direct superclass is written with concrete arguments, as in
        // BaseBindDialog<ExampleVM, SomeBinding>; a type variable in the first slot reaches the
        // throw.
        if (modelClass is Class<*>) {
            return provider.get(modelClass as Class<BaseViewModel>).apply {
                lifecycle.addObserver(this)
            }
        } else {
            throw IllegalArgumentException("can not find class")
        }
    }

    /**
     * 是否使用 eventBus
     */
    open fun useEventBus(): Boolean = false

    /**
     * 初始化布局
     */
    open fun initView() {}

    /**
     * 初始化事件，如监听
     */
    open fun initEvent() {}

    /**
     * 初始化数据源
     */
    open fun initData() {}

    /**
     * useEventBus is read again in onDestroyView, so it must keep returning the same value for
     * register and unregister to pair up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initView()
        initEvent()
        initData()
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        val lp = dialog?.window?.attributes
        if (lp != null) {
            // Leaves a 50dp margin in total, e.g. a 1080px screen at density 3 gives 1080 - 150 =
            // 930px.
            lp!!.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(50F)
        }
        dialog?.window?.attributes = lp
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }


    open fun isShowLoading(): Boolean{
        return this.loadingDialog != null && this.loadingDialog!!.isShowing
    }

    override fun showLoading(closeable: Boolean) {
        MainScope().launch {
            if (!isShowLoading()){
                // A new LoadingDialog is made on each call when none is showing, and closeable
                // decides whether a click dismisses it.
                this@BaseBindDialog.loadingDialog = LoadingDialog()
                this@BaseBindDialog.loadingDialog?.dismissOnClick = closeable
                this@BaseBindDialog.loadingDialog?.show()
            }
        }
    }

    override fun hideLoading() {
        MainScope().launch {
            if (this@BaseBindDialog.isShowLoading()){
                this@BaseBindDialog.loadingDialog?.dismiss()
            }
        }
    }
}
