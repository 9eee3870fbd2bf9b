package app.wallet.data

/**
 * The estimated confirmation time text of each gas level, shown next to its fee.
 */
class GasTrackerExtra(val low: String, val market: String, val high: String)
