package unnamed;

import androidx.annotation.NonNull;

/**
 * Registers listeners by event type.
 */
public interface ListenerRegistry<T extends ListenerRegistry<T>> {

    /**
     * Adds an event listener
     * @param eventType The event type
     * @param listener The listener
     */
    @NonNull
    <U> T withListener(@NonNull Class<U> eventType, @NonNull Listener<? super U> listener);
}
