/*
 * Gives JavaScript a promise-based way to get a local file for a remote image. Glide loads the URL
 * as a File, and a listener settles the JS promise: it resolves with the file's absolute path on
 * success and rejects on failure. Both callbacks return false, so Glide's own handling of the
 * request still runs after the promise is settled.
 */
package io.selnorio.iopay.reactnative

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.module.annotations.ReactModule
import java.io.File

@ReactModule(name = RNCacheLoader.ModuleName)
class RNCacheLoader(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {
        return ModuleName
    }

    /**
     * submit() starts the load asynchronously, so this method returns before either callback runs,
     * and the caller only learns the result through the promise.
     */
    @ReactMethod
    fun retrieveImage(urlString: String, promise: Promise) {
        // Settles the promise with the path of the cached image file
        Glide.with(reactContext).asFile().load(urlString)
            .addListener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // When Glide supplies no exception, a generic one is used so that JS still
                    // receives a rejection rather than a pending promise.
                    promise.reject(e ?: Exception("Failed to load image"))
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    promise.resolve(resource.absolutePath)
                    return false
                }
            }).submit()
    }

    companion object {
        const val ModuleName = "RNCacheLoader"
    }
}
