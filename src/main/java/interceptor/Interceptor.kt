package interceptor

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse

interface Interceptor {
  /**
   * Either return a response directly or call chain.proceed to pass on.
   */
  suspend fun intercept(request: HttpRequest, chain: Chain): HttpResponse

  /** Releases the resources held by this interceptor; does nothing by default. */
  fun dispose() = Unit
}
