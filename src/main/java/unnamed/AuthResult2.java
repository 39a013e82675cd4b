/*
 * Immutable value combining an auth token, a status and error message, detail and code, built
 * through an AutoValue-generated builder. Every getter is nullable, so build() succeeds with any
 * subset of properties set and unset ones read back as null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AuthResult2 {

    /**
     * Each call returns a new, empty generated builder.
     */
    @NonNull
    public static AuthResult2.Builder builder() {
        return new AutoValue_AuthResult2.Builder();
    }

    @Nullable
    public abstract AuthToken getAuthToken();

    @Nullable
    public abstract String getErrorMessage();

    @Nullable
    public abstract String getDetail();

    @Nullable
    public abstract Status getStatus();

    @Nullable
    public abstract String getErrorCode();

    /**
     * Status is one more optional field, so a result can carry no status at all.
     */
    public enum Status {
        OK, BAD_CONFIG
    }

    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Setters take non-null values; leave a property unset to keep it null.
         */
        @NonNull
        public abstract Builder setAuthToken(@NonNull AuthToken authToken);

        @NonNull
        public abstract Builder setErrorMessage(@NonNull String errorMessage);

        @NonNull
        public abstract Builder setDetail(@NonNull String detail);

        @NonNull
        public abstract Builder setStatus(@NonNull Status status);

        @NonNull
        public abstract Builder setErrorCode(@NonNull String errorCode);

        @NonNull
        public abstract AuthResult2 build();
    }
}
