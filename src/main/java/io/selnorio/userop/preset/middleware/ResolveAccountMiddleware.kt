/*
 * A middleware step that reads the sender's next nonce from the EntryPoint. It then uses the
 * node's code at the sender address to decide whether to carry the deployment initCode.
 */
package io.selnorio.userop.preset.middleware

import io.selnorio.userop.UserOperationMiddleware
import io.selnorio.userop.UserOperationMiddlewareCtx
import io.selnorio.userop.contract.EntryPoint
import org.web3j.protocol.core.DefaultBlockParameterName

/** Sets the nonce, and the initCode only while the account has no code yet. */
class ResolveAccountMiddleware(private val entryPoint: EntryPoint, private val initCode: String) :
    UserOperationMiddleware {
    override fun process(ctx: UserOperationMiddlewareCtx) {
        ctx.op.nonce = entryPoint.getNonce(ctx.op.sender).send()
        val code = entryPoint.web3j.ethGetCode(ctx.op.sender, DefaultBlockParameterName.LATEST).send().code
        // Null, empty or "0x" code means the account is not yet deployed, so initCode is sent;
        // otherwise initCode is cleared.
        ctx.op.initCode = if (code.isNullOrEmpty() || code == "0x") initCode else "0x"
    }
}
