package interceptor

import http.Request2
import http.Response2

/** Executes a request and returns a [Response2]. */
interface Call {
  /** Executes [request] and returns its response. */
  suspend fun execute(request: Request2): Response2

  /** Releases the resources held by this call. */
  fun dispose()
}
