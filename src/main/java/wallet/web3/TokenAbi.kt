package wallet.web3

import java.math.BigInteger
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256

/** ERC-20 call data. */
object TokenAbi {

    /** transfer(address,uint256) */
    fun encodeTransfer(to: String, amount: BigInteger): String =
        FunctionEncoder.encode(Function("transfer", listOf(Address(to), Uint256(amount)), emptyList()))
}
