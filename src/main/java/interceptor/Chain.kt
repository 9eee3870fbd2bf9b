package interceptor

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse

// The rest of the interceptor chain, as RealInterceptorChain implements it.
interface Chain {
    suspend fun proceed(request: HttpRequest): HttpResponse
}
