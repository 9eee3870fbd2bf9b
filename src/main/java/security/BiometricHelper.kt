/*
 * Fingerprint checks through FingerprintManagerCompat, and a way to the system page where one is
 * enrolled.
 */
package security

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

/**
 * The suppression covers the deprecated fingerprint API across the whole object.
 */
@Suppress("DEPRECATION")
object BiometricHelper {
    fun isHardwareAvailable(context: Context): Boolean = FingerprintManagerCompat.from(context).isHardwareDetected
    fun hasEnrolledFingerprints(context: Context): Boolean = FingerprintManagerCompat.from(context).hasEnrolledFingerprints()

    // Opens the system page where a fingerprint is added.
    fun openFingerprintSettings(activity: Activity) {
        // The enroll action exists from API 28; older systems get the security settings page.
        val action = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Settings.ACTION_FINGERPRINT_ENROLL else Settings.ACTION_SECURITY_SETTINGS
        try {
            activity.startActivity(Intent(action))
        } catch (e: Exception) {
            // When the chosen screen cannot be started, the general settings page opens instead.
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }
}
