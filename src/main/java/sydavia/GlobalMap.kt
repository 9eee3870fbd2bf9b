package sydavia

import org.bitcoinj.core.Transaction

class GlobalMap(
    val unsignedTx: Transaction,
    val unknownKeyVals: MutableList<KeyValue>,
    globalXpub: MutableList<GlobalXpub>?,
) : GlobalXpubHolder(globalXpub) {
    fun unsignedTransaction(): Transaction = unsignedTx

    /**
     * Writes UNSIGNED_TX first, then any xpubs and the unknown entries, with no closing separator.
     * Callers append the 0x00.
     */
    fun serialize(): ByteArray {
        val keyVals = mutableListOf<KeyValue>()
        val key = byteArrayOf(GlobalKeyType.UNSIGNED_TX.ordinal.toByte())
        val value = unsignedTx.bitcoinSerialize()
        keyVals.add(KeyValue(key, value))


        this.globalXpub?.let { keyVals.addAll(it.map { it.toKeyVal() }) }
        keyVals.addAll(unknownKeyVals)

        var bytes = byteArrayOf()

        keyVals.forEach {
            bytes += it.serialize()
        }
        return bytes
    }
}
