/*
 * An action that reports its outcome as a Boolean emitted by an RxJava Single.
 */
package unnamed

import io.reactivex.Single

interface Executable {
  fun execute(): Single<Boolean>
}
