package app.util

/** A ping result: reachable, round-trip delay in ms (-1 when unknown), status 1 fast, 2 slow, 3 failed. */
data class NetworkStatus(val available: Boolean, val delay: Long, val status: Int)
