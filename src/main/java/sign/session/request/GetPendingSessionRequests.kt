/*
 * Turns each pending session request in the JSON-RPC history into request data by parsing the
 * stored body with the serializer's Moshi adapter, keeping only records that parse to a non-null
 * request.
 */
package sign.session.request

import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import mapper.toPendingRequest
import kotlinx.coroutines.supervisorScope
import model.RequestData

internal class GetPendingSessionRequests(private val jsonRpcHistory: JsonRpcHistory, private val serializer: JsonRpcSerializer) {
    suspend operator fun invoke(): List<RequestData<String>> = supervisorScope {
        jsonRpcHistory.listOfPendingSessionRequests.mapNotNull { record ->
            runCatching {
                serializer.moshi
                    .adapter(SignRpc.SessionRequest::class.java)
                    .fromJson(record.body)
            }.getOrNull()?.toPendingRequest(record)
        }
    }
}
