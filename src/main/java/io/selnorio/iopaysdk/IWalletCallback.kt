/*
 * Defines the one-call Binder protocol by which a service pushes an array of WalletInfo
 * parcelables back to the client. It also holds the transact helper that all three interfaces in
 * this package use for outgoing calls. The Proxy writes the array as a typed array, and the stub
 * rebuilds it with WalletInfo.CREATOR, so a null array arrives as null.
 */
package io.selnorio.iopaysdk

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * Binder interface the wallet service answers with the wallets that can pay.
 */
interface IWalletCallback : IInterface {
    fun onWalletsLoaded(wallets: Array<WalletInfo>?)

    abstract class WalletCallbackStub : Binder(), IWalletCallback {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            if (code != TRANSACTION_WALLETS_LOADED) return super.onTransact(code, data, reply, flags)
            data.enforceInterface(DESCRIPTOR)
            onWalletsLoaded(data.createTypedArray(WalletInfo.CREATOR))
            reply?.writeNoException()
            return true
        }

        companion object {
            fun asInterface(binder: IBinder): IWalletCallback =
                binder.queryLocalInterface(DESCRIPTOR) as? IWalletCallback ?: Proxy(binder)
        }
    }

    private class Proxy(private val remote: IBinder) : IWalletCallback {
        override fun asBinder(): IBinder = remote

        override fun onWalletsLoaded(wallets: Array<WalletInfo>?) = transact(remote, DESCRIPTOR, TRANSACTION_WALLETS_LOADED) {
            it.writeTypedArray(wallets, 0)
        }
    }

    companion object {
        const val DESCRIPTOR = "io.selnorio.iopaysdk.IWalletCallback"
        const val TRANSACTION_WALLETS_LOADED = IBinder.FIRST_CALL_TRANSACTION
    }
}

// Sends one call to a remote binder and waits for its reply.
internal fun transact(remote: IBinder, descriptor: String, code: Int, write: (Parcel) -> Unit) {
    val data = Parcel.obtain()
    val reply = Parcel.obtain()
    try {
        // The interface token must go first so the receiver's enforceInterface passes.
        // readException rethrows an exception reported by the remote side. The finally block
        // recycles both parcels even when that happens.
        data.writeInterfaceToken(descriptor)
        write(data)
        remote.transact(code, data, reply, 0)
        reply.readException()
    } finally {
        reply.recycle()
        data.recycle()
    }
}
