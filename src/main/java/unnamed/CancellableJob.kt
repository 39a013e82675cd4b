/*
 * Adds to hh3 a method that builds a CancellationException.
 */
package unnamed

import java.util.concurrent.CancellationException

public interface CancellableJob : hh3 {

    public fun createCancellationException(): CancellationException
}
