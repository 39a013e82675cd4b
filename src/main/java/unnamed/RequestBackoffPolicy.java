package unnamed;

import androidx.annotation.GuardedBy;

import java.util.concurrent.TimeUnit;

/**
 * Tracks failed requests by their HTTP status code and decides when the next request may be sent.
 * A successful response, 401 or 404 resets the failure count.
 */
public class RequestBackoffPolicy {
  // Upper bound for the backoff after a retriable failure
  public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
  // Backoff after a failure that is not retriable: one day
  public static final long LONG_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);

  public final v48 clock = v48.c();

  @GuardedBy("this")
  public int failureCount;

  @GuardedBy("this")
  public long retryAtMillis;

  public synchronized boolean isRequestAllowed() {
    // Strictly greater: a request at exactly retryAtMillis is still held back. A zero count allows
    // requests whatever retryAtMillis holds, which is why reset can leave it alone.
    return failureCount == 0 || clock.a() > retryAtMillis;
  }

  public final synchronized void reset() {
    failureCount = 0;
  }

  public synchronized void recordStatusCode(int statusCode) {
    if (isNoRetryStatus(statusCode)) {
      reset();
    } else {
      // Any other status, including a non-retriable one such as 400, counts as a failure. The
      // count is raised before computeBackoffMillis reads it, so the first failure's exponential
      // part is 2^1 = 2.
      failureCount++;

      long delayMillis = computeBackoffMillis(statusCode);
      retryAtMillis = clock.a() + delayMillis;
    }
  }

  public final synchronized long computeBackoffMillis(int statusCode) {
    // backoff for server errors only, otherwise back off for a day
    if (!isRetriableStatus(statusCode)) {
      return LONG_BACKOFF_MILLIS;
    }

    // exponential in the failure count plus a random part, capped
    return (long)
        Math.min(Math.pow(2, failureCount) + clock.e(), MAX_BACKOFF_MILLIS);
  }

  public static boolean isRetriableStatus(int statusCode) {
    return statusCode == 429 || (statusCode >= 500 && statusCode < 600);
  }

  public static boolean isNoRetryStatus(int statusCode) {
    return (statusCode >= 200 && statusCode < 300)
        || statusCode == 401
        || statusCode == 404;
  }
}
