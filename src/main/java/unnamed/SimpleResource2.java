/*
 * Resource that wraps one non-null value and returns it unchanged from get.
 */
package unnamed;

import androidx.annotation.NonNull;

public class SimpleResource2<T> implements Resource<T> {
    public final T value;

    public SimpleResource2(@NonNull T value) {
        //null 확인한다.
        this.value = Preconditions.checkNotNull(value);
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        // Uses the value's runtime class, so a subclass instance reports the subclass rather than
        // T.
        return (Class<T>) value.getClass();
    }

    @NonNull
    @Override
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        // Fixed at 1, whatever the value holds.
        return 1;
    }

    @Override
    public void recycle() {}
}
