package wallet.web3

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.Hash
import org.web3j.utils.Numeric
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class CallEncoderTest {
    private fun word(hex: String) = hex.removePrefix("0x").padStart(64, '0')
    private fun word(n: Long) = word(n.toString(16))

    /** wallet J45: staking and guardian calls are ABI-encoded with their selectors and argument order. */
    @Test
    fun encodesStakingAndGuardianCalls() {
        val to = "0x8ba1f109551bd432803012645ac136ddd64dba72"
        assertEquals("0xa9059cbb" + word(to) + word(1000), StakingCallEncoder.encodeTransfer(to, BigInteger.valueOf(1000)))
        assertEquals("0x095ea7b3" + word(to) + word(5), GuardianCallEncoder.encodeApprove(to, BigInteger.valueOf(5)))
        // transferStake(address, uint64, uint8[]): the address before the index
        assertEquals(word(to) + word(7) + word(0x60) + word(0), StakingCallEncoder.encodeTransferStake(BigInteger.valueOf(7), to).drop(10))
        // addEmailGuardian(bytes32 emailHash, bytes signature)
        val email = Numeric.toHexStringNoPrefix(Hash.sha3("a@b.example".toByteArray()))
        assertEquals(email + word(0x40) + word(2) + "0102".padEnd(64, '0'), GuardianCallEncoder.encodeAddEmailGuardian("a@b.example", "0102").drop(10))
        assertEquals(10, GuardianCallEncoder.encodeStopRecovery().length) // the selector alone
    }
}
