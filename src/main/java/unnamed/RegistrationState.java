/*
 * Immutable registration record built by AutoValue: a required status, an optional user id,
 * registration id, token and error message, and two longs for token expiry and timestamp. Each
 * with and clear method copies the state through toBuilder, changes only the fields it names and
 * builds a new instance, so the receiver is left as it was. The boolean helpers test only the
 * status.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import unnamed.RegistrationStore.RegistrationStatus;

@AutoValue
public abstract class RegistrationState {

    /**
     * Starts in ATTEMPT_MIGRATION with zero timestamp and zero token expiry, and its string fields
     * are null.
     */
    @NonNull
    public static RegistrationState DEFAULT = defaultBuilder().build();

    @NonNull
    public static RegistrationStateBuilder defaultBuilder() {
        // Returns a new builder on each call, so adding fields before build leaves DEFAULT
        // unchanged.
        return new AutoValueRegistrationState.AutoValueRegistrationStateBuilder()
                .setTimestamp(0)
                .setStatus(RegistrationStatus.ATTEMPT_MIGRATION)
                .setTokenExpiry(0);
    }

    @Nullable
    public abstract String getUserId();

    @NonNull
    public abstract RegistrationStatus getStatus();

    @Nullable
    public abstract String getRegistrationId();

    @Nullable
    public abstract String getToken();

    public abstract long getTokenExpiry();

    public abstract long getTimestamp();

    @Nullable
    public abstract String getErrorMessage();

    @NonNull
    public abstract RegistrationStateBuilder toBuilder();

    public boolean isRegisterError() {
        return getStatus() == RegistrationStatus.REGISTER_ERROR;
    }

    /**
     * ATTEMPT_MIGRATION counts too, so DEFAULT needs registration and is not registered.
     */
    public boolean needsRegistration() {
        return getStatus() == RegistrationStatus.NOT_GENERATED ||
                getStatus() == RegistrationStatus.ATTEMPT_MIGRATION;
    }

    public boolean isRegistered() {
        return getStatus() == RegistrationStatus.REGISTERED;
    }

    public boolean isUnregistered() {
        return getStatus() == RegistrationStatus.UNREGISTERED;
    }

    public boolean isAttemptingMigration() {
        return getStatus() == RegistrationStatus.ATTEMPT_MIGRATION;
    }

    @NonNull
    public RegistrationState withToken(@NonNull String token, long tokenExpiry, long timestamp) {
        return toBuilder().setToken(token)
                .setTokenExpiry(tokenExpiry)
                .setTimestamp(timestamp)
                .build();
    }

    @NonNull
    public RegistrationState clearToken() {
        // Only the token is cleared; tokenExpiry and timestamp keep their old values.
        return toBuilder().setToken(null).build();
    }

    @NonNull
    public RegistrationState withRegisterError(@NonNull String errorMessage) {
        // Any earlier token and ids are kept.
        return toBuilder().setErrorMessage(errorMessage)
                .setStatus(RegistrationStatus.REGISTER_ERROR)
                .build();
    }

    @NonNull
    public RegistrationState withNotGenerated() {
        // A previous error message is left in place.
        return toBuilder().setStatus(RegistrationStatus.NOT_GENERATED).build();
    }

    @NonNull
    public RegistrationState withRegistered(@NonNull String userId, @NonNull String registrationId,
                                            long timestamp, @Nullable String token,
                                            long tokenExpiry) {
        // An earlier error message survives, and token may be null here, unlike in withToken.
        return toBuilder().setUserId(userId)
                .setStatus(RegistrationStatus.REGISTERED)
                .setToken(token)
                .setRegistrationId(registrationId)
                .setTokenExpiry(tokenExpiry)
                .setTimestamp(timestamp)
                .build();
    }

    @NonNull
    public RegistrationState withUnregistered(@NonNull String userId) {
        // Token, registration id and expiry from the earlier state remain.
        return toBuilder().setUserId(userId)
                .setStatus(RegistrationStatus.UNREGISTERED)
                .build();
    }

    /**
     * build throws IllegalStateException if status or either long was never set, and
     * defaultBuilder sets all three.
     */
    @AutoValue.Builder
    public abstract static class RegistrationStateBuilder {
        @NonNull
        public abstract RegistrationState build();

        @NonNull
        public abstract RegistrationStateBuilder setToken(@Nullable String token);

        @NonNull
        public abstract RegistrationStateBuilder setTokenExpiry(long tokenExpiry);

        @NonNull
        public abstract RegistrationStateBuilder setUserId(@NonNull String userId);

        @NonNull
        public abstract RegistrationStateBuilder setErrorMessage(@Nullable String errorMessage);

        @NonNull
        public abstract RegistrationStateBuilder setRegistrationId(
                @Nullable String registrationId);

        @NonNull
        public abstract RegistrationStateBuilder setStatus(@NonNull RegistrationStatus status);

        @NonNull
        public abstract RegistrationStateBuilder setTimestamp(long timestamp);
    }
}
