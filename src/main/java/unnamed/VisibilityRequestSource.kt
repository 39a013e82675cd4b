package unnamed

import io.reactivex.Completable

interface VisibilityRequestSource {
    /**
     * Takes the requested visibility as a flag and returns the server call as a Completable.
     */
    fun requestVisibility(isPublic: Boolean): Completable
}
