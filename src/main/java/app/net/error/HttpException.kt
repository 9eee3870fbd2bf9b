package app.net.error

import okhttp3.ResponseBody
import com.apollographql.apollo3.api.http.HttpHeader

/**
 * Exception for http errors.
 *
 * @param statusCode http status code.
 * @param headers http headers if received any.
 * @param body http body if received any.
 */
class HttpException(
        private val statusCode: Int,
        private val headers: List<HttpHeader>,
        private val body: ResponseBody?,
        message: String,
        cause: Throwable? = null) : AppException(message, cause)
