/*
 * A Flow interface that redeclares collect with the same signature.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public interface ObservableArgs<out T> : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>)
}
