/*
 * Declares one request whose completion or error arrives through a Completable.
 */
package unnamed

import io.reactivex.Completable

interface RequestExecutor {
  fun execute(): Completable
}
