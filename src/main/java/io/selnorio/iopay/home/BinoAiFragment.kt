/*
 * Shows a web page in a child XAppFragment inside a pull-to-refresh layout. The URL comes from the
 * stored address, with a fixed fallback, and a theme query is appended. Pull-to-refresh starts
 * disabled and is turned on only by a refresh-error event from the event bus. A pull reloads the
 * web view and disables refresh again. A soft-keyboard listener resizes a spacer view so the
 * content stays above the keyboard.
 */
package io.selnorio.iopay.home

import app.model.WebViewBinoAiRefreshErrorEvent
import app.util.PageEventUtil
import app.utils.NumberFormatUtils
import com.blankj.utilcode.util.KeyboardUtils
import org.greenrobot.eventbus.Subscribe
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.FragmentBinoAiBinding
import io.selnorio.iopay.xapp.XAppFragment

class BinoAiFragment :
    BaseBindFragment<BaseViewModel, FragmentBinoAiBinding>(R.layout.fragment_bino_ai) {

    override fun initView() {
        var url = UserStore.binoAiUrl
        // An empty stored address falls back to the fixed URL.
        if (url.isEmpty()){
            url = "https://assistant.example/chat"
        }
        if (UserStore.isDarkTheme){
            url += "?theme=dark"
        } else {
            url += "?theme=light"
        }
        val xAppFragment = XAppFragment.newInstance(url,"","",false)
        // The commit is asynchronous, but webView is touched only from the refresh listener, which
        // runs after a user pull.
        childFragmentManager.beginTransaction().add(R.id.flLayout,xAppFragment).commit()

        mBinding.refreshLayout.isEnabled =false
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.isRefreshing = false
            mBinding.refreshLayout.isEnabled =false
            xAppFragment.webView.reload()
        }

        PageEventUtil.logEvent("menudepinscan")

        activity?.let {
            KeyboardUtils.registerSoftInputChangedListener(it) {
                // Heights of 100 px or less count as a closed keyboard. For an open keyboard, a
                // height of 800 gives 800 minus intToPixels(50) for the spacer.
                if (it>100){
                    val layoutParams = mBinding.keyboardView.layoutParams
                    layoutParams.height = it - NumberFormatUtils.intToPixels(50)
                    mBinding.keyboardView.layoutParams = layoutParams
                } else {
                    val layoutParams = mBinding.keyboardView.layoutParams
                    layoutParams.height = 0
                    mBinding.keyboardView.layoutParams = layoutParams
                }
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Re-enables pull-to-refresh after the web page reports a load error; the refresh listener
     * disables it again once it has been used.
     */
    @Subscribe
    fun onWebViewBinoAiRefreshErrorEvent(msg: WebViewBinoAiRefreshErrorEvent) {
        mBinding.refreshLayout.isEnabled =true
    }

}
