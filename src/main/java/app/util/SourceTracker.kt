package app.util

import rc.Analytics

object SourceTracker {
    // Records where the user came to a trade page from.
    fun track(source: String) = Analytics.logEvent(source)
}
