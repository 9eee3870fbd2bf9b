/*
 * Runs the general settings screen, tying each control to a stored preference, the view model or
 * an event-bus post. For the EVM-address and developer-mode switches, initView sets the checked
 * state from stored values before attaching listeners. initView then calls observeData, which gets
 * a device token (stored or freshly fetched) and asks the view model for both push states; the
 * LiveData results then set the two notification switches. The avatar choice is an int in SPUtils
 * that refreshAvatars turns into one highlighted card. When the empty-wallet extra is true, the
 * push, web3, developer, avatar and geo sections are hidden, and updateGeoLayout leaves the geo
 * section untouched.
 */
package io.selnorio.iopay.setting

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SPUtils
import org.greenrobot.eventbus.EventBus
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.ActivityGeneralBinding
import io.selnorio.iopay.meta.ui.w3bstream.W3bStreamActivity
import io.selnorio.iopay.viewmodel.setting.GeneralViewModel
import language.LanguageManager
import app.model.DeveloperModeEvent
import app.model.RefreshEvent
import app.model.WalletAvatarChangeEvent
import org.jetbrains.anko.startActivity
import rc.Analytics
import app.util.GlobalState
import app.util.NotificationHelper
import app.util.PageEventUtil
import app.util.WalletHelper
import app.utils.gone
import app.utils.ViewUtils.loadAvatar
import app.utils.show
import app.utils.ToastUtils2.showToast
import wallet.web3.Web3Type

class GeneralActivity :
    BaseBindToolbarActivity<GeneralViewModel, ActivityGeneralBinding>(R.layout.activity_general) {
    companion object {
        /**
         * Passes isEmpty under "key_empty_wallet". A null context makes the call do nothing.
         */
        fun start(activity: Context?, isEmpty: Boolean) {
            activity?.startActivity(Intent(activity, GeneralActivity::class.java).apply {
                putExtra("key_empty_wallet", isEmpty)
            })
        }
    }

    /**
     * key_empty_wallet 是否是空包数据
     **/
    private val emptyWalletFlag by lazy {
        // Read once, on first use. A missing intent or a missing extra both give false.
        intent?.getBooleanExtra("key_empty_wallet", false) ?: false
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.general))
        mBinding.tvLanguage.text = LanguageManager.getLanguageName(this)
        mBinding.lLanguage.setOnClickListener { LanguageSwitchActivity.start(this).also {
            Analytics.logEvent("click_switch_language")
        } }
        mBinding.lW3bstreamLayout.setOnClickListener { startActivity<W3bStreamActivity>().also {
            Analytics.logEvent("action_setting_w3bstream")
            PageEventUtil.logEvent("geolocation")
        } }
        mBinding.layoutAppearance.setOnClickListener{ startActivity(Intent(this, AppearanceActivity::class.java)) }
        // Acts only while GlobalState holds a wallet. It uses the stored DEVICE_TOKEN, or fetches
        // one asynchronously when that is empty. A null fetched token shows the failed toast and
        // sends nothing.
        mBinding.pushRegisterSwitch.setOnCheckedChangeListener { _, isChecked ->
            GlobalState.wallet?.let {
                val token = SPUtils.getInstance().getString("DEVICE_TOKEN", "")
                if (token.isEmpty()) {
                    NotificationHelper.fetchToken {
                        it?.let {
                            mViewModel.updateNotifyPushAll(it, isChecked)
                        } ?: run {
                            showToast(getString(R.string.failed))
                        }
                    }
                } else {
                    mViewModel.updateNotifyPushAll(token, isChecked)
                }
            }
        }
        // Same token flow as the push switch, but it runs with or without a wallet.
        mBinding.newsLetterSwitch.setOnCheckedChangeListener { _, isChecked ->
            val token = SPUtils.getInstance().getString("DEVICE_TOKEN", "")
            if (token.isEmpty()) {
                NotificationHelper.fetchToken {
                    it?.let {
                        mViewModel.updateNewsLetterPush(it, isChecked)
                    } ?: run {
                        showToast(getString(R.string.failed))
                    }
                }
            } else {
                mViewModel.updateNewsLetterPush(token, isChecked)
            }
        }
        val evmAddressEnabled = UserStore.web3Type
        mBinding.evmAddressSwitch.setSwitchTypeface(Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf"))
        // Checked means the stored web3Type equals Web3Type.WEB3.value. The listener is attached
        // afterwards, so this initial setChecked cannot trigger a write.
        mBinding.evmAddressSwitch.setChecked(evmAddressEnabled == Web3Type.WEB3.value)
        mBinding.evmAddressSwitch.setOnCheckedChangeListener { _, isChecked ->
            val type = if (!isChecked) Web3Type.IO else Web3Type.WEB3
            UserStore.setWeb3Type(type)
            EventBus.getDefault().post(RefreshEvent())
            Analytics.logEvent("action_setting_evm_address_switch")
        }
        mBinding.lEvmAddressSwitchLayout.visibility = View.VISIBLE
        observeData()
        // developer mode
        val interactor = SPUtils.getInstance().getBoolean("sp_developer_mode", false)
        mBinding.developerModeSwitch.setSwitchTypeface(Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf"))
        mBinding.developerModeSwitch.setChecked(interactor)
        mBinding.developerModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            SPUtils.getInstance().put("sp_developer_mode", isChecked)
            EventBus.getDefault().post(DeveloperModeEvent())
            Analytics.logEvent("action_network_developer_mode")
        }
        // llWeb3 stays visible only when the current chain id is 4689 or 4690. Any other id, for
        // example 1, hides it.
        if (WalletHelper.getCurrentChainId() != 4689 && WalletHelper.getCurrentChainId() != 4690) {
            mBinding.llWeb3.gone()
        }

        // Draws the highlight from the stored choice before any click can change it.
        refreshAvatars()
        mBinding.lDefault.setOnClickListener {
            // The three cards store 0, 1 and 2 under "sp_wallet_avatar". notifyAvatarChanged then
            // posts the change and redraws the highlight.
            SPUtils.getInstance().put("sp_wallet_avatar", 0)
            notifyAvatarChanged()
            Analytics.logEvent("action_setting_general_avatar")
        }
        mBinding.lEth.setOnClickListener {
            SPUtils.getInstance().put("sp_wallet_avatar", 1)
            notifyAvatarChanged()
            Analytics.logEvent("action_setting_general_avatar")
        }
        mBinding.lJazzicon.setOnClickListener {
            SPUtils.getInstance().put("sp_wallet_avatar", 2)
            notifyAvatarChanged()
            Analytics.logEvent("action_setting_general_avatar")
        }

        // Runs after all other setup, so an empty wallet hides llWeb3 whatever the chain id.
        if (isEmptyWallet()) { // 空包处理
            mBinding.llTransferPush.gone()
            mBinding.llWeb3.gone()
            mBinding.llDevelop.gone()
            mBinding.llAvatar.gone()
            mBinding.llGeoLayout.gone()
        }
    }

    /**
     * 判定是否是空包钱包
     **/
    fun isEmptyWallet() = emptyWalletFlag

    override fun initData() {
        // The stream-menu result arrives through streamMenuVisible, and updateGeoLayout decides
        // the geo row from it.
        mViewModel.loadPebbleMenu()
        mViewModel.streamMenuVisible.observe(this@GeneralActivity) {
            updateGeoLayout(it)
        }
    }

    private fun updateGeoLayout(visible: Boolean) {
        if (isEmptyWallet()) return // 空包不处理
        // A true result always shows the row. False does not hide it outright but defers to the
        // local flag checked in updateGeoLayoutVisibility.
        if (visible) {
            mBinding.llGeoLayout.show()
        } else {
            updateGeoLayoutVisibility()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a flag changed while another screen was in front shows up on
        // return.
        if (SPUtils.getInstance().getBoolean("sp_key_geo_location_error")) {
            mBinding.locationIcon.visibility = View.VISIBLE
        } else {
            mBinding.locationIcon.visibility = View.GONE
        }
    }

    /**
     * Does nothing without a wallet. On a bitcoin chain it uses the bitcoin address, or an empty
     * string when there is no bitcoin wallet. All three cards are reset to the plain background
     * first, so only one keeps the gradient stroke. For example, a stored 2 highlights the
     * jazzicon card, and 0 or any unknown value such as 5 highlights the default card.
     */
    fun refreshAvatars() {
        val wallet = GlobalState.wallet
        if (wallet != null) {
            val address = if (WalletHelper.isBitcoinChain()) {
                wallet.getBitcoinWallet()?.bitcoinAddress ?: ""
            } else {
                wallet.address
            }
            val defaultUrl =
                WalletHelper.getDefaultAvatarUrl(address)
            val ethUrl = WalletHelper.getEthAvatarUrl(address)
            val jazziconUrl = WalletHelper.getJazziconUrl(address)

            loadAvatar(mBinding.ivRobots, defaultUrl, R.drawable.icon_wallet_default)
            loadAvatar(mBinding.ivBlock, ethUrl, R.drawable.icon_wallet_default)
            loadAvatar(mBinding.ivJazz, jazziconUrl, R.drawable.icon_wallet_default)

            mBinding.lDefault.setBackgroundResource(R.drawable.shape_card_back)
            mBinding.lEth.setBackgroundResource(R.drawable.shape_card_back)
            mBinding.lJazzicon.setBackgroundResource(R.drawable.shape_card_back)
            when (SPUtils.getInstance().getInt("sp_wallet_avatar", 0)) {
                1 -> mBinding.lEth.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
                2 -> mBinding.lJazzicon.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
                else -> mBinding.lDefault.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
            }
        }
    }

    /**
     * Posts WalletAvatarChangeEvent first, then redraws this screen's own cards.
     */
    fun notifyAvatarChanged() {
        EventBus.getDefault().post(WalletAvatarChangeEvent())
        refreshAvatars()
    }

    /**
     * 根据本地配置决定 llGeoLayout 是否显示
     **/
    fun updateGeoLayoutVisibility() {
        // "sp_key_w3b_stream_menu_local" defaults to false, so the row is hidden unless that flag
        // was stored as true.
        if (SPUtils.getInstance().getBoolean("sp_key_w3b_stream_menu_local", false)) {
            mBinding.llGeoLayout.show()
        } else {
            mBinding.llGeoLayout.gone()
        }
    }

    /*********************************livedata observe****************************************/
    fun observeData() {
        // With an empty stored token, a fetch returning null skips both queries, so the two
        // switches keep their layout defaults.
        val token = SPUtils.getInstance().getString("DEVICE_TOKEN", "")
        if (token.isEmpty()) {
            NotificationHelper.fetchToken {
                it?.let { queryDeviceToken(it) }
            }
        } else {
            queryDeviceToken(token)
        }
        // The switches are set only from these observers, after the queries in queryDeviceToken
        // report back.
        mViewModel.newsLetterPush.observe(this@GeneralActivity) {
            updateNotifySwitch(it)
        }
        mViewModel.notifyPush.observe(this@GeneralActivity) {
            updatePushRegisterSwitch(it)
        }
    }

    private fun updateNotifySwitch(isOpen: Boolean?) {
        // Null means the query failed: a toast is shown and the switch is left as it is.
        if (isOpen != null) mBinding.newsLetterSwitch.setChecked(isOpen) else
            ToastUtils.showShort(R.string.failed)
    }

    private fun updatePushRegisterSwitch(isOpen: Boolean?) {
        if (isOpen != null) {
            // Besides setting the switch, a known state is also saved through
            // UserStore.setPushRegister.
            mBinding.pushRegisterSwitch.setChecked(isOpen)
            UserStore.setPushRegister(isOpen)
        } else {
            ToastUtils.showShort(R.string.failed)
        }
    }

    private fun queryDeviceToken(token: String) {
        // Both queries use the same token, whether it came from storage or from a fresh fetch.
        mViewModel.queryNotifyPush(token)
        mViewModel.queryNewsLetterPush(token)
    }
}
