package sydavia

/** PSBT global key types (BIP174); the wire type is the ordinal. */
enum class GlobalKeyType {
    UNSIGNED_TX,
    GLOBAL_XPUB,
}
