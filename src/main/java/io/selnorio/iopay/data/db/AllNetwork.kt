/*
 * Supplies a fresh, mostly blank RPCNetwork.
 */
package io.selnorio.iopay.data.db

object AllNetwork {

    /**
     * Arguments are positional: all empty strings or 0 except 18, 1 and true, so their order must
     * follow RPCNetwork's constructor. Each call returns a new object.
     */
    fun newInstance(): RPCNetwork {
        return RPCNetwork(
            "",
            0,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            18,
            "",
            "",
            "",
            "",
            "",
            1,
            "",
            "",
            "",
            0,
            "",
            "",
            "",
            true,
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "")
    }
}
