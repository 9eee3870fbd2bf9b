/*
 * Shows one NFT token entry passed in the launching intent and wires its share, copy, send,
 * marketplace and explorer actions. onCreate registers with EventBus and runs initView, which
 * fills the views from the entry and then starts background checks (on-chain owner for 721,
 * on-chain balance for 1155, a stored action record), any of which can dim and disable the Send
 * row. For three staking-related contracts it also asks the view model for bucket info, whose
 * LiveData later reveals the bucket section and may disable Send too. An account-switch event
 * re-enables Send and runs initView again, and onDestroy unregisters from EventBus.
 */
package io.selnorio.iopay.wallet

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavotra.w3bstream.utils.extension.ellipsis
import com.quavotra.w3bstream.utils.extension.setClickSpan
import app.staking.ContractAddresses
import app.dialog.NftShareDialog
import app.model.AccountEvent
import app.utils.gone
import app.utils.loadGif
import app.utils.loadImage
import app.utils.ToastUtils2.showToast
import app.utils.toDecimal as toSafeBigDecimal
import app.utils.visible
import app.util.GlobalState
import app.util.WalletHelper as AccountManager
import rc.Analytics as EventTracker
import app.util.PageEventUtil as StatisticsHelper
import app.util.WalletHelper
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.NftTokenEntry
import io.selnorio.iopay.databinding.ActivityNftTokenDetailBinding
import io.selnorio.iopay.databinding.ViewPopSbtBinding
import io.selnorio.iopay.transaction.NftTransferActivity
import io.selnorio.iopay.wallet.viewmodel.NftTokenDetailViewModel
import io.selnorio.iopay.xapp.XAppsActivity
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.uiThread
import wallet.web3.Web3Delegate

/**
 * Show nft token detail
 */
class NftTokenDetailActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivityNftTokenDetailBinding>(R.layout.activity_nft_token_detail) {

    /**
     * Read once on first access; the safe cast yields null when the extra is missing or is not a
     * NftTokenEntry, which onCreate checks before anything else.
     */
    private val tokenEntry by lazy {
        intent.getParcelableExtra<Parcelable>("key_nft_token") as? NftTokenEntry
    }

    /**
     * Lazy, so the view model is fetched and added as a lifecycle observer of this activity only
     * once, even though initView can run several times.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(NftTokenDetailViewModel::class.java).apply {
            this@NftTokenDetailActivity.lifecycle.addObserver(this)
        }
    }

    /**
     * Used by onCreate and by the explorer URL built in the bucket observer.
     */
    public fun getToken(): NftTokenEntry? {
        return tokenEntry
    }

    public fun getTokenViewModel(): NftTokenDetailViewModel {
        return viewModel
    }

    /**
     * Downloads the raw file first so the format can be read from the file itself: a GIF goes
     * through loadGif, anything else through loadImage, both with icon_nft_default as the fallback
     * drawable.
     */
    public fun loadTokenImage(url: String?){
        Glide.with(this).downloadOnly().load(url).into(object : CustomTarget<File>(){
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                if (ImageUtils.getImageType(resource) == ImageUtils.ImageType.TYPE_GIF) {
                    mBinding.mIvTokenImage.loadGif(resource, R.drawable.icon_nft_default)
                } else {
                    mBinding.mIvTokenImage.loadImage(resource, R.drawable.icon_nft_default)
                }
            }

            // The target hands the file straight to the image view and holds no resource of its
            // own, so there is nothing to release here.
            override fun onLoadCleared(placeholder: Drawable?) {

            }

        })
    }

    /**
     * Runs again on every account switch, so each branch below sets both the shown and the hidden
     * state and replaces earlier click listeners.
     */
    override fun initView() {
        setToolbarSubmitImage(R.drawable.icon_nft_share)
        setToolbarSubmitThemeColor()
        setToolbarSubmitClick {
            tokenEntry?.let { tokenEntry ->
                NftShareDialog(this, tokenEntry).show()
            }
            // The share event is tracked even when there is no token entry to share.
            EventTracker.track("action_nft_share")
        }
        val chainId = UserStore.chainId
        // On any chain other than 4689 the market row is hidden and Send takes the gradient style
        // with white text and a white-tinted send icon.
        if (chainId != 4689) {
            mBinding.mLlMarket.gone()
            mBinding.mLlSend.setBackgroundResource(R.drawable.btn_shape_gradient_common)
            mBinding.mTvSend.setTextColor(ColorUtils.getColor(R.color.white))
            AppCompatResources.getDrawable(this, R.drawable.ic_send)?.let { drawable ->
                DrawableCompat.setTint(drawable, ColorUtils.getColor(R.color.white))
                mBinding.mIvSend.setImageDrawable(drawable)
            }
        }
        // Keep the token image square
        mBinding.mIvTokenImage.post {
            // The width is only known after layout, hence the post; the height is then set equal
            // to it.
            val layoutParams = mBinding.mIvTokenImage.layoutParams
            layoutParams.height = mBinding.mIvTokenImage.width
            mBinding.mIvTokenImage.layoutParams = layoutParams
        }
        tokenEntry?.let { tokenEntry ->
            loadTokenImage(tokenEntry.tokenUrl)
            setToolbarTitle(tokenEntry.name)
            mBinding.mTvName.text = tokenEntry.name
            tokenEntry.contract.ellipsis(6, 8)
                .let { txt ->
                    mBinding.mTvContract.text =
                        txt.setClickSpan(txt, ContextCompat.getColor(this, R.color.color_title)) {
                            WalletHelper.gotoExplorer(tokenEntry.contract)
                            EventTracker.track("action_home_nft_contract_click")
                        }
                    // Without a LinkMovementMethod the ClickableSpan would never receive taps.
                    mBinding.mTvContract.movementMethod = LinkMovementMethod()
                }
            mBinding.mTvTokenId.text = getString(R.string.nft_no, tokenEntry.tokenId)
            // For example type "721" displays as "ERC-721".
            mBinding.mTvType.text = "ERC-" + tokenEntry.type
            // The amount row is shown only for 1155 tokens whose amount parses above zero, e.g.
            // "3" shows and "0" does not; otherwise it keeps its layout state.
            if (tokenEntry.type == "1155" && tokenEntry.amount.toSafeBigDecimal() > BigDecimal.ZERO) {
                mBinding.mTvAmount.visible()
                mBinding.mTvAmount.text = Utils.getApp().getString(R.string.nft, tokenEntry.amount)
            }

            // Soulbound tokens cannot be sent, so the Send row is hidden and the badge opens an
            // explanation popup instead.
            if (tokenEntry.sbt) {
                mBinding.ivSbt.visible()
                mBinding.mLlSend.gone()
                mBinding.ivSbt.setOnClickListener {
                    showSbtInfoPopup()
                }
            } else {
                mBinding.ivSbt.gone()
                mBinding.mLlSend.visible()
            }

            // The network lookup runs on the IO dispatcher; the lifecycleScope job is cancelled
            // with the activity, so the text is never set on a destroyed view.
            lifecycleScope.launch {
                val network = withContext(Dispatchers.IO) {
                    WalletHelper.getCurrentNetwork()
                }
                mBinding.mTvNetwork.text = network?.name
            }

            // Skipped when there is no current wallet or it is an AA wallet. The tokenId must be a
            // decimal string for BigInteger; if the owner differs from the current account
            // address, or there is no account, Send is disabled.
            if (tokenEntry.type == "721") {
                doAsync {
                    val wallet = WalletHelper.getCurrentWallet()
                    if (wallet != null && !wallet.isAAWallet()) {
                        val tokenOwner =
                            Web3Delegate.getNftOwner(tokenEntry.contract, BigInteger(tokenEntry.tokenId))
                        // The current account does not own this token
                        if (AccountManager.getCurrentAccount()?.address != tokenOwner) {
                            uiThread {
                                mBinding.mLlSend.isEnabled = false
                                mBinding.mLlSend.alpha = 0.5f
                            }
                        }
                    }
                }
            }

            if (tokenEntry.type == "1155") {
                doAsync {
                    // The ?: true treats a missing wallet like an AA wallet, so the balance check
                    // runs only for a present non-AA wallet.
                    if (!(WalletHelper.getCurrentWallet()?.isAAWallet() ?: true)) {
                        val balance =
                            Web3Delegate.getNftBalance(tokenEntry.contract, BigInteger(tokenEntry.tokenId))
                        // A non-numeric amount counts as 0, so any balance passes; with amount "5"
                        // and an on-chain balance of 3, Send is disabled.
                        if (balance < (tokenEntry.amount.toIntOrNull() ?: 0)) {
                            uiThread {
                                mBinding.mLlSend.isEnabled = false
                                mBinding.mLlSend.alpha = 0.5f
                            }
                        }
                    }
                }
            }

            doAsync {
                // With no current account the query uses an empty address.
                val address = AccountManager.getCurrentAccount()?.address ?: ""
                val actionRecord = AppDatabase.getInstance(Utils.getApp()).actionRecordDao()
                    .queryByNftTokenId(
                        address,
                        chainId, tokenEntry.contract, tokenEntry.tokenId
                    )
                // Only a stored record for this account, chain, contract and token whose status is
                // -1 disables Send; no record leaves it unchanged.
                if (actionRecord != null && -1 == actionRecord.status) {
                    uiThread {
                        mBinding.mLlSend.isEnabled = false
                        mBinding.mLlSend.alpha = 0.5f
                    }
                }
            }

            // The same three-contract test decides both the bucket-info request and the visibility
            // of the scan link below.
            if (tokenEntry.contract == "0x68db92a6a78a39dcaff1745da9e89e230ef49d3d" || tokenEntry.contract == ContractAddresses.getRewardAddress() || tokenEntry.contract == ContractAddresses.getProxyAddress()) {
                getTokenViewModel().getBucketInfo(tokenEntry.contract, tokenEntry.tokenId)
            }
            mBinding.tvViewScan.visibility =
                if (tokenEntry.contract == "0x68db92a6a78a39dcaff1745da9e89e230ef49d3d" || tokenEntry.contract == ContractAddresses.getRewardAddress() || tokenEntry.contract == ContractAddresses.getProxyAddress()) View.VISIBLE else View.GONE
            // Each emission reveals the bucket section and its scroll arrow; a status equal to the
            // localized unstaking text also disables Send.
            viewModel.bucketInfoLiveData.observe(this) { bucketInfoBean ->
                mBinding.llBucket.visible()
                mBinding.ivDown.visible()
                mBinding.tvBucketAmount.text = bucketInfoBean.amount
                mBinding.tvBucketDuration.text = bucketInfoBean.duration
                mBinding.tvBucketLock.text = bucketInfoBean.lock
                mBinding.tvBucketStatus.text = bucketInfoBean.status
                mBinding.tvBucketVote.text = bucketInfoBean.vote
                if (bucketInfoBean.status == Utils.getApp().getString(R.string.stake_status_unstaking)) {
                    mBinding.mLlSend.isEnabled = false
                    mBinding.mLlSend.alpha = 0.5f
                }
                mBinding.tvViewScan.setOnClickListener {
                    // The explorer path depends on the contract: the first literal gets the bucket
                    // page, the second literal the v2 page, any other the network root.
                    val url = if (tokenEntry.contract == "0x68db92a6a78a39dcaff1745da9e89e230ef49d3d") {
                        "https://explorer.example/nft-bucket/${getToken()?.tokenId}"
                    } else if (tokenEntry.contract == "0x8ee521d2179576bcc4bd33a00904e96a11678052") {
                        "https://explorer.example/nft-bucket-v2/${getToken()?.tokenId}"
                    } else {
                        "https://network.example/"
                    }
                    val intent = Intent(this, XAppsActivity::class.java)
                    intent.putExtra("BROWSER_URL", url)
                    startActivity(intent)
                }
            }
        }

        // Both copy buttons confirm with a toast and track a separate event.
        mBinding.mIvContractCopy.setOnClickListener {
            ClipboardUtils.copyText(tokenEntry?.contract)
            showToast(getString(R.string.copy_success))
            EventTracker.track("action_home_nft_contract_copy")
        }
        mBinding.mIvTokenIdCopy.setOnClickListener {
            ClipboardUtils.copyText(tokenEntry?.tokenId)
            showToast(getString(R.string.copy_success))
            EventTracker.track("action_home_nft_tokenid_copy")
        }
        mBinding.mLlSend.setOnClickListener {
            // The wallet the current-wallet lookup last found: the main thread queries no database.
            if (GlobalState.wallet?.isWatch == true) {
                WalletHelper.showWatchTip(this)
            } else {
                // The full token entry is passed on under the same key this activity reads.
                startActivity<NftTransferActivity>("key_nft_token" to tokenEntry)
                EventTracker.track("action_nft_send")
            }
        }
        mBinding.mLlMarket.setOnClickListener {
            val intent = Intent(this, XAppsActivity::class.java)
            intent.putExtra(
                "BROWSER_URL",
                "https://nft.mimo.exchange/collections/${tokenEntry?.contract}/${tokenEntry?.tokenId}"
            )
            startActivity(intent)
            EventTracker.track("action_home_nft_marketplace")
        }
        // Hide the scroll-down arrow once the bottom is reached
        mBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (mBinding.scrollView.getChildAt(0).height <= scrollY + mBinding.scrollView.height) {
                mBinding.ivDown.gone()
            }
        })
        mBinding.ivDown.setOnClickListener {
            // Jumps to the bottom, which triggers the scroll listener that hides the arrow.
            mBinding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }


    /**
     * Builds a small popup below the soulbound badge; only the appended learn-more part is
     * clickable and opens its page in XAppsActivity.
     */
    fun showSbtInfoPopup() {
        val binding = ViewPopSbtBinding.inflate(LayoutInflater.from(this))
        val p = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val spanString = getString(R.string.learn_more_short)
        val str = getString(R.string.sbts_are_issued_by)
        binding.infoText.text =
            str.plus(spanString)
                .setClickSpan(spanString, ColorUtils.getColor(R.color.color_617AFF)) {
                    val intent = Intent(this, XAppsActivity::class.java)
                    intent.putExtra("BROWSER_URL", "https://network.example/blog/iip-voter-sbt")
                    startActivity(intent)
                }
        binding.infoText.movementMethod = LinkMovementMethod()
        // Lets a tap outside the popup dismiss it.
        p.isOutsideTouchable = true
        p.showAsDropDown(mBinding.ivSbt)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // finish() only schedules closing, so the rest of onCreate still runs; with a null entry
        // initView skips everything that depends on the token.
        if (getToken() == null) {
            finish()
        }
        super.onCreate(savedInstanceState)
        // Registered before initView so account switches are received for the whole life of the
        // screen; onDestroy unregisters to match.
        EventBus.getDefault().register(this)
        initView()

        val statisticParams = HashMap<String, String>()
        // A missing token is logged with an empty name.
        statisticParams["name"] = getToken()?.name ?: ""
        StatisticsHelper.logEvent("nftdetail", statisticParams)
    }


    public override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * MAIN mode is needed because the handler changes views and reruns initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onWalletSwitchEvent(event: AccountEvent) {
        // Re-running initView on an account switch repeats the owner, balance and pending-record
        // checks against the new current account. Send starts enabled again before those checks.
        mBinding.mLlSend.isEnabled = true
        mBinding.mLlSend.alpha = 1f
        initView()
    }

    companion object
}
