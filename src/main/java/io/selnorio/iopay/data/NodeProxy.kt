/*
 * Carries a node's address, name, type, custom flag and optional symbol between Android components
 * as a Parcelable. writeToParcel and createFromParcel must use the same field order: two strings,
 * an int, the flag as an int, then the nullable symbol.
 */
package io.selnorio.iopay.data

import android.os.Parcel
import android.os.Parcelable

data class NodeProxy(
    var address:String,
    var name :String,
    var type:Int,
    var custom:Boolean,
    var symbol:String?
):Parcelable{

    companion object CREATOR: Parcelable.Creator<NodeProxy> {
        override fun createFromParcel(parcel: Parcel): NodeProxy {
            return NodeProxy(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NodeProxy?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeInt(type)
        // The flag is written as 1 or 0, and createFromParcel reads any nonzero int as true.
        parcel.writeInt(if(custom) 1 else 0)
        parcel.writeString(symbol)
    }
}
