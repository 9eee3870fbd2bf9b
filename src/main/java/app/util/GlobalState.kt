/*
 * Holds process-wide state in a singleton: the selected wallet, a cached delegate account list,
 * the six-asterisk mask text and four onboarding guide pages, each pairing an image with a title
 * and a subtitle string resource.
 */
package app.util

import app.delegate.query.DelegateQuery
import guide.GuidePage
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.Wallet

object GlobalState {
    var wallet: Wallet? = null
    // Callers that reach the state as GlobalState.instance or through accessor calls.
    val instance: GlobalState get() = this
    /**
     * The wallet property already generates the JVM methods getWallet and setWallet, so these
     * explicit functions need other JVM names to avoid a signature clash; every accessor reads or
     * writes the same field.
     */
    @JvmName("currentWallet")
    fun getWallet(): Wallet? = wallet
    fun getCurrentWallet(): Wallet? = wallet
    @JvmName("changeWallet")
    fun setWallet(w: Wallet?) { wallet = w }
    var accountList: List<DelegateQuery.DelegateItem>? = null
    val maskText = "******"
    val guideItems = listOf(
        GuidePage(
            R.drawable.ic_guide_image_1,
            R.string.app_initial_guide_tip_1,
            R.string.app_initial_guide_sub_tip_1
        ),
        GuidePage(
            R.drawable.ic_guide_image_2,
            R.string.app_initial_guide_tip_2,
            R.string.app_initial_guide_sub_tip_2
        ),
        GuidePage(
            R.drawable.ic_guide_image_3,
            R.string.app_initial_guide_tip_3,
            R.string.app_initial_guide_sub_tip_3
        ),
        GuidePage(
            R.drawable.ic_guide_image_4,
            R.string.app_initial_guide_tip_4,
            R.string.choose_from_defi_nfts_gamefi_depin
        )
    )
}
