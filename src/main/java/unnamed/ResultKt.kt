package unnamed

/**
 * Throws the wrapped exception if [value] is a failure value.
 */
fun throwOnFailure(value: Any) {
    // Any other value returns normally, so success values pass through.
    if (value is Result.Failure) throw value.exception
}

/**
 * Wraps [exception] into a failure value.
 */
fun failure(exception: Throwable): Any {
    return Result.Failure(exception)
}
