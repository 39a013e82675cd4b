package unnamed

import io.reactivex.Completable

interface NameLookup {
    /**
     * The return type is non-null, so implementations must produce a Completable for every name.
     */
    fun lookup(name: String): Completable
}
