/*
 * Periodically reads the device location, signs it and posts it to a geo endpoint, writing a
 * record of each attempt to the local database. onStartCommand loads the stored device and asks
 * for location permission; a grant calls startUpload, which runs a polling coroutine under the
 * polling job that calls uploadLocation at once and then on the set period. uploadLocation builds
 * the SensorData JSON, and upload signs and sends it on its own coroutine, then writes a success
 * or error record. lastUploadTime is shared by the throttle and every record of an attempt.
 */
package io.selnorio.iopay.meta

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.quavotra.w3bstream.utils.KeystoreUtil
import app.database.RecordEntry
import app.database.SensorData
import app.dialog.PromptDialog
import app.model.GeoErrorEvent
import app.model.PermissionDeniedEvent
import app.model.WeakGps
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.IoPayApplication
import io.selnorio.iopay.R
import io.selnorio.iopay.api.GeoApi
import io.selnorio.iopay.data.db.AppDatabase
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.log10
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.util.LocationHelper
import app.util.RandomUtil

class MetaUploadService : Service() {

    /**
     * Set when an attempt passes the 50-second throttle; it is both the throttle reference and the
     * first field of each record for that attempt.
     */
    private var lastUploadTime = 0L
    // Parent of the polling loops, cancelled when the service is destroyed
    private val polling = SupervisorJob()
    /**
     * Built on the first upload, not when the service starts.
     */
    private val geoApi by lazy {
        createGeoApi()
    }

    fun startUpload(imei: String) {
        startPolling { uploadLocation(imei) }
    }

    private fun startPolling(callback: () -> Unit) {
        // A stored 0 falls back to 5, so the period is never zero; 5 gives 5 × 60 × 1000 = 300000
        // ms.
        var frequencyMins = SPUtils.getInstance().getLong("sp_key_submit_frequency", 5)
        if (frequencyMins == 0L) {
            frequencyMins = 5
        }
        // Stopping existing loops keeps repeated start commands or permission grants from running
        // several loops at once.
        polling.cancelChildren()
        // Any exception from callback goes to GeoErrorHandler and ends this loop; polling is a
        // SupervisorJob, so a later startPolling can still launch a new one.
        CoroutineScope(Dispatchers.IO).launch(polling +
                GeoErrorHandler()) {
            callback()
            // Busy-waits and fires the callback whenever the clock hits a multiple of the frequency,
            // until the service is destroyed
            while (isActive) {
                if (System.currentTimeMillis() % (frequencyMins * 60 * 1000) == 0L) {
                    callback()
                }
            }
        }
    }

    private fun uploadLocation(imei: String) {
        // Attempts under 50 seconds after the last are dropped, e.g. one at 120 s after one at 100
        // s.
        if (System.currentTimeMillis() - lastUploadTime < 50 * 1000) {
            return
        }
        // Stamped before the location read, so failed attempts also advance the throttle.
        lastUploadTime = System.currentTimeMillis()
        val location = LocationHelper.getLocation()
        if (location == null) {
            recordError(imei, "0", "0")
            // Sticky, so subscribers that register later still get the latest signal state.
            EventBus.getDefault().postSticky(WeakGps(true))
            return
        }
        EventBus.getDefault().postSticky(WeakGps(false))
        val gpsDecimal = SPUtils.getInstance().getLong("sp_key_gps_precision", 100)
        // The stored value sets the decimal places: the default 100 gives 7 − 2 = 5, 1 gives 7,
        // and 10^7 or more gives 0.
        var precision = 7 - log10(gpsDecimal.toDouble()).toInt()
        if (precision < 0) precision = 0
        var latitude = 0L
        var longitude = 0L
        // When sp_key_sps_checked is false the coordinates stay 0 although a fix was read; the
        // flag is read per attempt, so clearing it during polling sends zeros.
        if (SPUtils.getInstance().getBoolean("sp_key_sps_checked", true)) {
            latitude = LocationHelper.parseAmount(location.latitude, precision)
            longitude = LocationHelper.parseAmount(location.longitude, precision)
        }
        val random = RandomUtil.nextIntInRange(10000, 99999)
        // The dividend has scale 0, so the division rounds half-even to whole seconds: 1500 ms
        // gives 2 and 2500 ms gives 2.
        val timestamp = BigDecimal.valueOf(TimeUtils.getNowMills()).divide(
            BigDecimal.TEN.pow(3), RoundingMode.HALF_EVEN
        ).setScale(0, RoundingMode.DOWN).toLong()
        val sensorData = SensorData(
            imei,
            1024,
            latitude.toString(),
            longitude.toString(),
            random.toString(),
            timestamp
        )
        var lat = "0"
        var lng = "0"
        if (SPUtils.getInstance().getBoolean("sp_key_sps_checked", true)) {
            // Record strings are formatted back from the scaled integers with the same precision.
            lat = LocationHelper.formatAmount(latitude, precision)
            lng = LocationHelper.formatAmount(longitude, precision)
        }
        // Success writes a record with status 1; failure goes through recordError with status 0.
        upload(Gson().toJson(sensorData), { recordSuccess(imei, lng, lat, it) }) {
            recordError(imei, lng, lat)
        }
    }

    private fun recordSuccess(imei: String, lng: String, lat: String, result: String) {
        // Runs on the upload coroutine's IO thread, so the insert stays off the main thread.
        val lastUpdate = TimeUtils.getNowMills().toString()
        val record = RecordEntry(lastUploadTime.toString(), imei, lng, lat, lastUpdate, "1")
        AppDatabase.getInstance(this).recordDao().insert(record)
    }

    private fun recordError(imei: String, lng: String, lat: String) {
        // Its own IO coroutine, since it is called from the polling loop and from
        // UploadErrorHandler.
        CoroutineScope(Dispatchers.IO).launch {
            val lastUpdate = TimeUtils.getNowMills().toString()
            val record = RecordEntry(lastUploadTime.toString(), imei, lng, lat, lastUpdate, "0")
            AppDatabase.getInstance(IoPayApplication.instance).recordDao().insert(record)
            EventBus.getDefault().post(GeoErrorEvent())
            SPUtils.getInstance().put("sp_key_geo_location_error", true)
        }
    }

    private fun requestLocationPermission(imei: String, showTip: Boolean) {
        // With this flag false nothing is requested and polling never starts.
        if (SPUtils.getInstance().getBoolean("sp_key_sps_checked", true)) {
            PermissionUtils.permission(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            ).callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    startUpload(imei)
                }

                override fun onDenied() {
                    // Only start commands with showPermissionError set get the event and dialog;
                    // otherwise a denial is silent.
                    if (showTip) {
                        EventBus.getDefault().post(PermissionDeniedEvent())
                        PromptDialog(ActivityUtils.getTopActivity())
                            .setTitle(Utils.getApp().getString(R.string.error))
                            .setContent(Utils.getApp().getString(R.string.open_location_permission))
                            .setConfirm(Utils.getApp().getString(R.string.ok)) {
                                PermissionUtils.launchAppDetailsSettings()
                            }
                            .show()
                    }
                }
            }).request()
        }
    }

    private fun createGeoApi() = RetrofitCreator.createService("https://geo.service.example/", GeoApi::class.java)

    private fun upload(data: String, success: ((String) -> Unit)?, isError: (() -> Unit)?) {
        // A fresh SupervisorJob, not polling, so onDestroy does not cancel an upload in flight;
        // exceptions from signing or the request reach UploadErrorHandler, which calls isError.
        CoroutineScope(Dispatchers.IO).launch(SupervisorJob() + UploadErrorHandler(errorHandler = isError)) {
            // The signature covers the UTF-8 bytes of the same JSON sent under data.
            val signedData = KeystoreUtil.signData(data.toByteArray())
            val pubKey = KeystoreUtil.getPubKey()
            val uploadRef = HashMap<String, String>()
            uploadRef["pubKey"] = pubKey
            uploadRef["signature"] = signedData
            uploadRef["data"] = data
            val result = geoApi.upload(uploadRef)
            success?.invoke(result.toString())
        }
    }

    override fun onDestroy() {
        // Ends all polling loops; uploads and recordError writes run under other jobs.
        polling.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // If no device is stored nothing is requested; exceptions are shown as a toast.
        CoroutineScope(Dispatchers.IO).launch(ToastExceptionHandler()) {
            val device = AppDatabase.getInstance(this@MetaUploadService).deviceDao().queryDevice()
            device?.apply {
                requestLocationPermission(
                    this@apply.imei,
                    intent?.getBooleanExtra("showPermissionError", false) ?: false
                )
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    companion object ServiceLauncher {

        fun start(context: Context, showPermissionError: Boolean) {
            val intent = Intent(context, MetaUploadService::class.java)
            // onStartCommand reads this extra to decide whether a denial is shown.
            intent.putExtra("showPermissionError", showPermissionError)
            context.startService(intent)
        }

        fun stop(context: Context) {
            val intent = Intent(context, MetaUploadService::class.java)
            // Leads to onDestroy, which ends polling.
            context.stopService(intent)
        }
    }
}
