package unnamed

abstract class MainDispatcher : CoroutineDispatcher() {
    /**
     * Returns the immediate variant of this main dispatcher.
     */
    abstract val immediate: MainDispatcher

    /**
     * Validates the argument, then serves every parallelism level with this same dispatcher.
     */
    override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        checkParallelism(parallelism)
        return this
    }

    /**
     * Without a main dispatcher name, falls back to class name and hex address.
     */
    override fun toString(): String =
        mainDispatcherName() ?: simpleClassName(this) + "@" + hexAddress(this)

    /**
     * Returns the name of the main dispatcher or of its immediate variant when this is one of them, otherwise null.
     */
    fun mainDispatcherName(): String? {
        val main = Dispatchers.Main
        if (this === main) {
            return "Dispatchers.Main"
        }
        // Main dispatchers that lack an immediate variant throw UnsupportedOperationException.
        // That counts as no match.
        val mainImmediate = try {
            main.immediate
        } catch (e: UnsupportedOperationException) {
            null
        }
        if (this === mainImmediate) {
            return "Dispatchers.Main.immediate"
        }
        return null
    }
}
