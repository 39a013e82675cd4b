/*
 * Keeps one value per registry index of a Labeled key, growing storage by need: the shared empty
 * store, a SingletonList for one index, and a MultiAttributeStore from the second distinct index
 * on.
 */
package unnamed

abstract class AttributeArrayOwner<K, T : Any>(
    arrayMap: IndexedList<T>
) : AttributeOwner<K, T>() {

    private var arrayMap: IndexedList<T> = arrayMap

    constructor() : this(EmptyAttributeStore as IndexedList<T>)

    final override fun getArrayMap(): IndexedList<T> = arrayMap

    fun f(tClass: Labeled<out K>, value: T) {
        val index: Int = registry.indexOf(tClass)
        val size: Int = arrayMap.size()
        if (size == 0) {
            arrayMap = SingletonList(value, index)
        } else if (size == 1) {
            val first: SingletonList<T> = arrayMap as SingletonList<T>
            if (first.getIndex() == index)
                arrayMap = SingletonList(value, index)
            else {

                arrayMap = MultiAttributeStore<T>()
                // The held entry is copied over first, so with index 3 held, setting index 5
                // leaves both.
                arrayMap.set(first.getIndex(), first.getValue())

                arrayMap.set(index, value)
            }
        } else {
            arrayMap.set(index, value)
        }
    }
}
