/*
 * Combines a readable property over T and V with mutability, adding no members.
 */
package unnamed

interface TwoWayConverter<T, V> :
    ReadableProperty<T, V>,
    MutableProperty
