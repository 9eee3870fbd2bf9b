package interceptor

import context.ExecutionContext
import http.Header2

/** Timing, status code and headers of a response, kept as a context element. */
class ResponseInfo(
  val startMillis: Long,
  val endMillis: Long,
  val statusCode: Int,
  val headers: List<Header2>,
) : ExecutionContext.Element {
  override val key: ExecutionContext.Key<*>
    get() = Key

  /**
   * The companion object is the key, so ResponseInfo itself looks this element up.
   */
  companion object Key : ExecutionContext.Key<ResponseInfo>
}
