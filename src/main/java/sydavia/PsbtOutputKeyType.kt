package sydavia

/** PSBT output key types (BIP174, BIP371). */
enum class PsbtOutputKeyType(val value: Int) {
    REDEEM_SCRIPT(0x00),
    WITNESS_SCRIPT(0x01),
    BIP32_DERIVATION(0x02),
    TAP_INTERNAL_KEY(0x05),
    TAP_TREE(0x06),
    TAP_BIP32_DERIVATION(0x07),
}
