package io.selnorio.iopay.data

import a0.b_2

import network.ClientFactory

class ApolloDataSourceHelper private constructor() {
    /**
     * Each read builds a new service with its own subjects, so subscribers must keep the instance
     * they call.
     */
    val ioPayDataSourceV1: IoPayDataV1Source
        get() =  IoPayV1CallbackService(ioPayApolloClient)


    /**
     * Built once, on first service access, and shared by every service instance.
     */
    private val ioPayApolloClient: b_2 by lazy {
        b_2.a()
                .e("https://wallet-api.example/v1/graphql")
                .d(ClientFactory.okHttpClient())
                .a()
    }

    companion object {
        val instance: ApolloDataSourceHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ApolloDataSourceHelper() }
    }
}
