/*
 * Thin internal wrappers that forward each key, default value and min/max pair unchanged to pc7 or
 * qc7 and return their result.
 */
package unnamed

internal fun defaultInt(): Int {
    return pc7.a()
}
internal fun intConfig(key: String, defaultValue: Int, min: Int, max: Int): Int{
    return qc7.a(key, defaultValue, min, max)
}
internal fun longConfig(key: String, defaultValue: Long, min: Long, max: Long): Long{
    return qc7.b(key, defaultValue, min, max)
}
internal fun stringConfig(key: String): String?{
    return pc7.b(key)
}
internal fun boolConfig(key: String, defaultValue: Boolean): Boolean {
    return qc7.c(key, defaultValue)
}
