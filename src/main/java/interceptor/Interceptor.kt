package interceptor

import http.Request2
import http.Response2

interface Interceptor {
  /**
   * Either return a response directly or call chain.proceed to pass on.
   */
  suspend fun intercept(request: Request2, chain: Chain): Response2

  /** Releases the resources held by this interceptor; does nothing by default. */
  fun dispose() = Unit
}
