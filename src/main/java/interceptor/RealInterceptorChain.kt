package interceptor

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse

/** Hands the request to the interceptor at [index], passing it a chain over the remaining ones. */
class RealInterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int
) : Chain {
    override suspend fun proceed(request: HttpRequest): HttpResponse {
        // The last interceptor must answer without calling proceed; otherwise this throws
        // IllegalStateException.
        check(index < interceptors.size)
        return interceptors[index].intercept(request, RealInterceptorChain(interceptors, index + 1))
    }
}
