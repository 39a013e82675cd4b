package unnamed

public open class ValueFactory : LazyFactory() {
    public companion object {
        /** Wraps an already known value. */
        @JvmStatic
        public fun <T>value(result: T): LazyValue<T> {
            // The value is held already, so no computation is deferred.
            return InitializedValue(result)
        }
    }
}
