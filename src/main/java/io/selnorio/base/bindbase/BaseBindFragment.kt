/*
 * Fragment base over BaseFragment that provides a lazily inflated data binding owned by the
 * fragment, and a ViewModel resolved from the first type argument of the subclass's direct generic
 * superclass through a fragment-scoped ViewModelProvider. onCreateView registers with EventBus
 * when useEventBus asks for it, runs initView, initEvent and initData in that order, and returns
 * the binding root as the fragment's view.
 */
package io.selnorio.base.bindbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import io.selnorio.base.BaseFragment
import io.selnorio.base.BaseViewModel
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/**
 * 拥有ViewBinding的基类Fragment
 */
abstract class BaseBindFragment<T : BaseViewModel, K : ViewDataBinding>(private val layoutId: Int) :
    BaseFragment(layoutId) {

    private val bindingLazy by lazy { inflateBinding() }
    private val viewModelLazy by lazy { createViewModel() }

    val mBinding: K
        get() = bindingLazy as K

    val mViewModel: T
        get() = viewModelLazy as T

    /**
     * 加载布局并绑定生命周期
     */
    private fun inflateBinding(): ViewDataBinding {
        return DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layoutId, null, false)
            .apply {
                this.lifecycleOwner = this@BaseBindFragment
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
        if (modelClass is Class<*>) {
            return provider.get(modelClass as Class<BaseViewModel>).apply {
                lifecycle.addObserver(this)
            }
        } else {
            throw IllegalArgumentException("can not find class")
        }
    }

    /**
     * 通过反射获取对象父类的第 index 个泛型参数类型
     */
    inline fun <reified T> getInstance(any: Any, index: Int): T? {
        // Reads the type arguments of the direct superclass of any; for ExampleFragment, index 1
        // gives the FragExampleBinding class. An index past the arguments throws from the array
        // access.
        val types = (any.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        if (types.get(index) != null) {
            return types.get(index) as T
        }
        throw IllegalArgumentException("can not find class")
    }


    override fun initView() {}

    override fun initEvent() {}
    override fun initData() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateView can run more than once for one instance, and EventBus refuses a second
        // registration of the same subscriber, so the check comes first.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        initEvent()
        initData()
        return mBinding.root
    }
}
