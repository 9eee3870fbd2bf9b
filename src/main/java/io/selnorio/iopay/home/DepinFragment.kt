/*
 * Shows a fixed dashboard web page in a child XAppFragment, with a theme query, pull-to-refresh,
 * an offline error image and a back button. Network state is checked once in initView to decide
 * whether refresh and the error image start enabled. A pull hides the error image and back button,
 * clears the child's firstPageFinished flag and reloads. Afterwards the child's
 * backAndForeCallback shows the back button only while the web view can go back. A soft-keyboard
 * listener resizes a spacer view the same way the other web fragment does.
 */
package io.selnorio.iopay.home

import android.view.MotionEvent
import androidx.core.view.isVisible
import app.util.PageEventUtil
import app.utils.NumberFormatUtils
import app.utils.ViewUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.NetworkUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.FragmentDepinBinding
import io.selnorio.iopay.xapp.XAppFragment

class DepinFragment : BaseBindFragment<BaseViewModel, FragmentDepinBinding>(R.layout.fragment_depin) {
    companion object {

        /**
         * Takes no arguments, because the URL is fixed inside initView.
         */
        fun newInstance() = DepinFragment()
    }

    override fun initView() {
        // The image is loaded up front; its visibility is decided below from the network state.
        ViewUtils.setImage(mBinding.ivDepinError, R.drawable.icon_depin_web_error)

        var url = "https://depinscan.io/widget/dashboard"
        if (UserStore.isDarkTheme){
            url += "?theme=dark"
        } else {
            url += "?theme=light"
        }
        val xAppFragment = XAppFragment.newInstance(url,"","",false)
        childFragmentManager.beginTransaction().add(R.id.flLayout,xAppFragment).commit()

        // Refresh and the error image are enabled only when NetworkUtils.isConnected() returns false.
        mBinding.refreshLayout.isEnabled = NetworkUtils.isConnected().not()
        mBinding.ivDepinError.isVisible = NetworkUtils.isConnected().not()
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.refreshLayout.isRefreshing = false

            // Gone removes the error image from layout. Invisible keeps the back button's space
            // until backAndForeCallback shows it again.
            ViewUtils.gone(mBinding.ivDepinError)
            ViewUtils.invisible(mBinding.ivBack)

            // Refresh is disabled after one pull and is not re-enabled anywhere in this class.
            mBinding.refreshLayout.isEnabled =false
            // The child's firstPageFinished flag is cleared before the reload starts.
            xAppFragment.firstPageFinished = false
            xAppFragment.webView.reload()
        }

        mBinding.ivBack.setOnClickListener {
            xAppFragment.goBack()
        }

        // Only canBack is used; canFore is ignored.
        xAppFragment.backAndForeCallback = { canBack, canFore ->
            mBinding.ivBack.isVisible = canBack
        }

        mBinding.ivBack.setOnTouchListener { v, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    // The button is dimmed to half opacity while pressed and restored on release.
                    mBinding.ivBack.alpha = 0.5f
                }
                MotionEvent.ACTION_UP -> {
                    mBinding.ivBack.alpha = 1f
                }
            }
            // Returning false leaves the event unconsumed, so the click listener's goBack still
            // fires.
            false
        }

        PageEventUtil.logEvent("menudepinscan")

        activity?.let {
            KeyboardUtils.registerSoftInputChangedListener(it) {
                // A height above 100 px counts as an open keyboard, and the spacer becomes that
                // height minus intToPixels(50); otherwise it collapses to 0.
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

}
