/*
 * Data-binding base activity that inflates its binding and resolves its view model lazily. The
 * view model class comes from the first type argument of the subclass's generic superclass; it is
 * fetched from ViewModelProvider and registered on the activity lifecycle so BaseViewModel
 * receives owner callbacks. After the base onCreate runs, the binding root becomes the content
 * view unless it already has a parent, and the status bar follows a stored day/night setting.
 */
package io.selnorio.base.bindbase

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.BarUtils
import io.selnorio.base.BaseActivity
import io.selnorio.base.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * The base activity class for all DataBinding type activities in the project.
 */
abstract class BaseBindActivity<T : BaseViewModel, K : ViewDataBinding> constructor(
        private val layoutId: Int,
) : BaseActivity(layoutId) {

    private val binding by lazy {
        DataBindingUtil.inflate<K>(layoutInflater, layoutId, null, false).apply {
            this.lifecycleOwner = this@BaseBindActivity
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this).run {
            // This works only when the subclass directly extends this class with concrete types;
            // for example, class A : BaseBindActivity<AViewModel, ABinding> yields AViewModel.
            // Otherwise the cast or the Class check throws.
            val type = (this@BaseBindActivity.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            if (type !is Class<*>) {
                throw IllegalArgumentException("can not find class")
            }
            get(type as Class<BaseViewModel>).apply {
                lifecycle.addObserver(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading mBinding here triggers inflation if the init methods didn't already.
        if (mBinding.root.parent == null) {
            mBinding.lifecycleOwner = this@BaseBindActivity
            setContentView(mBinding.root)
        }

        BarUtils.setStatusBarLightMode(this, !isDark())
    }

    override fun initData() {

    }

    override fun initEvent() {

    }

    override fun initView() {

    }

    private fun isDark(): Boolean {
        // A missing key reads as 2, so light status bar mode is off by default.
        return SPUtils.getInstance().getInt("sp_day_night_mode_theme", 2) == 2
    }

    inline fun <reified T> getInstance(any: Any, index: Int): T {

        val type = (any.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index]

        if (type !is T) {
            throw IllegalArgumentException("can not find class")
        }

        return type as T
    }

    val mBinding: K get() = binding as K

    val mViewModel: T get() = viewModel as T
}
