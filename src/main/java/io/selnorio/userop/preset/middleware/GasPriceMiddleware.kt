package io.selnorio.userop.preset.middleware

import io.selnorio.userop.UserOperationMiddleware
import io.selnorio.userop.UserOperationMiddlewareCtx
import io.selnorio.userop.provider.BundlerJsonRpcProvider

/** Sets the fees: the node's priority fee when it knows one, else the legacy gas price for both. */
class GasPriceMiddleware(private val provider: BundlerJsonRpcProvider) : UserOperationMiddleware {
    override fun process(ctx: UserOperationMiddlewareCtx) {
        val gasPrice = provider.gasPrice()
        val tip = provider.maxPriorityFeePerGas() ?: gasPrice
        ctx.op.maxPriorityFeePerGas = tip.min(gasPrice)
        ctx.op.maxFeePerGas = gasPrice
    }
}
