/*
 * Base activity that fixes the setup order for subclasses and hosts one loading dialog. onCreate
 * optionally registers the activity on the default EventBus, calls beforeInflate, sets the layout
 * when layoutId is nonzero, then runs initView, initEvent and initData in that order, and
 * onDestroy undoes the EventBus registration. showLoading and hideLoading post to the UI thread,
 * so any thread may call them, and they share mLoadingDialog with isShowLoading.
 */
package io.selnorio.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import io.selnorio.base.widget.LoadingDialog
import language.LanguageManager

/**
 * The base activity class for all activities in the project.
 */
abstract class BaseActivity(private val layoutId: Int) : AppCompatActivity(), LoadingView {

    private var mLoadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (useEventBus()) {
            //Subscribe to the event bus
            EventBus.getDefault().register(this)
        }
        beforeInflate()
        // A layoutId of 0 skips setContentView and leaves subclasses to set their own content.
        if (layoutId != 0) {
            setContentView(layoutId)
        }
        initView()
        initEvent()
        initData()
    }

    /**
     * Before the view initialization, can be used to specify some activity
     * initialization tasks.
     */
    open fun beforeInflate() {

    }

    override fun showLoading(cancelOutside: Boolean) {
        runOnUiThread {
            // A new dialog is made only when none is showing, so repeated calls don't stack
            // dialogs.
            if (!isShowLoading()) {
                mLoadingDialog = LoadingDialog().also {
                    it.dismissOnClick = cancelOutside
                }
                mLoadingDialog?.show()
            }
        }
    }

    override fun hideLoading() {
        runOnUiThread {
            // runCatching drops any exception thrown by dismiss.
            runCatching {
                if (isShowLoading()) {
                    mLoadingDialog?.dismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        if (useEventBus()) {
            //Unsubscribe from the event bus
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    open fun isShowLoading() = mLoadingDialog?.isShowing ?: false

    open fun useEventBus(): Boolean {
        return false
    }

    override fun attachBaseContext(newBase: Context?) {
        // The cast throws if the system passes a null context.
        super.attachBaseContext(LanguageManager.wrapContext(newBase as Context))
    }

    abstract fun initData()

    abstract fun initEvent()

    abstract fun initView()
}
