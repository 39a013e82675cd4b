package unnamed

/**
 * Holder of extension functions over [StringBuilder].
 */
public open class StringBuilderHelpers : TextBase() {
    public companion object {
        /**
         * Appends the values of zero or more [String]s onto the [StringBuilder], in the order provided.
         *
         * @param value The [String]s; must be provided as a vararg.
         * @return The modified [StringBuilder].
         * @receiver The [StringBuilder] onto which to append the [String]s.
         */
        @JvmStatic
        public fun StringBuilder.appendAll(vararg value: String): StringBuilder {
            // Appends in argument order. An empty vararg leaves the builder unchanged.
            value.forEach { this.append(it) }
            // Returns the same builder so calls can be chained.
            return this
        }
    }
}
