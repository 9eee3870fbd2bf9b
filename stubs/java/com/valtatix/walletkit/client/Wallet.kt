// Stand-in for the WalletConnect WalletKit client models (com.walletconnect web3wallet / Reown WalletKit):
// the SDK needs SQLCipher and other Android native code that can't run here. Only the members the app uses.
package com.valtatix.walletkit.client

object Wallet {
    sealed class Model {
        data class Error(val throwable: Throwable) : Model()

        data class AppMetaData(val name: String, val description: String, val url: String, val icons: List<String>)

        data class SessionProposal(
            val pairingTopic: String,
            val name: String,
            val description: String,
            val url: String,
            val icons: List<String>,
            val requiredNamespaces: Map<String, Namespace.Proposal>,
            val optionalNamespaces: Map<String, Namespace.Proposal>,
            val proposerPublicKey: String,
        ) : Model()

        data class SessionRequest(
            val topic: String,
            val chainId: String?,
            val peerMetaData: AppMetaData?,
            val request: JSONRPCRequest,
        ) : Model() {
            data class JSONRPCRequest(val id: Long, val method: String, val params: String)
        }

        data class Session(val topic: String, val namespaces: Map<String, Namespace.Session>, val metaData: AppMetaData?) : Model()

        sealed class Namespace : Model() {
            data class Proposal(val chains: List<String>?, val methods: List<String>, val events: List<String>) : Namespace()
            data class Session(val chains: List<String>?, val accounts: List<String>, val methods: List<String>, val events: List<String>) : Namespace()
        }

        sealed class JsonRpcResponse : Model() {
            abstract val id: Long
            data class JsonRpcResult(override val id: Long, val result: String?) : JsonRpcResponse()
            data class JsonRpcError(override val id: Long, val code: Int, val message: String) : JsonRpcResponse()
        }
    }

    sealed class Params {
        data class Pair(val uri: String) : Params()
        data class SessionApprove(val proposerPublicKey: String, val namespaces: Map<String, Model.Namespace.Session>) : Params()
        data class SessionReject(val proposerPublicKey: String, val reason: String) : Params()
        data class SessionUpdate(val topic: String, val namespaces: Map<String, Model.Namespace.Session>) : Params()
        data class SessionRequestResponse(val sessionTopic: String, val jsonRpcResponse: Model.JsonRpcResponse) : Params()
        data class SessionDisconnect(val sessionTopic: String) : Params()
    }
}
