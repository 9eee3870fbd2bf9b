package fio

/** Receives the address a FIO name maps to. */
interface FioNameCallback {
    fun onResult(address: String)
}
