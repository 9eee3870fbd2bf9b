package com.quavotra.w3bstream.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.Utils

/** The device id the geo service registers a device under. */
object ImeiUtil {

    /** The IMEI when the app may read it, else the Android id. */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getImei(): String {
        val app = Utils.getApp()
        val imei = runCatching {
            (app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).imei
        }.getOrNull()
        return imei ?: Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
