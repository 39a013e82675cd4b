/*
 * Holds either an HTTP response or an error. The two static factories reject null and set exactly
 * one field, while the public constructor accepts any combination.
 */
package unnamed;

import java.util.Objects;

public final class NetworkResult<T> {
  public static <T> NetworkResult<T> forResponse(HttpResponse<T> response) {
    Objects.requireNonNull(response, "response == null");
    return new NetworkResult<>(response, null);
  }

  public static <T> NetworkResult<T> forError(Throwable error) {
    Objects.requireNonNull(error, "error == null");
    return new NetworkResult<>(null, error);
  }

  public final HttpResponse<T> response;
  public final Throwable error;

  public NetworkResult(HttpResponse<T> response, Throwable error) {
    this.response = response;
    this.error = error;
  }
}
