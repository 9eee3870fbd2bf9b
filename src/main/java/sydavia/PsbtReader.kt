/*
 * Reads values in sequence from a byte array through the shared cursor position, which each read
 * advances by the bytes it consumed. Callers must call the methods in the order the data is laid
 * out. Multi-byte integers use bitcoinj's little-endian readers, except readUint32BE.
 */
package sydavia

import org.bitcoinj.core.UnsafeByteArrayOutputStream
import org.bitcoinj.core.Utils
import org.bitcoinj.core.VarInt

class PsbtReader(val bytes: ByteArray) {
    var position = 0
    fun consumeSeparator(): Boolean {
        if (position >= bytes.size) {
            throw IllegalArgumentException("End of key/value pairs")
        }
        // A zero byte is consumed as a separator, and any other byte is left for the next read.
        val maybeSeparator = bytes[position].toInt() == 0
        if (maybeSeparator) {
            position += 1
        }
        return maybeSeparator
    }

    fun readVarBytes(): ByteArray {
        return readBytes(readVarInt().intValue())
    }

    fun readBytes(len: Int): ByteArray {
        val start = position
        // Compares against the remaining bytes instead of computing start + len, so a huge len
        // cannot overflow past the check.
        if (len < 0 || start < 0 || len > bytes.size - start) {
            throw IllegalArgumentException("Length $len exceeds remaining data")
        }
        return bytes.sliceArray(start until start + len).also {
            position += len
        }
    }

    fun readUint16(): Int {
        val uint16: Int = Utils.readUint16(bytes, position)
        position += 2
        return uint16
    }

    fun readUint32(): Long {
        val uint32: Long = Utils.readUint32(bytes, position)
        position += 4
        return uint32
    }

    fun readUint32BE(): Long {
        val uint32: Long = Utils.readUint32BE(bytes, position)
        position += 4
        return uint32
    }

    fun readInt64(): Long {
        val int64: Long = Utils.readInt64(bytes, position)
        position += 8
        return int64
    }

    fun readUint8(): Int {
        // Masking turns a signed byte into 0..255; for example, -1 becomes 255.
        val uint8: Int = bytes[position].toInt() and 0xff
        position++
        return uint8
    }

    fun readVarInt(): VarInt {
        val firstByte = bytes[position].toInt() and 0xff
        val newByteStream = UnsafeByteArrayOutputStream()
        // The first byte picks the width: below 0xfd it is the value itself, while 0xfd, 0xfe and
        // 0xff are followed by 2, 4 and 8 bytes. The number is written as 8-byte little-endian and
        // wrapped in a VarInt from offset 0.
        if (firstByte < 0xfd) {
            Utils.uint64ToByteStreamLE(firstByte.toBigInteger(), newByteStream)
            position++
        } else if (firstByte == 0xfd) {
            position++
            Utils.uint64ToByteStreamLE(readUint16().toBigInteger(), newByteStream)
        } else if (firstByte == 0xfe) {
            position++
            Utils.uint64ToByteStreamLE(readUint32().toBigInteger(), newByteStream)
        } else {
            position++
            Utils.uint64ToByteStreamLE(readInt64().toBigInteger(), newByteStream)
        }
        return VarInt(newByteStream.toByteArray(), 0)
    }
}
