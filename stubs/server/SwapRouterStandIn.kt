// Stand-in for a DEX router contract on EvmNodeStandIn's chains, at ADDRESS on each of them. Its pools are what it
// holds there: its balance of the chain's coin (NATIVE) and of the node's tokens, which a test gives it. It prices
// constant-product trades with a 0.3% fee (the swap API and the aggregator stand-ins quote through trade()), and
// EvmNodeStandIn hands it the transactions sent to it (swap()), which move the balances of the trade.
package stubs.server

import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

object SwapRouterStandIn {
    const val ADDRESS = "0x00000000000000000000000000000000000005a7"
    const val NATIVE = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"

    // swapExactIn(tokenIn, tokenOut, amountIn, amountOutMin, to) and swapExactOut(tokenIn, tokenOut, amountOut, amountInMax, to)
    private fun call(exactOut: Boolean, tokenIn: String, tokenOut: String, amount: BigInteger, limit: BigInteger, to: String) =
        FunctionEncoder.encode(Function(if (exactOut) "swapExactOut" else "swapExactIn",
            listOf(Address(tokenIn), Address(tokenOut), Uint256(amount), Uint256(limit), Address(to)), emptyList()))
    private val selectors = listOf(false, true).associateBy { call(it, NATIVE, NATIVE, BigInteger.ZERO, BigInteger.ZERO, NATIVE).substring(2, 10) }

    class Trade(val amountIn: BigInteger, val amountOut: BigInteger, val priceImpact: String, val calldata: String, val value: BigInteger)

    // The node's chain of a chain id, as the app's node settings name it (4689 is the node's own path "/").
    fun chain(chainId: String) = EvmNodeStandIn.chain(if (chainId == "4689") "/" else "/$chainId")

    private fun book(chain: EvmNodeStandIn.Chain, token: String) = if (token == NATIVE) chain.balances else chain.tokens[token]?.balances

    private fun reserve(chain: EvmNodeStandIn.Chain, token: String) = book(chain, token)?.get(ADDRESS) ?: BigInteger.ZERO

    private fun move(chain: EvmNodeStandIn.Chain, token: String, from: String, to: String, amount: BigInteger) {
        val book = book(chain, token)!!
        book[from] = (book[from] ?: BigInteger.ZERO) - amount
        book[to] = (book[to] ?: BigInteger.ZERO) + amount
    }

    // The other side of a trade of `amount` (what comes out for an exact input, what must go in for an exact output),
    // or null when the router holds no pool of the two.
    private fun price(chain: EvmNodeStandIn.Chain, tokenIn: String, tokenOut: String, amount: BigInteger, exactOut: Boolean): BigInteger? {
        val reserveIn = reserve(chain, tokenIn)
        val reserveOut = reserve(chain, tokenOut)
        if (tokenIn == tokenOut || reserveIn.signum() <= 0 || reserveOut.signum() <= 0 || amount.signum() <= 0) return null
        if (!exactOut) return amount * 997.toBigInteger() * reserveOut / (reserveIn * 1000.toBigInteger() + amount * 997.toBigInteger())
        if (amount >= reserveOut) return null
        return reserveIn * amount * 1000.toBigInteger() / ((reserveOut - amount) * 997.toBigInteger()) + BigInteger.ONE
    }

    // A quote of a trade and the router call that makes it, with the limit the slippage (a fraction) allows.
    @Synchronized
    fun trade(chain: EvmNodeStandIn.Chain, tokenIn: String, tokenOut: String, amount: BigInteger, exactOut: Boolean,
              slippage: BigDecimal, recipient: String): Trade? {
        val other = price(chain, tokenIn, tokenOut, amount, exactOut) ?: return null
        val amountIn = if (exactOut) other else amount
        val amountOut = if (exactOut) amount else other
        val limit = if (exactOut) (amountIn.toBigDecimal() * (BigDecimal.ONE + slippage)).toBigInteger()
            else (amountOut.toBigDecimal() * (BigDecimal.ONE - slippage)).toBigInteger()
        val impact = (amountIn * 100.toBigInteger()).toBigDecimal().divide((reserve(chain, tokenIn) + amountIn).toBigDecimal(), 2, RoundingMode.HALF_UP)
        return Trade(amountIn, amountOut, impact.toPlainString(), call(exactOut, tokenIn, tokenOut, amount, limit, recipient),
            if (tokenIn != NATIVE) BigInteger.ZERO else if (exactOut) limit else amountIn)
    }

    // Applies a call sent to the router by `from` with `value` of the chain's coin; false when it reverts. The node
    // credits the router with the value once this returns true.
    @Synchronized
    fun swap(chain: EvmNodeStandIn.Chain, from: String, value: BigInteger, data: String): Boolean {
        val exactOut = selectors[data.take(8)] ?: return false
        val args = data.drop(8).chunked(64)
        fun address(i: Int) = "0x" + args[i].takeLast(40)
        val tokenIn = address(0)
        val tokenOut = address(1)
        val amount = BigInteger(args[2], 16)
        val limit = BigInteger(args[3], 16)
        val other = price(chain, tokenIn, tokenOut, amount, exactOut) ?: return false
        val amountIn = if (exactOut) other else amount
        val amountOut = if (exactOut) amount else other
        if (if (exactOut) amountIn > limit else amountOut < limit) return false // the price moved beyond the slippage
        if (tokenIn == NATIVE) {
            if (value < amountIn) return false
            move(chain, NATIVE, ADDRESS, from, value - amountIn) // what the trade leaves of the value goes back
        } else {
            val token = chain.tokens[tokenIn] ?: return false
            val allowed = token.allowances[from + ADDRESS] ?: BigInteger.ZERO
            if (value.signum() != 0 || allowed < amountIn || (token.balances[from] ?: BigInteger.ZERO) < amountIn) return false
            token.allowances[from + ADDRESS] = allowed - amountIn
            move(chain, tokenIn, from, ADDRESS, amountIn)
        }
        move(chain, tokenOut, ADDRESS, address(4), amountOut)
        return true
    }
}
