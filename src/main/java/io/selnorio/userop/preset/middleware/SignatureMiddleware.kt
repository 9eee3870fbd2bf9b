package io.selnorio.userop.preset.middleware

import io.selnorio.userop.UserOperationMiddleware
import io.selnorio.userop.UserOperationMiddlewareCtx
import io.selnorio.userop.api.ISigner
import org.web3j.utils.Numeric

/** Signs the operation hash with the account key; runs last, once every other field is set. */
class SignatureMiddleware(private val signer: ISigner) : UserOperationMiddleware {
    override fun process(ctx: UserOperationMiddlewareCtx) {
        ctx.op.signature = Numeric.toHexString(signer.sign(ctx.getUserOpHash()))
    }
}
