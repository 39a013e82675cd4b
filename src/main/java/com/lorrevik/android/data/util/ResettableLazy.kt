package com.lorrevik.android.data.util

import kotlin.reflect.KProperty

/**
 * This is a pretty straight forward re-implementation of lazy with the
 * reset functionality added. It implements the same general LazyThreadSafety
 * mechanism as normal lazy, but instead of an initializer we pass along a
 * block and the manager.
 */
class ResettableLazy<PROPTYPE>(val manager: ResettableLazyManager, val init: () -> PROPTYPE) : Resettable {

    /**
     * Volatile so a holder swapped by reset on one thread is seen by readers on others.
     */
    @Volatile
    var lazyHolder: Lazy<PROPTYPE> = makeInitBlock()

    private fun makeInitBlock(): Lazy<PROPTYPE> {
        return lazy {
            // Registration runs inside the initializer, so only computed values register, once per
            // reset cycle.
            manager.register(this@ResettableLazy)
            init()
        }
    }

    operator fun getValue(thisRef: Any?, property: KProperty<*>): PROPTYPE {
        return lazyHolder.value
    }

    override fun reset() {
        lazyHolder = makeInitBlock()
    }
}
