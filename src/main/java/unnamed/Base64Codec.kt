/*
 * Converts bytes to Base64 text and back: encode turns each 3-byte group into four characters from
 * the chosen alphabet and pads the tail with '=', while decode accepts either alphabet, skips
 * whitespace and returns null on any other character.
 */
@file:JvmName("Base64Codec")

package unnamed

val standardAlphabet =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeToByteArray()

val urlSafeAlphabet =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeToByteArray()

/**
 * Four characters per started 3-byte group, so 4 input bytes give 8 characters and an empty input
 * gives an empty string.
 */
fun encode(src: ByteArray, map: ByteArray = standardAlphabet): String {
    val dst = ByteArray((src.size + 2) / 3 * 4)

    val last = src.size % 3
    val dataLen = src.size - last

    var d = 0
    var s = 0
    while (s < dataLen) {
        val b0 = src[s++].toInt()
        val b1 = src[s++].toInt()
        val b2 = src[s++].toInt()
        // Masking with 0xff before shifting drops the sign extension of negative bytes, so each
        // index stays within the 64-entry map.
        dst[d++] = map[b0 and 0xff shr 2]
        dst[d++] = map[b0 and 0x03 shl 4 or (b1 and 0xff shr 4)]
        dst[d++] = map[b1 and 0x0f shl 2 or (b2 and 0xff shr 6)]
        dst[d++] = map[b2 and 0x3f]
    }
    when (last) {
        1 -> {
            val b0 = src[s++].toInt()
            dst[d++] = map[b0 and 0xff shr 2]
            // A single leftover byte such as 0x4D gives indices 19 and 16, which is "TQ==" in the
            // standard alphabet.
            dst[d++] = map[b0 and 0x03 shl 4]
            dst[d++] = '='.code.toByte()
            dst[d++] = '='.code.toByte()
        }
        2 -> {
            val b0 = src[s++].toInt()
            val b1 = src[s++].toInt()
            dst[d++] = map[b0 and 0xff shr 2]
            dst[d++] = map[b0 and 0x03 shl 4 or (b1 and 0xff shr 4)]
            dst[d++] = map[b1 and 0x0f shl 2]
            dst[d++] = '='.code.toByte()
        }
    }
    return dst.toUtf8String()
}

@Suppress("NestedBlockDepth", "ComplexMethod", "ReturnCount")
fun decode(source: String): ByteArray? {
    // Trim trailing padding and whitespace.
    var end = source.length
    while (end > 0) {
        val current = source[end - 1]
        when (current) {
            '=', '\n', '\r', ' ', '\t' -> end--
            else -> break
        }
    }
    // Long arithmetic keeps end * 6 from overflowing; this is an upper bound because skipped
    // whitespace is counted, hence the trim at the end.
    val out = ByteArray((end * 6L / 8L).toInt())
    var bits = 0
    var count = 0
    var j = 0
    for (i in 0 until end) {
        val index = source[i].code
        val value: Int = when (index) {
            in 65..90 -> index - 65 // 0 ~ 25
            in 97..122 -> index - 71 // 26 ~ 51
            in 48..57 -> index + 4 // 52 ~ 61
            43, 45 -> 62 // 62
            47, 95 -> 63 // 63
            // Whitespace anywhere is skipped, but an '=' before the trailing run falls to the else
            // branch and is rejected.
            10, 13, 32, 9 -> continue
            else -> return null
        }
        bits = (bits shl 6) or value
        count++
        // Every four characters carry 24 bits, written out as three bytes.
        if (count % 4 == 0) {
            out[j++] = (bits shr 16).toByte()
            out[j++] = (bits shr 8).toByte()
            out[j++] = bits.toByte()
        }
    }
    // A single leftover character cannot form a byte.
    when (count % 4) {
        1 -> return null
        2 -> {
            // Two characters carry 12 bits, moved to the top of the 24-bit window: for "TQ", 19
            // shl 6 or 16 = 1232, and 1232 shl 12 shr 16 = 77.
            bits = bits shl 12
            out[j++] = (bits shr 16).toByte()
        }
        3 -> {
            bits = bits shl 6
            out[j++] = (bits shr 16).toByte()
            out[j++] = (bits shr 8).toByte()
        }
        else -> {
        }
    }
    if (j == out.size) {
        return out
    }
    return out.copyOf(j)
}
