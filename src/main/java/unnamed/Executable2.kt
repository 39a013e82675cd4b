package unnamed

import io.reactivex.Completable

interface Executable2 {
    /**
     * Single entry point; each call runs the operation and returns its Completable.
     */
    fun execute(): Completable
}
