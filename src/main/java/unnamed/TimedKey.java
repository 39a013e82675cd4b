/*
 * Immutable value pairing a string key with first and last timestamps, generated by AutoValue.
 * Instances come from newBuilder(), which returns the generated AutoValue_TimedKey.Builder. Its
 * build() requires all three properties to have been set.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@AutoValue
abstract public class TimedKey {
    @NonNull
    public abstract String getKey();
    @NonNull
    public abstract long getFirstTimestamp();
    @NonNull
    public abstract long getLastTimestamp();

    @AutoValue.Builder
    public static abstract class Builder {
        @NonNull
        public abstract Builder setKey(@NonNull final String key);
        @NonNull
        public abstract Builder setFirstTimestamp(final long timestamp);
        @NonNull
        public abstract Builder setLastTimestamp(final long timestamp);

        @NonNull
        public abstract TimedKey build();
    }

    @NonNull
    public static Builder newBuilder() {
        return new AutoValue_TimedKey.Builder();
    }
}
