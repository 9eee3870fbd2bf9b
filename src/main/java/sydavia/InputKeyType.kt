/*
 * Input key type codes of a PSBT map; value returns the same number as code.
 */
package sydavia

/** PSBT input key types (BIP174, BIP371). */
enum class InputKeyType(val code: Int) {
    NON_WITNESS_UTXO(0x00),
    WITNESS_UTXO(0x01),
    PARTIAL_SIG(0x02),
    SIGHASH_TYPE(0x03),
    REDEEM_SCRIPT(0x04),
    WITNESS_SCRIPT(0x05),
    BIP32_DERIVATION(0x06),
    FINAL_SCRIPTSIG(0x07),
    FINAL_SCRIPTWITNESS(0x08),
    POR_COMMITMENT(0x09),
    /**
     * The taproot codes start at 0x13, so the codes are not contiguous.
     */
    TAP_KEY_SIG(0x13),
    TAP_SCRIPT_SIG(0x14),
    TAP_LEAF_SCRIPT(0x15),
    TAP_BIP32_DERIVATION(0x16),
    TAP_INTERNAL_KEY(0x17),
    TAP_MERKLE_ROOT(0x18);

    val value: Int get() = code
}
