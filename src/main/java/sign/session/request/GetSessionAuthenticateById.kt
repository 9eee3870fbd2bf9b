/*
 * Looks up one history record by id and, when its body parses as a session-authenticate call,
 * pairs the record with the parsed params as request data.
 */
package sign.session.request

import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams
import mapper.toAuthenticateRequest
import model.RequestData

internal class GetSessionAuthenticateById(private val jsonRpcHistory: JsonRpcHistory, private val serializer: JsonRpcSerializer) {
    fun fetchAuthenticateParamsById(id: Long): RequestData<SignParams.SessionAuthenticateParams>? {
        // An unknown id returns null at once; a body that throws during parsing or parses to null
        // also ends in null, so callers cannot tell these cases apart.
        val record = jsonRpcHistory.getRecordById(id) ?: return null

        return runCatching {
            serializer.moshi
                .adapter(SignRpc.SessionAuthenticate::class.java)
                .fromJson(record.body)
        }.getOrNull()?.let { record.toAuthenticateRequest(it.params) }
    }
}
