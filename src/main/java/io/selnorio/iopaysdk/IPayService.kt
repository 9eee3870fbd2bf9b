/*
 * Defines a hand-written Binder protocol for a pay service. A caller registers a wallet callback,
 * then asks for a payment authorised by password or fingerprint, and results come back on a
 * PayResultCallback binder. The Proxy writes each call's arguments into a Parcel through the
 * shared transact helper. PayServiceStub.onTransact reads them back in the same order and
 * dispatches to the implementation. Both sides must agree on the descriptor, the transaction codes
 * and the field order, or the interface check fails or wrong values are read.
 */
package io.selnorio.iopaysdk

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * Binder interface of the wallet's pay service: it lists the wallets and pays a payload from one.
 */
interface IPayService : IInterface {
    fun setWalletCallback(callback: IWalletCallback)
    fun payWithPassword(walletId: Long, payload: Payload, password: String, callback: PayResultCallback)
    fun payWithFingerprint(walletId: Long, payload: Payload, callback: PayResultCallback)

    abstract class PayServiceStub : Binder(), IPayService {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        // For the three known codes it returns true and writes an empty no-exception reply; any
        // other code goes to Binder's default handling.
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            when (code) {
                TRANSACTION_WALLET_CALLBACK -> {
                    data.enforceInterface(DESCRIPTOR)
                    setWalletCallback(IWalletCallback.WalletCallbackStub.asInterface(data.readStrongBinder()))
                }
                TRANSACTION_PAY_PASSWORD -> {
                    data.enforceInterface(DESCRIPTOR)
                    // Reads walletId, payload, password and callback in the order
                    // Proxy.payWithPassword writes them; a null password string becomes empty.
                    payWithPassword(data.readLong(), Payload.createFromParcel(data), data.readString() ?: "",
                        PayResultCallback.PayCallbackStub.asInterface(data.readStrongBinder()))
                }
                TRANSACTION_PAY_FINGERPRINT -> {
                    data.enforceInterface(DESCRIPTOR)
                    payWithFingerprint(data.readLong(), Payload.createFromParcel(data),
                        PayResultCallback.PayCallbackStub.asInterface(data.readStrongBinder()))
                }
                else -> return super.onTransact(code, data, reply, flags)
            }
            reply?.writeNoException()
            return true
        }

        companion object {
            fun asInterface(binder: IBinder?): IPayService {
                // A null binder throws IllegalArgumentException. A binder from the same process
                // yields the local stub itself instead of a Proxy.
                val remote = requireNotNull(binder)
                return remote.queryLocalInterface(DESCRIPTOR) as? IPayService ?: Proxy(remote)
            }
        }
    }

    private class Proxy(private val remote: IBinder) : IPayService {
        override fun asBinder(): IBinder = remote

        override fun setWalletCallback(callback: IWalletCallback) =
            transact(remote, DESCRIPTOR, TRANSACTION_WALLET_CALLBACK) { it.writeStrongBinder(callback.asBinder()) }

        override fun payWithPassword(walletId: Long, payload: Payload, password: String, callback: PayResultCallback) =
            transact(remote, DESCRIPTOR, TRANSACTION_PAY_PASSWORD) {
                it.writeLong(walletId)
                payload.writeToParcel(it, 0)
                it.writeString(password)
                it.writeStrongBinder(callback.asBinder())
            }

        override fun payWithFingerprint(walletId: Long, payload: Payload, callback: PayResultCallback) =
            transact(remote, DESCRIPTOR, TRANSACTION_PAY_FINGERPRINT) {
                it.writeLong(walletId)
                payload.writeToParcel(it, 0)
                it.writeStrongBinder(callback.asBinder())
            }
    }

    companion object {
        const val DESCRIPTOR = "io.selnorio.iopaysdk.IPayService"
        /**
         * Codes count up from FIRST_CALL_TRANSACTION, and both sides depend on these exact values.
         */
        const val TRANSACTION_WALLET_CALLBACK = IBinder.FIRST_CALL_TRANSACTION
        const val TRANSACTION_PAY_PASSWORD = IBinder.FIRST_CALL_TRANSACTION + 1
        const val TRANSACTION_PAY_FINGERPRINT = IBinder.FIRST_CALL_TRANSACTION + 2
    }
}
