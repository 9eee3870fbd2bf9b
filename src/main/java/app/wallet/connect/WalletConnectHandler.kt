/*
 * Turns a WalletConnect session proposal plus the chosen EVM and Solana addresses into namespace
 * sessions, and passes approve, update, reject, respond, cancel and disconnect calls to WalletKit.
 * Each WalletKit call reports back to a matching on…Success or on…Error method in this object.
 * Most of those only log under WalletConnectManager.instance.tag. The approval pair also posts a
 * ConnectionEvent on EventBus and dismisses the loading dialog that approveSession opens, so the
 * screen waiting on that event is released whether approval succeeds or fails.
 */
package app.wallet.connect

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.quavotra.walletconnect2.LoadingDialogManager
import com.valtatix.walletkit.client.Wallet
import com.valtatix.walletkit.client.WalletKit
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

object WalletConnectHandler {
    /**
     * Rebuilds every optional namespace for one EVM chain and address, keeping the proposal's
     * methods and events; required namespaces are not read. For chainId 56 and address 0xab, each
     * key gets chains [eip155:56] and accounts [eip155:56:0xab].
     */
    fun updateSession(
        chainId: Int,
        address: String,
        topic: String,
        sessionProposal: Wallet.Model.SessionProposal
    ) {
        var scopeMap = HashMap<String, Wallet.Model.Namespace.Session>()
        sessionProposal.optionalNamespaces.forEach { (key, proposal) ->
            val accounts = proposal.methods
            val events = proposal.events

            val chains = mutableListOf<String>().apply {
                add("eip155:$chainId")
            }
            val accountsIsEmpty = mutableListOf<String>().apply {
                add("eip155:$chainId:${address}")
            }
            scopeMap[key] = Wallet.Model.Namespace.Session(
                chains = chains,
                accounts = accountsIsEmpty,
                methods = accounts,
                events = events
            )
        }
        val sessionUpdate = Wallet.Params.SessionUpdate(
            topic = topic,
            namespaces = scopeMap
        )
        WalletKit.updateSession(
            sessionUpdate, onSuccess = {
                WalletConnectHandler.onUpdateSessionSuccess(chainId, address, it)
            }, onError = {
                WalletConnectHandler.onUpdateSessionError(it)
            })
    }

    fun approveSession(
        address: String,
        solana: String,
        sessionProposal: Wallet.Model.SessionProposal
    ) {
        val scopeMap = HashMap<String, Wallet.Model.Namespace.Session>()
        val map = HashMap<String, Wallet.Model.Namespace.Proposal>()
        // Required namespaces are put last, so a key present in both maps keeps the required
        // proposal.
        map.putAll(sessionProposal.optionalNamespaces)
        map.putAll(sessionProposal.requiredNamespaces)
        map?.forEach { (key, proposal) ->
            if (key.contains("solana") && solana.isEmpty()) {
                ToastUtils.showShort("Please choose solan wallet")
                if (sessionProposal.requiredNamespaces.containsKey(key)) {
                    // Ends the screen's wait, as a failed approval does.
                    EventBus.getDefault().post(ConnectionEvent(false))
                    return
                }
                return@forEach
            }
            // An EVM key with no EVM address is skipped even when it is required, and no
            // ConnectionEvent is posted for it.
            if (key.contains("eip155") && address.isEmpty()) {
                ToastUtils.showShort("Please choose evm wallet")
                return@forEach
            }
            val accounts = proposal.methods
            val events = proposal.events

            val chaines = mutableListOf<String>()
            val accountsIsEmpty = mutableListOf<String>()
            // Each proposed chain is paired with an account: a chain containing solana takes the
            // Solana address when one is set, any other chain takes the EVM address, and a chain
            // left with no address is dropped. For example, eip155:1 with 0xab gives account
            // eip155:1:0xab. Null chains leave both lists empty, yet the key still gets a session.
            proposal.chains?.forEach {
                if (it.contains("solana") && solana.isNotEmpty()) {
                    chaines.add(it)
                    accountsIsEmpty.add("${it}:${solana}")
                    return@forEach
                }
                if (address.isNotEmpty()) {
                    chaines.add(it)
                    accountsIsEmpty.add("${it}:${address}")
                }
            }

            scopeMap[key] = Wallet.Model.Namespace.Session(
                chains = chaines,
                accounts = accountsIsEmpty,
                methods = accounts,
                events = events
            )
        }

        val approve: Wallet.Params.SessionApprove = Wallet.Params.SessionApprove(
            proposerPublicKey = sessionProposal.proposerPublicKey,
            namespaces = scopeMap
        )
        // Shown only once the approval is built; onApproveSessionSuccess and onApproveSessionError
        // both dismiss it.
        LoadingDialogManager.showDialog()
        WalletKit.approveSession(approve, onSuccess = {
            WalletConnectHandler.onApproveSessionSuccess(it)
        }, onError = {
            WalletConnectHandler.onApproveSessionError(it)
        })
    }

    /**
     * Answers the dApp's call with hash as the JSON-RPC result, reusing the request id so the dApp
     * can match the reply to its call.
     */
    fun respondRequest(sessionRequest: Wallet.Model.SessionRequest, hash: String) {
        val result = Wallet.Params.SessionRequestResponse(
            sessionTopic = sessionRequest.topic,
            jsonRpcResponse = Wallet.Model.JsonRpcResponse.JsonRpcResult(
                id = sessionRequest.request.id,
                result = hash
            )
        )
        WalletKit.respondSessionRequest(result, onSuccess = {
            onRequestResponseSuccess(it)
        }, onError = {
            onRequestResponseError(it)
        })
    }

    fun disconnect(topic: String) {
        val disconnectParams = Wallet.Params.SessionDisconnect(sessionTopic = topic)
        WalletKit.disconnectSession(disconnectParams, onSuccess = {
            WalletConnectHandler.onDisconnectSuccess(it)
        }, onError = {
            WalletConnectHandler.onDisconnectError(it)
        })
    }

    /**
     * Declines a proposal identified by its proposer public key, sending the fixed reason Reject.
     */
    fun rejectSession(sessionProposal: Wallet.Model.SessionProposal) {
        val rejectionParams: Wallet.Params.SessionReject = Wallet.Params.SessionReject(
            proposerPublicKey = sessionProposal.proposerPublicKey,
            reason = "Reject"
        )
        WalletKit.rejectSession(rejectionParams, onSuccess = {
            WalletConnectHandler.onRejectSessionSuccess(it)
        }, onError = {
            WalletConnectHandler.onRejectSessionError(it)
        })
    }

    /**
     * Answers the request with a JSON-RPC error, code 500 and message cancel, under the request's
     * own id.
     */
    fun cancelRequest(sessionRequest: Wallet.Model.SessionRequest) {
        val result = Wallet.Params.SessionRequestResponse(
            sessionTopic = sessionRequest.topic,
            jsonRpcResponse = Wallet.Model.JsonRpcResponse.JsonRpcError(
                id = sessionRequest.request.id,
                code = 500,
                message = "cancel"
            )
        )
        WalletKit.respondSessionRequest(result, onSuccess = {
            onCancelRequestSuccess(it)
        }, onError = {
            onCancelRequestError(it)
        })
    }

    fun onUpdateSessionSuccess(chainId: Int, address: String, t: Wallet.Params.SessionUpdate) {
        LogUtils.d(WalletConnectManager.instance.tag, "SessionUpdate:onSuccess:${chainId}:${address}")
    }

    fun onUpdateSessionError(it: Wallet.Model.Error) {
        LogUtils.d(WalletConnectManager.instance.tag, "SessionUpdate:error:${it}")
    }

    /**
     * Tells subscribers that the connection succeeded, then closes the dialog opened in
     * approveSession.
     */
    fun onApproveSessionSuccess(it: Wallet.Params.SessionApprove) {
        LogUtils.d(WalletConnectManager.instance.tag, "approveSession:onSuccess:${it}")
        EventBus.getDefault().post(ConnectionEvent(true))
        LoadingDialogManager.dismissDialog()
    }

    /**
     * Posts ConnectionEvent(false), the same signal approveSession sends for a missing required
     * Solana address, then closes the dialog.
     */
    fun onApproveSessionError(it: Wallet.Model.Error) {
        LogUtils.d(WalletConnectManager.instance.tag, "approveSession:error:${it}")
        EventBus.getDefault().post(ConnectionEvent(false))
        LoadingDialogManager.dismissDialog()
    }

    /**
     * Logged with the approveSession label although it reports a request response.
     */
    fun onRequestResponseSuccess(it: Wallet.Params.SessionRequestResponse) {
        LogUtils.d(WalletConnectManager.instance.tag, "approveSession:onSuccess")
    }

    fun onRequestResponseError(it: Wallet.Model.Error) {
        LogUtils.d(WalletConnectManager.instance.tag, "approveSession:error:${it}")
    }

    fun onDisconnectSuccess(it: Wallet.Params.SessionDisconnect) {
        LogUtils.d(WalletConnectManager.instance.tag, "disconnect:onSuccess")
    }

    fun onDisconnectError(it: Wallet.Model.Error) {
        LogUtils.d(WalletConnectManager.instance.tag, "disconnect:error:${it}")
    }

    fun onRejectSessionSuccess(it: Wallet.Params.SessionReject) {
        LogUtils.d(WalletConnectManager.instance.tag, "approveSession:onSuccess")
    }

    fun onRejectSessionError(it: Wallet.Model.Error) {
        LogUtils.d(WalletConnectManager.instance.tag, "approveSession:error:${it}")
    }

    /**
     * Cancel outcomes are logged with the rejectSession label.
     */
    fun onCancelRequestSuccess(it: Wallet.Params.SessionRequestResponse) {
        LogUtils.d(WalletConnectManager.instance.tag, "rejectSession:onSuccess")
    }

    fun onCancelRequestError(it: Wallet.Model.Error) {
        LogUtils.d(WalletConnectManager.instance.tag, "rejectSession:error:${it}")
    }

}
