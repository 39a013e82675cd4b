// Stand-in of the app's API server for this build: an error answer (HTTP status, API error code, message).
package apiserver;

/** Thrown by a handler; the server answers {@code {"result":"fail","data":{"code":..,"message":..}}} with the status. */
final class ApiError extends RuntimeException {
    /** Error codes that the app's ErrorHandler tells apart. */
    static final int ALREADY_REGISTERED = 101;
    static final int INCORRECT_PASSWORD = 102;
    static final int INCORRECT_EMAIL = 103;

    final int status;
    final int code;

    ApiError(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    static ApiError notFound(String what) {
        return new ApiError(404, 404, what + " was not found.");
    }

    static ApiError bad(String message) {
        return new ApiError(400, 400, message);
    }
}
