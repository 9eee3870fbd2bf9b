/*
 * Network error screen whose retry button shows a loading indicator. If NetworkUtils reports a
 * connection, MainActivity starts with the lock screen requested; otherwise the indicator is
 * hidden after one second.
 */
package io.selnorio.iopay

import io.selnorio.base.loading.showLoadingWithDefaults
import com.blankj.utilcode.util.NetworkUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.databinding.ActivityNetworkErrorBinding

class NetworkErrorActivity : BaseBindActivity<BaseViewModel, ActivityNetworkErrorBinding>(R.layout.activity_network_error) {

    override fun initView() {
        mBinding.tvRetry.setOnClickListener {
            showLoadingWithDefaults()
            if (NetworkUtils.isConnected()) {
                MainActivity.start(this, true)
            } else {
                mBinding.tvRetry.postDelayed({
                    hideLoading()
                }, 1000)
            }
        }
    }
}
