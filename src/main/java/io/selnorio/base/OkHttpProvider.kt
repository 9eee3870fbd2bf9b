/*
 * Supplies a shared OkHttpClient that is built lazily on first access, while createClient returns
 * a fresh client with the same builder settings on each call.
 */
package io.selnorio.base

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 *This class is responsible to provide [OkHttpClient].
 */
object OkHttpProvider {

    @get:JvmName("sharedClient") val client by lazy { createClient() }

    /**
     * Gets a singleton [OkHttpClient] object.
     */
    fun getClient() = client

    /**
     * Creates [OkHttpClient.Builder] object.
     */
    fun createClientBuilder(): OkHttpClient.Builder {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // At level NONE the interceptor logs nothing.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        // Each timeout is 20 seconds; callTimeout bounds the whole call, including redirects and
        // retries.
        return OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .callTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
    }

    /**
     * Creates [OkHttpClient] object.
     */
    fun createClient(): OkHttpClient {
        return createClientBuilder().build()
    }
}
