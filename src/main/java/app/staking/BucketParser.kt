/*
 * Turns a hex string into stake bucket records. The string is cut into 64-character words and the
 * first two words are dropped. The rest are grouped fifteen at a time, and each full group is
 * decoded field by field into a StakeBucketEntry stamped with the current UserStore chain id and
 * wallet address. toAddress, hexToBigInteger and isNonZeroHex do the per-word decoding for
 * parseBucket.
 */
package app.staking

import app.utils.strip0x
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.StakeBucketEntry
import java.math.BigInteger

object BucketParser {

    /**
     * Expects a 64-character word. Dropping 24 characters leaves the last 40 hex characters (20
     * bytes), and a word shorter than 24 characters throws.
     */
    fun toAddress(hex: String): String {
        return "0x" + hex.substring(24)  // remove first 24 zeros
    }

    // Helper function to convert 64-char hex string to BigInteger
    fun hexToBigInteger(hex: String): BigInteger {
        // Parses as unsigned base-16 text and throws NumberFormatException on characters that are
        // not hex.
        return BigInteger(hex, 16)
    }

    // Helper function to check if value is non-zero
    fun isNonZeroHex(hex: String): Boolean {
        return hexToBigInteger(hex) != BigInteger.ZERO
    }

    // Parse single bucket from 15 data chunks
    fun parseBucket(index: Int, chunks: List<String>): StakeBucketEntry {

        return StakeBucketEntry(
            id = index + System.currentTimeMillis(),
            chainId = UserStore.chainId,
            walletAddress = UserStore.walletAddress,
            index = hexToBigInteger(chunks[0]).toString(),
            candidateAddress = toAddress(chunks[1]),
            stakedAmount = hexToBigInteger(chunks[2]).toString(),
            stakedDuration = hexToBigInteger(chunks[3]).toInt(),
            createTime = hexToBigInteger(chunks[4]).toString(),
            stakeStartTime = hexToBigInteger(chunks[5]).toString(),
            unStakeStartTime = hexToBigInteger(chunks[6]).toString(),
            autoStake = isNonZeroHex(chunks[7]),                 // bool: non-zero = true
            owner = toAddress(chunks[8]), // address
            contractAddress = toAddress(chunks[9]), // address
            stakedDurationBlockNumber = hexToBigInteger(chunks[10]).toString(),
            createBlockHeight = hexToBigInteger(chunks[11]).toString(),
            stakeStartBlockHeight = hexToBigInteger(chunks[12]).toString(),
            unStakeStartBlockHeight = hexToBigInteger(chunks[13]).toString(),
            endorsementExpireBlockHeight = hexToBigInteger(chunks[14]).toString()
        )
    }

    // Parse all buckets from hex data
    fun parseBuckets(hexData: String): List<StakeBucketEntry> {

        val data = hexData.strip0x()  // remove "0x"
        // split into 64-char words
        val chunkSize = 64
        // Ceiling division, so 130 characters give 3 words and the last word holds only 2
        // characters.
        val totalChunks = (data.length + chunkSize - 1) / chunkSize
        val chunks = mutableListOf<String>()

        for (i in 0 until totalChunks) {
            val start = i * chunkSize
            val end = minOf(start + chunkSize, data.length)
            chunks.add(data.substring(start, end))
        }
        // The two leading words are discarded before grouping. With two or fewer words nothing is
        // removed, but such input still yields no groups.
        if(chunks.size>2) {
            chunks.removeAt(0)
            chunks.removeAt(0)
        }

        // split into 15-chunk groups
        val bucketSize = 15
        val buckets = mutableListOf<List<String>>()
        // Integer division drops a trailing partial group, so 47 words give 3 buckets and the last
        // 2 words are ignored.
        for (i in 0 until chunks.size / bucketSize) {
            val start = i * bucketSize
            val end = minOf((i + 1) * bucketSize, chunks.size)
            if (end - start == bucketSize)
                buckets.add(chunks.subList(start, end))
        }

        // parse each bucket
        return buckets.mapIndexed { index, bucketChunks ->
            parseBucket(index, bucketChunks)
        }
    }

}
