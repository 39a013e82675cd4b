package unnamed

/**
 * An interface for classes that use a coroutine scope.
 */
interface CoroutineScopeProvider {
    /**
     * Return the [CoroutineContext] of the scope.
     */
    val coroutineContext: CoroutineContext
}
