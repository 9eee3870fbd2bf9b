/*
 * Source-only lint annotation that limits Int values to the four AddressType_ constants in
 * BitcoinWallet.kt.
 */
package io.selnorio.iopay.data.db

import androidx.annotation.IntDef

@IntDef(
    AddressType_Legacy,
    AddressType_NestedSegwit,
    AddressType_NativeSegwit,
    AddressType_Taproot,
)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER
)
annotation class BitcoinAddressType
