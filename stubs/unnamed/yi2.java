// Stand-in of Firebase Remote Config's FirebaseRemoteConfigSettings under the shrunk names the app calls (b() = newBuilder; Builder d(seconds) = setMinimumFetchIntervalInSeconds, c() = build), for this build.
package unnamed;

public final class yi2 {
    public final long minimumFetchIntervalInSeconds;

    private yi2(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static Builder b() {
        return new Builder();
    }

    public static final class Builder {
        private long minimumFetchIntervalInSeconds = 12 * 60 * 60;

        public Builder d(long seconds) {
            if (seconds < 0) throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number.");
            this.minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public yi2 c() {
            return new yi2(minimumFetchIntervalInSeconds);
        }
    }
}
