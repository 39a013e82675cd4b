/*
 * Hands out the standard coroutine dispatchers under fixed names: primaryScope gives
 * Dispatchers.Default, defaultDispatcher gives IO, secondaryScope gives Unconfined and
 * tertiaryScope gives Main. JvmStatic lets Java call them as static getters.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object Providers {
    private val primaryScopeValue: CoroutineDispatcher = Dispatchers.Default
    private val defaultDispatcherValue: CoroutineDispatcher = Dispatchers.IO
    private val secondaryScopeValue: CoroutineDispatcher = Dispatchers.Unconfined

    @JvmStatic
    val primaryScope: CoroutineDispatcher get() = primaryScopeValue

    @JvmStatic
    val secondaryScope: CoroutineDispatcher get() = secondaryScopeValue

    @JvmStatic
    val tertiaryScope: MainCoroutineDispatcher get() = Dispatchers.Main

    @JvmStatic
    val defaultDispatcher: CoroutineDispatcher get() = defaultDispatcherValue
}
