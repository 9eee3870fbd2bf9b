/*
 * Builds Retrofit service proxies for a given base URL, each on a new Retrofit instance that
 * shares the single OkHttpProvider client.
 */
package io.selnorio.base

import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This is a creator that provides [Retrofit] objects.
 */
object RetrofitCreator {

    fun <T> createService(host: String, cls: Class<T>): T {
        // Adds RxJava2 call adapters and a Gson converter; Retrofit rejects a base URL whose path
        // doesn't end in a slash.
        return Retrofit.Builder()
                .baseUrl(host)
                .client(OkHttpProvider.getClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                .build()
                .create(cls)
    }

    fun <T> createServiceWithoutRxAdapter(host: String, cls: Class<T>): T {
        // With no adapter or converter factories, services can only use Retrofit's built-in return
        // and body types.
        return Retrofit.Builder()
                .baseUrl(host)
                .client(OkHttpProvider.getClient())
                .build()
                .create(cls)
    }
}
