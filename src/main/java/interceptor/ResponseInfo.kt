package interceptor

import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.http.HttpHeader

/** Timing, status code and headers of a response, kept as a context element. */
class ResponseInfo(
  val startMillis: Long,
  val endMillis: Long,
  val statusCode: Int,
  val headers: List<HttpHeader>,
) : ExecutionContext.Element {
  override val key: ExecutionContext.Key<*>
    get() = Key

  /**
   * The companion object is the key, so ResponseInfo itself looks this element up.
   */
  companion object Key : ExecutionContext.Key<ResponseInfo>
}
