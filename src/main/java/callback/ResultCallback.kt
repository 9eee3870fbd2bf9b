package callback

import android.content.Intent

// Receives the result a dialog reports, tagged with the request code it was opened with.
fun interface ResultCallback {
    fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?)
}
