/*
 * Declares subscription by event type: a callback registers together with an Executor and is
 * removed by the same type and callback.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface EventBus {
    <T> void subscribe(Class<T> eventType, Executor executor, ResultCallback<? super T> callback);

    <T> void unsubscribe(Class<T> eventType, ResultCallback<? super T> callback);

}
