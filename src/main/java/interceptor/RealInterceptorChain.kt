package interceptor

import http.Request2
import http.Response2

/** Hands the request to the interceptor at [index], passing it a chain over the remaining ones. */
class RealInterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int
) : Chain {
    override suspend fun proceed(request: Request2): Response2 {
        // The last interceptor must answer without calling proceed; otherwise this throws
        // IllegalStateException.
        check(index < interceptors.size)
        return interceptors[index].intercept(request, RealInterceptorChain(interceptors, index + 1))
    }
}
