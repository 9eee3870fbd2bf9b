/*
 * A single shared holder of the Apollo GraphQL client, built lazily once on the shared OkHttp
 * client, that hands out wallet data sources backed by it.
 */
package io.selnorio.iopay.data

import com.apollographql.apollo.ApolloClient

import io.selnorio.base.OkHttpProvider as ClientFactory

class ApolloDataSourceHelper private constructor() {
    /**
     * Every read creates a new service with its own subjects, so callers must keep one instance to
     * observe its results.
     */
    val ioPayDataSourceV1: IoPayDataV1Source
        get() =  IoPayV1CallbackService(ioPayApolloClient)


    private val ioPayApolloClient: ApolloClient by lazy {
        ApolloClient.builder()
                .serverUrl("https://wallet-api.example/v1/graphql")
                .okHttpClient(ClientFactory.getClient())
                .build()
    }

    companion object {
        val instance: ApolloDataSourceHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApolloDataSourceHelper() }
    }
}
