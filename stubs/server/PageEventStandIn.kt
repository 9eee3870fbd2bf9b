// Stand-in for the page-view counter (events.example, POST /api/event): it keeps each event ({name, url, domain}) and
// refuses one that lacks any of them.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

object PageEventStandIn {
    val events = CopyOnWriteArrayList<JSONObject>()

    fun reset() = events.clear()

    fun serve(request: RecordedRequest): MockResponse {
        if (request.method != "POST" || request.path != "/api/event") return MockResponse().setResponseCode(404)
        val event = runCatching { JSONObject(request.body.readUtf8()) }.getOrNull()
        if (event == null || listOf("name", "url", "domain").any { event.optString(it).isEmpty() })
            return MockResponse().setResponseCode(400).setBody("invalid event")
        events.add(event)
        return MockResponse().setResponseCode(202).setBody("ok")
    }
}
