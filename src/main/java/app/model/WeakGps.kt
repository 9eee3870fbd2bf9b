package app.model

/**
 * Wraps one flag; not a data class, so equality is by reference.
 */
class WeakGps(val weakGps: Boolean)
