/*
 * Shows the gift center page in a child web fragment and keeps it up to date. Pull-to-refresh
 * reloads the page, and wallet switch or avatar change events load a freshly built URL. Gift
 * upload events pass task data to the page through a JavaScript call. The EventBus registration
 * made in initView is undone in onDestroy.
 */
package io.selnorio.iopay.home

import com.blankj.utilcode.util.LogUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.FragmentGiftBinding
import io.selnorio.iopay.repo.GiftRepo
import io.selnorio.iopay.xapp.XAppFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.model.GiftUploadEvent
import app.model.WalletAvatarChangeEvent
import app.model.WalletSwitchEvent

class GiftFragment : BaseBindFragment<BaseViewModel, FragmentGiftBinding>(R.layout.fragment_gift) {


    companion object {
        fun newInstance(): GiftFragment {
            return GiftFragment()
        }
    }

    /**
     * The URL is built only once, on first access, so later events must build the URL again before
     * calling loadUrl.
     */
    val webFragment: XAppFragment by lazy {
        val url = GiftRepo().buildGiftCenterUrl();
        LogUtils.d("gift", url);
        XAppFragment.newInstance(
            url,
            "",
            "", false
        )
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        childFragmentManager.beginTransaction().add(R.id.flLayout, webFragment).commit()

        mBinding.refreshLayout.setOnRefreshListener { _: RefreshLayout ->
            mBinding.refreshLayout.finishRefresh()
            webFragment.firstPageFinished = false
            webFragment.webView.reload()
        }

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftUploadEvent(event: GiftUploadEvent) {
        try {
            // event.taskData is placed into the script as raw text, and any exception is
            // discarded.
            webFragment.webView.evaluateJavascript("window.taskChange(${event.taskData});", null)
        } catch (e: Throwable) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchWalletEvent(event: WalletSwitchEvent) {
        val url = GiftRepo().buildGiftCenterUrl();
        webFragment.webView.loadUrl(url);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWalletAvatarChangeEvent(event: WalletAvatarChangeEvent) {
        val url = GiftRepo().buildGiftCenterUrl();
        webFragment.webView.loadUrl(url);

    }
}
