/*
 * Home screen for geo location uploads. It routes to device creation or registration when the
 * stored device is missing or unregistered; otherwise it shows the device's IMEI, serial and
 * wallet address. A switch persisted under sp_key_meta_switch starts or stops MetaUploadService.
 * refreshMetaState turns that flag plus sp_key_geo_location_error into the icon, error and loading
 * panels. EventBus events update the same panels, the switch and the GPS icon, so the activity
 * registers in initView and unregisters in onDestroy.
 */
package io.selnorio.iopay.meta.ui

import android.content.Intent

import app.model.GeoErrorEvent
import app.model.PermissionDeniedEvent
import app.model.WeakGps

import com.blankj.utilcode.util.SPUtils

import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityGeoHomeBinding
import io.selnorio.iopay.meta.MetaUploadService
import io.selnorio.iopay.meta.ui.dialog.GeoLocationErrorDialog
import io.selnorio.iopay.meta.ui.dialog.GeoLocationTipsDialog
import io.selnorio.iopay.meta.ui.dialog.MetaWalletDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.jetbrains.anko.startActivity

import app.utils.hide
import app.utils.show

import app.util.GlobalState
import app.util.TokenBalanceUtils as WalletAddressUtils
import app.util.WalletHelper

class GeoHomeActivity : BaseBindToolbarActivity<GeoHomeViewModel, ActivityGeoHomeBinding>(R.layout.activity_geo_home) {
    override fun initView() {
        // The guard stops a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setToolbarTitle(getString(R.string.geo_location))
        setToolbarSubmitText(getString(R.string.history))
        setToolbarSubmitClick {
            val intent = Intent(this, MetaHistoryActivity::class.java)
            // The history screen receives "1" from the toolbar and "0" from the error panel, as a
            // string extra named success.
            intent.putExtra("success", "1")
            startActivity(intent)
        }
        mBinding.errorLayout.setOnClickListener {
            // Clearing the error flag before refreshing makes refreshMetaState show the loading
            // panel instead of the error panel while the switch is on.
            SPUtils.getInstance().put("sp_key_geo_location_error", false)
            refreshMetaState()
            val intent = Intent(this, MetaHistoryActivity::class.java)
            intent.putExtra("success", "0")
            startActivity(intent)
        }
        mBinding.settingIcon.setOnClickListener {
            startActivity(Intent(this, MetaSettingActivity::class.java))
        }

        // The saved state is applied before the listener is attached, so restoring it does not
        // start or stop the service.
        mBinding.mainSwitch.isChecked = SPUtils.getInstance().getBoolean("sp_key_meta_switch", false)
        refreshMetaState()
        mBinding.mainSwitch.setOnCheckedChangeListener { _, b ->
            if (b) {
                SPUtils.getInstance().put("sp_key_meta_switch", true)
                MetaUploadService.start(this, true)
            } else {
                SPUtils.getInstance().put("sp_key_meta_switch", false)
                MetaUploadService.stop(this)
            }
            refreshMetaState()
        }
        mBinding.ivAddressWarn.setOnClickListener {
            // An empty address is passed when no device has been loaded yet.
            val dialog = MetaWalletDialog(mViewModel.device.value?.walletAddress ?: "")
            dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
    }

    override fun initData() {
        mViewModel.device.observe(this) {
            if (it == null) {
                // This screen stays on the back stack under the create or register screen.
                startActivity<GeoCreateActivity>()
            } else if (!it.isRegistered) {
                startActivity<GeoRegisterActivity>()
            } else {
                mBinding.imeiText.text = "IMEI: ${it.imei}"
                mBinding.snText.text = "SN: ${it.sn}"
                // A blank wallet address leaves the address text and warning icon as they were.
                if (!it.walletAddress.isBlank()) {
                    val address = it.walletAddress.lowercase()
                    mBinding.addressText.text = WalletAddressUtils.abbreviateMiddle(address, 6, 6)
                    val wallet = GlobalState.wallet?.address ?: ""
                    // The lowercased device address is compared, ignoring case, with the hex form
                    // of the current wallet address. An empty string is used when no wallet is
                    // set, and the warning icon shows on any mismatch.
                    if (address.equals(WalletHelper.toHexAddress(wallet), true)) {
                        mBinding.ivAddressWarn.hide()
                    } else {
                        mBinding.ivAddressWarn.show()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun refreshMetaState() {
        // With the switch on, the error flag picks the panel: for example, a true flag shows the
        // error panel and hides loading. With the switch off, loading is only made invisible, so
        // it keeps its space.
        if (SPUtils.getInstance().getBoolean("sp_key_meta_switch", false)) {
            if (SPUtils.getInstance().getBoolean("sp_key_geo_location_error")) {
                mBinding.errorLayout.visibility = android.view.View.VISIBLE
                mBinding.loadingLayout.visibility = android.view.View.GONE
            } else {
                mBinding.errorLayout.visibility = android.view.View.GONE
                mBinding.loadingLayout.visibility = android.view.View.VISIBLE
            }
            mBinding.iconImage.setImageResource(R.drawable.icon_meta_activity_on)
        } else {
            mBinding.errorLayout.visibility = android.view.View.GONE
            mBinding.loadingLayout.visibility = android.view.View.INVISIBLE
            mBinding.iconImage.setImageResource(R.drawable.icon_meta_activity_off)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: GeoErrorEvent) {
        // This shows the error panel only while uploads are switched on, and it leaves the stored
        // error flag unchanged.
        if (SPUtils.getInstance().getBoolean("sp_key_meta_switch", false)) {
            mBinding.errorLayout.visibility = android.view.View.VISIBLE
            mBinding.loadingLayout.visibility = android.view.View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PermissionDeniedEvent) {
        val dialog = GeoLocationTipsDialog()
        dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        // If the switch was on, unchecking it fires its listener, which stops the service, writes
        // the flag and refreshes the panels; the write below repeats that.
        mBinding.mainSwitch.isChecked = false
        SPUtils.getInstance().put("sp_key_meta_switch", false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeakGps) {
        if (event.weakGps) {
            mBinding.gpsIcon.setImageResource(R.drawable.icon_gps_red)
            mBinding.gpsIcon.setOnClickListener {
                val dialog = GeoLocationErrorDialog()
                dialog.show(supportFragmentManager, System.currentTimeMillis().toString())
            }
        } else {
            mBinding.gpsIcon.setImageResource(R.drawable.icon_gps_green)
            // An empty listener replaces the one that opened the error dialog, so tapping a green
            // icon does nothing.
            mBinding.gpsIcon.setOnClickListener {  }
        }
    }
}
