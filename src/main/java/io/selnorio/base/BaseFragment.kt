/*
 * Base fragment that routes its loading indicator to the host BaseActivity and runs initView,
 * initEvent and initData inside onCreateView, before the inflated view is returned, so getView()
 * is still null during those calls. With useEventBus true it registers on the default EventBus in
 * onCreate. It unregisters in onDestroyView and registers again in onCreateView when not
 * registered, so a view recreated from the back stack subscribes again.
 */
package io.selnorio.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * The base fragment class for all fragments in the project.
 */
abstract class BaseFragment(private val layoutId: Int) : Fragment(), LoadingView {

    /**
     * If the host isn't a BaseActivity, the call does nothing.
     */
    override fun showLoading(cancelOutside: Boolean) {
        (activity as? BaseActivity)?.showLoading(cancelOutside)
    }

    override fun hideLoading() {
        (activity as? BaseActivity)?.hideLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useEventBus()) {
            //Subscribe to the event bus
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(layoutId, container, false)
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        initView()
        initEvent()
        initData()
        return view
    }

    /**
     * This is false when the host isn't a BaseActivity.
     */
    open fun isShowLoading() = (activity as? BaseActivity)?.isShowLoading() ?: false

    override fun onDestroyView() {
        if (useEventBus()) {
            //Unsubscribe from the event bus
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    open fun useEventBus(): Boolean {
        return false
    }

    abstract fun initData()

    abstract fun initEvent()

    abstract fun initView()
}
