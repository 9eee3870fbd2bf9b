/*
 * Tapping the connect text asks the view model to load or create the local geo device. Each device
 * value that arrives opens a loading dialog, and the dialog's retry action moves on to the
 * registration screen and closes this one.
 */
package io.selnorio.iopay.meta.ui

import com.blankj.utilcode.util.ColorUtils
import com.quavotra.w3bstream.utils.extension.setForeTextColor

import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityGeoCreateBinding

import org.jetbrains.anko.startActivity

class GeoCreateActivity : BaseBindToolbarActivity<GeoCreateViewModel, ActivityGeoCreateBinding>(R.layout.activity_geo_create) {

    override fun initView() {
        setToolbarTitle(getString(R.string.geo_location))
        mBinding.tvMessage.text = getString(R.string.connect_mobile_device).setForeTextColor(
            getString(R.string.setting_w3bstream),
            ColorUtils.getColor(R.color.color_617AFF)
        )
        mBinding.tvConnect.setOnClickListener {
            mViewModel.createGeoDevice()
        }
    }

    override fun initData() {
        // This fires once per posted device, so each tap on connect opens a new dialog; the
        // time-based tag keeps dialog tags distinct.
        mViewModel.device.observe(this) {
            val dialog = GeoLoadingDialog()
            dialog.setRetryCallback {
                navigateToRegister(this)
            }
            dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    private fun navigateToRegister(activity: GeoCreateActivity) {
        activity.startActivity<GeoRegisterActivity>()
        // Finishing takes this screen off the back stack, so going back from registration does not
        // return here.
        activity.finish()
    }
}
