/*
 * Stores attributes in an array-backed map, each under the index its key gets from the shared
 * companion registry. Merge and intersect walk this set's keys and combine each attribute with the
 * other set's attribute under the same key. They rebuild the result through fromList, which
 * returns the shared empty instance when nothing is left. `with` and `without` return this
 * unchanged when the call would not change the contents.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

class AttributeSet2 private constructor(
    value: List<Attribute<*>>,
) : AttributeArrayOwner<Attribute<*>, Attribute<*>>() {

    init {
        for (attribute in value) {
            put(attribute.key, attribute)
        }
    }

    constructor(value: Attribute<*>) : this(value = listOf(value))

    override val registry: AttributeKeyRegistry<Attribute<*>, Attribute<*>> get() = Companion

    fun merge(sn: AttributeSet2): AttributeSet2 = when {
        this.isEmpty() && sn.isEmpty() -> this
        else -> {
            val list = mutableListOf<Attribute<*>>()
            for (key in keys()) {
                val attribute = arrayMap[key]
                val snAttribute = sn.arrayMap[key]
                // When only sn has the key, sn's attribute is merged with null. Otherwise this
                // side's attribute is merged with sn's attribute, which may be null.
                ListAppender.addIfNotNull(list, if (attribute == null) snAttribute?.merged(attribute) else attribute.merged(snAttribute))
            }
            fromList(list)
        }
    }

    /**
     * Matches by key only: any attribute stored under value's key makes this true, even if it is
     * not equal to value.
     */
    fun contains(value: Attribute<*>): Boolean {
        val index = indexOf(value.key)

        return arrayMap[index] != null
    }

    fun intersect(sn: AttributeSet2) = when {
        this.isEmpty() && sn.isEmpty() -> this
        else -> {
            val list = mutableListOf<Attribute<*>>()
            for (key in keys()) {
                val attribute = arrayMap[key]
                val snAttribute = sn.arrayMap[key]
                ListAppender.addIfNotNull(list, if (attribute == null) snAttribute?.intersected(attribute) else attribute.intersected(snAttribute))
            }
            fromList(list)
        }
    }

    infix fun with(value: Attribute<*>): AttributeSet2 = when {
        // Because contains compares only keys, adding a different attribute whose key is already
        // present leaves the set unchanged.
        contains(value) -> this
        isEmpty() -> AttributeSet2(value)
        else -> fromList(this.toList() + value)
    }

    infix fun without(value: Attribute<*>): AttributeSet2 = when {
        isEmpty() -> this
        else -> {
            val list = arrayMap.filter { it != value }
            // Equal sizes mean the filter removed nothing, so the same instance is returned.
            if (list.size == arrayMap.size) {
                this
            } else {
                fromList(list)
            }
        }
    }

    companion object : AttributeKeyRegistry<Attribute<*>, Attribute<*>>() {
        private val EMPTY: AttributeSet2 = AttributeSet2(emptyList())

        override fun <T : Attribute<*>> ConcurrentHashMap<KClass<out Attribute<*>>, Int>.index(
            kClass: KClass<T>,
            compute: (KClass<out Attribute<*>>) -> Int
        ): Int {
            // Double-checked lookup: compute and store the index only once per key
            return this[kClass] ?: synchronized(this) {
                this[kClass] ?: compute(kClass).also { this.putIfAbsent(kClass, it) }
            }
        }

        fun fromList(value: List<Attribute<*>>): AttributeSet2 =
            if (value.isEmpty()) empty() else AttributeSet2(value = value)

        fun empty(): AttributeSet2 = EMPTY
    }
}
