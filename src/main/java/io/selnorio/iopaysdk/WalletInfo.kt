/*
 * Carries a wallet's id, name and fingerprint flag across the binder. writeToParcel and the Parcel
 * constructor must keep the same order, a long, then a string, then an int, with the flag stored
 * as 1 or 0.
 */
package io.selnorio.iopaysdk

import android.os.Parcel
import android.os.Parcelable

/**
 * Because this constructor is internal, code outside the module can get instances only through the
 * public Parcel constructor.
 */
class WalletInfo internal constructor(
    val id: Long,
    val name: String?,
    val fingerPrintEnabled: Boolean
) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(if (fingerPrintEnabled) 1 else 0)
    }

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() == 1
    )

    companion object CREATOR : Parcelable.Creator<WalletInfo> {
        override fun createFromParcel(parcel: Parcel): WalletInfo = WalletInfo(parcel)

        override fun newArray(size: Int): Array<WalletInfo?> = arrayOfNulls(size)
    }
}
