package unnamed

/**
 * Returns the simple name of the class of this object.
 */
internal fun Any.simpleClassName(): String = this::class.java.simpleName

/**
 * Returns the identity hash code of this object as a hexadecimal string.
 */
internal val Any.hexAddress: String
    get() = Integer.toHexString(System.identityHashCode(this))

/**
 * A safe variant of [Any.toString] for the continuation. It handles exceptions in
 * `toString` gracefully. It does not intercept continuation.
 */
internal fun xk0<*>.safeToString(): String {
    // Instances of np1 return their own toString directly, without the fallback below.
    if (this is np1<*>) return toString()
    // If toString throws, fall back to the class name and identity hash, which never call toString
    // on this object.
    return runCatching { "$this@${hexAddress}" }
        .getOrElse { exception -> "${javaClass.name}@${hexAddress}" }
}
