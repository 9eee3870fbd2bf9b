package io.selnorio.userop

import java.math.BigInteger

/** Overrides for the preset account builders; null keeps the builder's default. */
class PresetBuilderOpts(
    val entryPoint: String? = null,
    val factory: String? = null,
    val salt: BigInteger? = null,
    val bundlerRpc: String? = null,
    val paymasterMiddleware: UserOperationMiddleware? = null,
)
