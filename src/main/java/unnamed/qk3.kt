package unnamed

/** Property whose value can also be changed through [setter]. */
interface qk3<V> : bl3<V>, al3 {
    /**
     * Typed by the same V as the property, so only V values can be set.
     */
    val setter: qk3.a<V>

    /** Setter of the property, called with the new value. */
    interface a<V> : pk3<V>, ot2<V, lq7>
}
