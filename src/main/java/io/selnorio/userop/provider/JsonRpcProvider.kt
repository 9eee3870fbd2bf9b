package io.selnorio.userop.provider

import org.web3j.protocol.core.Request
import org.web3j.protocol.core.Response
import org.web3j.protocol.http.HttpService

/**
 * JsonRpcProvider is a class that sends JSON-RPC requests to a URL
 *
 * @param rpcUrl The URL to which the JSON-RPC requests are sent
 */
open class JsonRpcProvider(val rpcUrl: String) {
    init {
        require(rpcUrl.startsWith("https://") || rpcUrl.startsWith("http://")) {
            "Invalid rpcUrl"
        }
    }

    /**
     * Send a JSON-RPC request to the URL and return the response
     *
     * @param method JSON-RPC method
     * @param params List<Any> JSON-RPC params
     * @param returnType T generic class type
     */
    open fun <T : Response<*>> send(method: String, params: List<Any>, returnType: Class<T>): T =
        Request(method, params, HttpService(rpcUrl), returnType).send()

}
