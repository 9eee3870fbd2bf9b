package io.selnorio.iopay.wallet.web3.aawallet

import app.bitcoin.BitcoinTest.Companion.off
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.EmailBinderStandIn
import stubs.server.PaymasterStandIn

@RunWith(RobolectricTestRunner::class)
class JsonRpcManagerTest {
    /**
     * wallet J44 (and the J16 email step): an AA account asks the paymaster for free gas once, and binds an email
     * with the code mailed to it, getting the binder's signature; a wrong code gets none.
     */
    @Test
    fun paymasterGrantsGasAndBinderSignsEmail() {
        val account = "0x8ba1f109551bd432803012645ac136ddd64dba72"
        off {
            assertEquals("0", JsonRpcManager.getGasRemain(account)!!.remain)
            assertEquals(true, JsonRpcManager.requestGas(account))
            assertEquals(false, JsonRpcManager.requestGas(account))
            assertEquals(PaymasterStandIn.allowance.toString(), JsonRpcManager.getGasRemain(account)!!.remain)

            JsonRpcManager.sendEmailCode(account, "a@b.example")
            assertNull(JsonRpcManager.verifyCode(account, "a@b.example", "wrong"))
            JsonRpcManager.sendEmailCode(account, "a@b.example")
            val code = EmailBinderStandIn.sent["$account a@b.example"]!!
            assertEquals(EmailBinderStandIn.signature(account, "a@b.example"), JsonRpcManager.verifyCode(account, "a@b.example", code))
        }
    }
}
