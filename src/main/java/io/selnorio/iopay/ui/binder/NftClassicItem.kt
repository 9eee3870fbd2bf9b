/*
 * Pairs an NFT entry with the count shown in its row's amount label.
 */
package io.selnorio.iopay.ui.binder

import androidx.annotation.Keep
import io.selnorio.iopay.data.db.NftTokenEntry

@Keep
data class NftClassicItem(val nft: NftTokenEntry, val amount: Int)
