/*
 * handle tests the throwable against exception types in a fixed order and calls the entry method
 * of one callback chain. handleImage and handleExtendedError first divert one extra case, then
 * fall back to handle. Every chain ends in an empty default, so a callback that overrides nothing
 * reacts to no failure. An ErrorListener changes the routing: field and registration errors go to
 * its per-field methods instead of onMessage.
 */
package unnamed;

import com.lorrevik.android.data.source.remote.exception.EmailPasswordInvalidException;
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException;
import com.lorrevik.android.data.source.remote.exception.HttpMaintenanceException;
import com.lorrevik.android.data.source.remote.exception.HttpNotFoundException;
import com.lorrevik.android.data.source.remote.exception.HttpUnauthorizedException;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Sorts a failed request into four outcomes and hands it to a callback: the server's own message,
 * a network failure, any other failure, or an item that the server no longer has (not found).
 *
 * The screens name these outcomes in several ways. In {@link ErrorCallback} each name forwards to
 * the next name of the same outcome, so whichever one a screen overrides is the one that is reached.
 */
public final class ErrorHandler {

    /**
     * Server error codes that handleResponse sends to an ErrorListener's field methods; any other
     * code goes to onMessage.
     */
    private static final int CODE_ALREADY_REGISTERED = 101;
    private static final int CODE_INCORRECT_PASSWORD = 102;
    private static final int CODE_INCORRECT_EMAIL = 103;
    /**
     * HTTP status 413 (Payload Too Large), which handleImage reports as an oversized image.
     */
    private static final int STATUS_PAYLOAD_TOO_LARGE = 413;

    private ErrorHandler() {
    }

    /**
     * TIMEOUT and NO_INTERNET enter the network chain; MAINTENANCE, UNAUTHORIZED, SERVER and
     * UNKNOWN enter the general chain.
     */
    public enum ErrorType {NO_INTERNET, TIMEOUT, SERVER, MAINTENANCE, UNAUTHORIZED, UNKNOWN}

    /**
     * Each default forwards to exactly one next method. For example, a timeout calls
     * onNoInternet(TIMEOUT), passes through onNetworkError and the following methods to
     * onStandardError, then to onApiError(ErrorType), and stops at onHttpError.
     */
    public interface ErrorCallback {
        // The server's message.
        default void onMessage(String message) { showMessage(message); }
        default void showMessage(String message) { onErrorMessage(message); }
        default void onErrorMessage(String message) { onError(message); }
        default void onError(String message) { onErrorResponse(message); }
        default void onErrorResponse(String message) { onApiError(message); }
        /**
         * The String overloads of onApiError and onServerError belong to the message chain and are
         * separate from the ErrorType overloads of the same names, so overriding one does not
         * catch calls to the other.
         */
        default void onApiError(String message) { onServerError(message); }
        /**
         * End of the message chain: by default the server's text is dropped.
         */
        default void onServerError(String message) { }

        // No connection, or a timeout.
        default void onNoInternet(ErrorType type) { onNetworkError(type); }
        default void onNetworkError(ErrorType type) { onNoInternetError(type); }
        default void onNoInternetError(ErrorType type) { onNoInternetConnection(type); }
        default void onNoInternetConnection(ErrorType type) { onInternetError(type); }
        default void onInternetError(ErrorType type) { onConnectionError(type); }
        default void onConnectionError(ErrorType type) { onExceptionDialog(type); }
        default void onExceptionDialog(ErrorType type) { onFailure(type); }
        default void onFailure(ErrorType type) { onTypedError(type); }
        default void onTypedError(ErrorType type) { onErrorType(type); }
        default void onErrorType(ErrorType type) { onErrorWithType(type); }
        default void onErrorWithType(ErrorType type) { onStandardError(type); }
        /**
         * The network chain joins the shared onApiError(ErrorType), so a screen that overrides
         * that method or onHttpError sees network and general failures alike and tells them apart
         * by type.
         */
        default void onStandardError(ErrorType type) { onApiError(type); }

        // Any other failure: one the server reported, or an unexpected one.
        default void onGeneralError(ErrorType type) { onServerError(type); }
        default void onServerError(ErrorType type) { onAuthenticationError(type); }
        default void onAuthenticationError(ErrorType type) { onMailNotFound(type); }
        default void onMailNotFound(ErrorType type) { onError(type); }
        default void onError(ErrorType type) { onOtherError(type); }
        default void onOtherError(ErrorType type) { onTimeoutError(type); }
        default void onTimeoutError(ErrorType type) { onTimeout(type); }
        default void onTimeout(ErrorType type) { onSecondaryErrorType(type); }
        default void onSecondaryErrorType(ErrorType type) { onErrorWithDetail(type); }
        default void onErrorWithDetail(ErrorType type) { onRetryError(type); }
        default void onRetryError(ErrorType type) { onOtherTypedError(type); }
        default void onOtherTypedError(ErrorType type) { onFallbackError(type); }
        default void onFallbackError(ErrorType type) { onUnexpectedError(type); }
        default void onUnexpectedError(ErrorType type) { onExceptionSnackbar(type); }
        /**
         * The general chain also ends in onApiError(ErrorType), the same join point as the network
         * chain.
         */
        default void onExceptionSnackbar(ErrorType type) { onApiError(type); }

        // Either of the two above, for screens that treat them alike.
        default void onApiError(ErrorType type) { onHttpError(type); }
        /**
         * Last stop of both typed chains; it is empty, so a typed failure goes unhandled unless a
         * method along the way is overridden.
         */
        default void onHttpError(ErrorType type) { }

        // The item asked for is not there (any more).
        default void onUnknownError() { onOtherError(); }
        default void onOtherError() { onTimeout(); }
        default void onTimeout() { onDefaultError(); }
        default void onDefaultError() { onGenericError(); }
        default void onGenericError() { onUnexpectedError(); }
        default void onUnexpectedError() { onUntypedError(); }
        default void onUntypedError() { onEmptyError(); }
        default void onEmptyError() { onSoundNotFound(); }
        default void onSoundNotFound() { onNotFound(); }
        default void onNotFound() { onDeleted(); }
        default void onDeleted() { }
    }

    /** {@link ErrorCallback} under the name the player's presenter uses. */
    public interface ErrorCallbackAdapter extends ErrorCallback {
    }

    /** Also tells when the uploaded image was too large. */
    public interface ImageErrorCallback extends ErrorCallback {
        /**
         * It has no default, so every image callback must implement it.
         */
        void onTooLargeImage();
    }

    /** Also tells when the session had already ended (unauthorized), which counts as done. */
    public interface ExtendedErrorCallback extends ErrorCallback {
        /**
         * handleExtendedError calls this for an unauthorized response; it runs on through
         * onIgnorableError to onSessionExpired, which is empty by default.
         */
        default void onSuccess() { onIgnorableError(); }
        default void onIgnorableError() { onSessionExpired(); }
        default void onSessionExpired() { }
    }

    /** Also tells the registration errors of the email and password fields. */
    public interface ErrorListener extends ErrorCallback {
        /**
         * Each falls back to onMessage, so a listener that overrides none of them shows field
         * errors like any other server message.
         */
        default void onEmailAlreadyExists(String message) { onMessage(message); }
        default void onInvalidEmail(String message) { onMessage(message); }
        default void onInvalidPassword(String message) { onMessage(message); }
    }

    /**
     * SocketTimeoutException is a subclass of IOException, so it must be tested first; otherwise
     * timeouts would be reported as NO_INTERNET.
     */
    public static void handle(Throwable throwable, ErrorCallback callback) {
        if (throwable instanceof SocketTimeoutException) {
            callback.onNoInternet(ErrorType.TIMEOUT);
        } else if (throwable instanceof IOException) {
            callback.onNoInternet(ErrorType.NO_INTERNET);
        } else if (throwable instanceof HttpMaintenanceException) {
            callback.onGeneralError(ErrorType.MAINTENANCE);
        } else if (throwable instanceof HttpUnauthorizedException) {
            callback.onGeneralError(ErrorType.UNAUTHORIZED);
        } else if (throwable instanceof HttpNotFoundException) {
            // Not found carries no type and enters the no-argument chain at onUnknownError.
            callback.onUnknownError();
        } else if (throwable instanceof EmailPasswordInvalidException) {
            handleInvalidFields((EmailPasswordInvalidException) throwable, callback);
        } else if (throwable instanceof ErrorResponseException) {
            handleResponse((ErrorResponseException) throwable, callback);
        } else {
            // Anything else, including a null throwable (instanceof is false for null), is
            // reported as UNKNOWN on the general chain.
            callback.onGeneralError(ErrorType.UNKNOWN);
        }
    }

    /**
     * Same as handle, under another name.
     */
    public static void handleError(Throwable throwable, ErrorCallback callback) {
        handle(throwable, callback);
    }

    /**
     * Only an ErrorResponseException with status 413 is diverted; every other failure, including
     * other ErrorResponseExceptions, goes through handle.
     */
    public static void handleImage(Throwable throwable, ImageErrorCallback callback) {
        if (throwable instanceof ErrorResponseException
                && ((ErrorResponseException) throwable).getStatusCode() == STATUS_PAYLOAD_TOO_LARGE) {
            callback.onTooLargeImage();
        } else {
            handle(throwable, callback);
        }
    }

    /**
     * Unauthorized counts as done here, so it never reaches the general chain as UNAUTHORIZED.
     */
    public static void handleExtendedError(Throwable throwable, ExtendedErrorCallback callback) {
        if (throwable instanceof HttpUnauthorizedException) {
            callback.onSuccess();
        } else {
            handle(throwable, callback);
        }
    }

    private static void handleResponse(ErrorResponseException exception, ErrorCallback callback) {
        String message = exception.getMessage();
        // A null or empty message leaves nothing to show, so the failure becomes SERVER on the
        // general chain.
        if (message == null || message.isEmpty()) {
            callback.onGeneralError(ErrorType.SERVER);
            return;
        }
        // Only an ErrorListener gets the code-specific routing. For example, code 103 with text
        // "x" calls onInvalidEmail("x") on a listener, but onMessage("x") on a plain callback.
        if (callback instanceof ErrorListener) {
            ErrorListener listener = (ErrorListener) callback;
            switch (exception.getErrorCode()) {
                case CODE_ALREADY_REGISTERED:
                    listener.onEmailAlreadyExists(message);
                    return;
                case CODE_INCORRECT_EMAIL:
                    listener.onInvalidEmail(message);
                    return;
                case CODE_INCORRECT_PASSWORD:
                    listener.onInvalidPassword(message);
                    return;
                default:
                    break;
            }
        }
        callback.onMessage(message);
    }

    private static void handleInvalidFields(EmailPasswordInvalidException exception, ErrorCallback callback) {
        String email = exception.getEmailErrorMessage();
        String password = exception.getPasswordErrorMessage();
        if (!(callback instanceof ErrorListener)) {
            // A plain callback gets a single message: the email one, or the password one when the
            // email message is empty.
            callback.onMessage(email.isEmpty() ? password : email);
            return;
        }
        if (!email.isEmpty()) ((ErrorListener) callback).onInvalidEmail(email);
        // A listener gets each non-empty message on its own field method, so both may fire. If
        // both messages are empty, the listener hears nothing, while a plain callback gets
        // onMessage with the empty password text.
        if (!password.isEmpty()) ((ErrorListener) callback).onInvalidPassword(password);
    }
}
