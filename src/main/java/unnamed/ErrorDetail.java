/*
 * Error record that adds a code, a message and a duration in milliseconds to what BaseError holds.
 */
package unnamed;

public final class ErrorDetail extends BaseError {

  public final int errorCode;

  public final String message;

  public final long durationMillis;

  public ErrorDetail(
      int errorType, String type, int errorCode, long durationMillis, String message) {
    // errorType and type go to BaseError; the other three fields are set here.
    super(errorType, type);
    this.errorCode = errorCode;
    this.durationMillis = durationMillis;
    this.message = message;
  }
}
