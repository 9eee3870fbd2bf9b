package io.selnorio.iopaysdk

import android.os.Parcel
import android.os.Parcelable

/**
 * [Payload] to be parcelable by Wallet service, the final destination to set its content
 * and send over to dapp aka web3 client.
 *
 * The web3 client will decode it with the ethereum ABI facility
 */
class Payload(val content: ByteArray?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeByteArray records the length (-1 for null), so a null content survives the round
        // trip.
        parcel.writeByteArray(content)
    }

    /**
     * createByteArray returns null for a null written array, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.createByteArray())

    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload = Payload(parcel)

        override fun newArray(size: Int): Array<Payload?> = arrayOfNulls(size)
    }
}
