/*
 * Renders a shareable receipt for one transaction record and lets the user save the receipt or
 * share it as an image. A record of type 1 fills the token-transfer block, and any other type
 * fills the NFT block, whose logo arrives through the view model's LiveData. The amount label is
 * set first, and the fiat value is filled in later on the UI thread after a background database
 * lookup of the price. The hash, addresses and time are shared by both layouts. Save and share
 * both render the poster view into a bitmap through `saveScreenshot`.
 */
package io.selnorio.iopay.wallet.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.IntentUtils
import com.quavotra.w3bstream.utils.extension.setClickSpan
import rc.Analytics as FirebaseLogger
import app.util.QrCodeUtil
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import app.utils.asBigDecimal
import app.utils.hide
import app.utils.loadImage
import app.utils.show
import app.utils.ToastUtils2.showToast
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.ActionRecordEntry
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.databinding.DialogTransferShareBinding
import io.selnorio.iopay.viewmodel.token.NftViewModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class TransferShareDialog(val actionRecordEntry: ActionRecordEntry) :
    BaseBindDialog<NftViewModel, DialogTransferShareBinding>(R.layout.dialog_transfer_share) {

    override fun initData() {
        // Type 1 shows the transfer layout and hides the NFT layout; every other type does the
        // opposite.
        if (actionRecordEntry.type == 1) {
            getMBinding().llTrans.show()
            getMBinding().llNft.hide()
            var nativeCurrency: String
            // A blank contract means a native-coin transfer. Its symbol comes from preferences,
            // defaulting to "IOTX", so the amount text can be set at once. Only the price needs
            // the database.
            if(actionRecordEntry.contract.isBlank()) {
                nativeCurrency =
                SPUtils.getInstance().getString("sp_rpc_network_native_currency", "IOTX")
                setTransferAmountText(nativeCurrency)

                doAsync {
                    val rpcNetwork = AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao()
                        .queryRPCNetworkByChainId(WalletHelper.getCurrentChainId())
                    val price = rpcNetwork?.currencyPrice.asBigDecimal()
                    uiThread {
                        updateAmountText(actionRecordEntry.value, price)
                    }
                }
            } else {
                // For a token contract, both the symbol and the price come from the token table.
                // Both labels are set together on the UI thread once the query returns, and the
                // stored native symbol is the fallback when no token row exists.
                doAsync {
                    val token = AppDatabase.getInstance(Utils.getApp()).tokenDao()
                        .queryByAddress(WalletHelper.getCurrentChainId(), actionRecordEntry.contract)
                    nativeCurrency = token?.symbol ?: SPUtils.getInstance()
                        .getString("sp_rpc_network_native_currency", "IOTX")
                    uiThread {
                        setTransferAmountText(nativeCurrency)
                        updateAmountText(actionRecordEntry.value, token?.price.asBigDecimal())
                    }

                }
            }
            setTransactionStatusLabel(actionRecordEntry)
        } else {
            getMBinding().llTrans.hide()
            getMBinding().llNft.show()
            getMBinding().tvNftName.text = actionRecordEntry.name
            setNftStatusLabel(actionRecordEntry)
            getMBinding().tvNftNo.text = getString(R.string.nft_no, actionRecordEntry.nftTokenId)
            // This call asks the view model to load the logo, and the observer below receives the
            // result. An empty or failed result shows the default NFT icon.
            mViewModel.getNftTokenLogo(
                WalletHelper.getCurrentChainId(),
                actionRecordEntry.contract,
                actionRecordEntry.nftTokenId
            )
            mViewModel.getTokenLogo().observe(this) {
                getMBinding().ivNft.loadImage(it, R.drawable.icon_nft_default)
            }
        }

        // The displayed hash is converted for the current network, but the click handler passes
        // the raw hash to the explorer.
        val hash = WalletHelper.toAddressForNetwork(actionRecordEntry.hash)
        getMBinding().tvHash.text = hash.setClickSpan(
            hash,
            ColorUtils.getColor(R.color.color_617AFF)
        ) {
            WalletHelper.viewTransaction(actionRecordEntry.hash)
        }

        // Without a `LinkMovementMethod`, the click span on the hash never receives taps.
        getMBinding().tvHash.movementMethod = LinkMovementMethod()

        // Addresses are shortened to their first 6 and last 8 characters, with the middle
        // abbreviated.
        getMBinding().tvTo.text =
            TokenBalanceUtils.abbreviateMiddle(WalletHelper.toAddressForNetwork(actionRecordEntry.to), 6, 8)

        getMBinding().tvFrom.text =
            TokenBalanceUtils.abbreviateMiddle(WalletHelper.toAddressForNetwork(actionRecordEntry.from), 6, 8)

        // The timestamp string is read as epoch milliseconds and formatted with an English locale.
        getMBinding().tvTime.text = TimeUtils.millis2String(
            actionRecordEntry.timestamp.toLong(), SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        )

        getMBinding().ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Only success is toasted here, because `saveScreenshot` already shows the failure toast.
        getMBinding().tvSave.setOnClickListener {
            saveScreenshot {
                if (it != null) {
                    showToast(Utils.getApp().getString(R.string.saved_successfully))
                }
            }
        }

        // The share sheet is started from the application context, and the event is logged only
        // when an image was saved.
        getMBinding().tvShare.setOnClickListener {
            saveScreenshot { uri ->
                if (uri != null) {
                    val intent = IntentUtils.getShareImageIntent(uri)
                    Utils.getApp().startActivity(intent)
                    FirebaseLogger.logEvent("action_action_txn_share")
                }
            }
        }
    }

    /**
     * Status 0 is failed (red), 1 is success and -1 is waiting; any other value leaves the label
     * as the layout defines it.
     */
    private fun setNftStatusLabel(item: ActionRecordEntry) {
        when(item.status) {
            0 -> {
                getMBinding().tvNftStatus.setText(R.string.sent_nft_failed)
                getMBinding().tvNftStatus.setTextColor(ColorUtils.getColor(R.color.color_E53737))
            }
            1 -> {
                getMBinding().tvNftStatus.setText(R.string.sent_nft_success)
                getMBinding().tvNftStatus.setTextColor(ColorUtils.getColor(R.color.color_617AFF))
            }
            -1 -> {
                getMBinding().tvNftStatus.setText(R.string.waiting)
                getMBinding().tvNftStatus.setTextColor(ColorUtils.getColor(R.color.color_617AFF))
            }
        }
    }

    private fun setTransferAmountText(nativeCurrency: String) {
        // Direction is an exact string comparison with the current wallet address: a match
        // prefixes "+", and anything else, including a difference only in letter case, prefixes
        // "-".
        if (actionRecordEntry.to == WalletHelper.getWalletAddress()) {
            getMBinding().tvAmount.text =
                "+ ${TokenBalanceUtils.formatDisplayBalance(actionRecordEntry.value)} ${nativeCurrency}"
        } else {
            getMBinding().tvAmount.text =
                "- ${TokenBalanceUtils.formatDisplayBalance(actionRecordEntry.value)} ${nativeCurrency}"
        }
    }

    /**
     * The fiat value is amount times unit price. For example, an amount of 2.5 at a price of 0.04
     * gives 0.1, which is shown as "+ $ 0.1" for an incoming transfer.
     */
    private fun updateAmountText(amount: String?, price: BigDecimal) {
        val decimalValue =
            TokenBalanceUtils.formatDisplayBalance(amount.asBigDecimal().multiply(price).toString())
        if (actionRecordEntry.to == WalletHelper.getWalletAddress()) {
            getMBinding().tvValue.text = "+ $ $decimalValue"
        } else {
            getMBinding().tvValue.text = "- $ $decimalValue"
        }
    }

    private fun setTransactionStatusLabel(item: ActionRecordEntry) {
        when(item.status) {
            0 -> {
                getMBinding().tvStatus.setText(R.string.failed)
                getMBinding().tvStatus.setTextColor(ColorUtils.getColor(R.color.color_E53737))
            }
            1 -> {
                getMBinding().tvStatus.setText(R.string.success)
                getMBinding().tvStatus.setTextColor(ColorUtils.getColor(R.color.color_617AFF))
            }
            -1 -> {
                getMBinding().tvStatus.setText(R.string.waiting)
                getMBinding().tvStatus.setTextColor(ColorUtils.getColor(R.color.color_617AFF))
            }
        }
    }

    /**
     * The callback receives the saved URI, or null after the failure toast, so callers only need
     * to handle success.
     */
    private fun saveScreenshot(cb: ((Uri?) -> Unit)?) {
        val bitmap = createBitmapFromView(getMBinding().llPoster)
        // The current millisecond time in the file name keeps repeated saves of the same symbol
        // from sharing a name.
        val imageName = "${actionRecordEntry.symbol}_${System.currentTimeMillis()}.jpg"
        val savedUri: Uri? = QrCodeUtil.saveImage(bitmap, imageName)
        if (savedUri != null) {
            cb?.invoke(savedUri)
        } else {
            showToast(Utils.getApp().getString(R.string.saved_fail))
            cb?.invoke(null)
        }
    }

    /**
     * The bitmap uses the view's current laid-out size, so the view must already be measured.
     * Width or height 0 makes `Bitmap.createBitmap` throw.
     */
    private fun createBitmapFromView(view: View): Bitmap {
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(returnedBitmap)
        // RGB_565 has no alpha, so white is painted first to make transparent areas of the poster
        // come out white.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return returnedBitmap
    }
}
