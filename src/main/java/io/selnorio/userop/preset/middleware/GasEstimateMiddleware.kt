/*
 * A middleware step that overwrites the operation's three gas limits with the bundler's estimate,
 * changing the context op in place.
 */
package io.selnorio.userop.preset.middleware

import io.selnorio.userop.UserOperationMiddleware
import io.selnorio.userop.UserOperationMiddlewareCtx
import io.selnorio.userop.provider.BundlerJsonRpcProvider

/** Asks the bundler how much gas the operation needs. */
class GasEstimateMiddleware(private val provider: BundlerJsonRpcProvider) : UserOperationMiddleware {
    override fun process(ctx: UserOperationMiddlewareCtx) {
        // A bundler error or empty result throws here and stops the build.
        val gas = provider.estimateUserOperationGas(ctx.op, ctx.entryPoint)
        ctx.op.preVerificationGas = gas.preVerificationGas
        ctx.op.verificationGasLimit = gas.verificationGasLimit
        ctx.op.callGasLimit = gas.callGasLimit
    }
}
