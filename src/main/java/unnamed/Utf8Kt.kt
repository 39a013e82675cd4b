package unnamed

/** Encodes this string to a UTF-8 byte array. */
fun String.asUtf8ToByteArray(): ByteArray = toByteArray(t30.b)

/** Decodes this UTF-8 byte array to a [String]. */
fun ByteArray.toUtf8String(): String = String(this, t30.b)
