/*
 * Looks up one history record by id and, when its body parses as a session request, pairs the
 * record with the parsed params as request data.
 */
package sign.session.request

import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import mapper.toSessionRequest
import model.RequestData

internal class GetSessionRequestById(private val jsonRpcHistory: JsonRpcHistory, private val serializer: JsonRpcSerializer) {
    fun fetchRequestParamsById(id: Long): RequestData<SignParams.SessionRequestParams>? {
        val record = jsonRpcHistory.getRecordById(id) ?: return null

        // Parsing errors are caught and turned into null, so a record that is not a session
        // request gives the same null result as a missing id.
        return runCatching {
            serializer.moshi
                .adapter(SignRpc.SessionRequest::class.java)
                .fromJson(record.body)
        }.getOrNull()?.let { record.toSessionRequest(it.params) }
    }
}
