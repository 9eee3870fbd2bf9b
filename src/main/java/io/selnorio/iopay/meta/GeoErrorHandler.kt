/*
 * Coroutine exception handler for location work: any uncaught failure posts a GeoErrorEvent on the
 * default EventBus and sets the persisted geo location error flag, the same signals recordError
 * raises.
 */
package io.selnorio.iopay.meta

import com.blankj.utilcode.util.SPUtils
import app.model.GeoErrorEvent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.greenrobot.eventbus.EventBus

class GeoErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        EventBus.getDefault().post(GeoErrorEvent())
        SPUtils.getInstance().put("sp_key_geo_location_error", true)
    }
}
