package interceptor

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse

/** Executes a request and returns a [HttpResponse]. */
interface Call {
  /** Executes [request] and returns its response. */
  suspend fun execute(request: HttpRequest): HttpResponse

  /** Releases the resources held by this call. */
  fun dispose()
}
