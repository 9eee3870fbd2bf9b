package app.utils

import android.widget.ImageView
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import java.math.BigDecimal

// io1.. to the 0x form, and back.
fun String.toEvmAddress(): String = WalletHelper.toHexAddress(trim())
fun String.toIoAddress(): String = WalletHelper.toBech32Address(trim())
// The checksum form an added AA wallet is stored in.
fun String.normalizeAddress(): String = ToastUtils2.toChecksumAddress(this)
// 0x1234...abcd
fun String.shortenAddress(before: Int = 6, after: Int = 4): String =
    if (length <= before + after) this else take(before) + "..." + takeLast(after)

fun isEmailValid(email: String): Boolean = ToastUtils2.isEmail(email)

// The wallet picture of an address.
fun ImageView.setNFTAvatarView(address: String, placeholder: Int) =
    ViewUtils.loadImage(this, WalletHelper.getJazziconUrl(address), placeholder)

// The form the wallet table keeps (its rows are migrated to the 0x form at start).
val String.iotexBech32Address: String get() = WalletHelper.toHexAddress(this)

fun BigDecimal.formatPrice(): String = TokenBalanceUtils.formatPrice(toPlainString())
