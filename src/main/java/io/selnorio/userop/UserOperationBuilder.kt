package io.selnorio.userop

import java.math.BigInteger

/** One step that fills in part of a user operation before it is sent. */
fun interface UserOperationMiddleware {
    fun process(ctx: UserOperationMiddlewareCtx)
}

class UserOperationMiddlewareCtx(val op: UserOperation, val entryPoint: String, val chainId: BigInteger) {
    fun getUserOpHash(): ByteArray = op.hash(entryPoint, chainId)
}

/**
 * Holds the operation being built; buildOp runs the middleware in order on a copy of it.
 */
open class UserOperationBuilder {
    private var currOp = UserOperation()
    private val middleware = mutableListOf<UserOperationMiddleware>()

    var sender: String
        get() = currOp.sender
        set(value) { currOp.sender = value }

    var initCode: String
        get() = currOp.initCode
        set(value) { currOp.initCode = value }

    var callData: String
        get() = currOp.callData
        set(value) { currOp.callData = value }

    var signature: String
        get() = currOp.signature
        set(value) { currOp.signature = value }

    /** Starts the operation over from op, keeping the initCode set before when op has none. */
    fun useDefaultOp(op: UserOperation) {
        currOp = op.copy(initCode = if (op.initCode == "0x") currOp.initCode else op.initCode)
    }

    fun useMiddleware(vararg steps: UserOperationMiddleware) {
        middleware.addAll(steps)
    }

    fun resetMiddleware() {
        middleware.clear()
    }

    fun buildOp(entryPoint: String, chainId: BigInteger): UserOperation {
        val ctx = UserOperationMiddlewareCtx(currOp.copy(), entryPoint, chainId)
        middleware.forEach { it.process(ctx) }
        return ctx.op
    }
}
