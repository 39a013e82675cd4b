package com.lorrevik.android.data.util

/**
 * A manager that resets all the [resettableLazy] values registered with it at once.
 */
fun resettableLazyManager() = ResettableLazyManager()

/**
 * A lazy delegate whose value [manager] can reset, so that [init] runs again on the next read.
 */
fun <PROPTYPE> resettableLazy(manager: ResettableLazyManager, init: () -> PROPTYPE): ResettableLazy<PROPTYPE> =
    ResettableLazy(manager, init)
