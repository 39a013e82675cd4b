/*
 * Keeps AppEvent lists grouped by TokenAppPair in a HashMap, appending each new batch to its key's
 * list. For serialization, writeReplace writes a SerializationProxyV2 that carries the map. The
 * proxy's readResolve then rebuilds a store through the map constructor, so the store's own fields
 * are never written directly.
 */
package unnamed

import java.io.ObjectStreamException
import java.io.Serializable
import java.util.HashMap

// Every method returns early for an object flagged as crashing and reports
// any throwable to CrashShieldHandler instead of propagating it.
class SessionEventStore : Serializable {

    private val events = hashMapOf<TokenAppPair, MutableList<AppEvent>>()

    fun getAccessTokenAppIdPairs(): Set<TokenAppPair>? {
        if (CrashShieldHandler.isObjectCrashing(this)) return null
        try {
            // Returns the map's live key view, so later addEvents calls show up in it.
            return events.keys
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            return null
        }
    }

    fun addEvents(accessTokenAppIdPair: TokenAppPair, appEvents: List<AppEvent>) {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            // The first batch for a key is copied into a new mutable list, so later addAll calls
            // leave the caller's list alone; further batches append in order.
            if (!events.containsKey(accessTokenAppIdPair)) {
                events[accessTokenAppIdPair] = appEvents.toMutableList()
            } else {
                events[accessTokenAppIdPair]?.addAll(appEvents)
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }

    fun getEvents(accessTokenAppIdPair: TokenAppPair): List<AppEvent>? {
        if (CrashShieldHandler.isObjectCrashing(this)) return null
        try {
            // Returns the stored mutable list itself, not a copy, or null for an unknown key.
            return events[accessTokenAppIdPair]
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            return null
        }
    }

    constructor()

    constructor(appEventMap: HashMap<TokenAppPair, MutableList<AppEvent>>) {
        // Copies the entries but shares the list objects with the given map.
        events.putAll(appEventMap)
    }

    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any? {
        if (CrashShieldHandler.isObjectCrashing(this)) return null
        try {
            return SerializationProxyV2(events)
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
        // Null is written in place of the store when it is flagged as crashing or building the
        // proxy threw.
        return null
    }

    @Suppress("unused")
    class SerializationProxyV2(
            @Suppress("CanBeParameter")
            private val proxyEvents: HashMap<TokenAppPair, MutableList<AppEvent>>) : Serializable {
        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            return SessionEventStore(proxyEvents)
        }

        companion object {
            /**
             * Must match the value used when the proxy was written, or deserializing those streams
             * fails.
             */
            private const val serialVersionUID = 20160629001L
        }
    }

    companion object {
        private const val serialVersionUID = 20160629001L
    }
}
