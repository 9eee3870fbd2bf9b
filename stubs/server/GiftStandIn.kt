// Stand-in for the points gateway (https://gateway-prod.app.example/point/upload_event): a task event signed with the
// app's key (checked as PushStandIn checks it) is credited to the JWT's subject; others are refused.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

object GiftStandIn {
    // The credited events: address, action_id and device_id.
    val events = CopyOnWriteArrayList<JSONObject>()

    fun reset() = events.clear()

    fun serve(request: RecordedRequest): MockResponse {
        val address = PushStandIn.subject(request.getHeader("Authorization"))
            ?: return MockResponse().setResponseCode(401).setBody("""{"ok":false,"msg":false}""")
        events.add(JSONObject(request.body.readUtf8()).put("address", address))
        return MockResponse().setHeader("Content-Type", "application/json").setBody("""{"ok":true,"msg":true}""")
    }
}
