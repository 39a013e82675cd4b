/*
 * Wraps a failed request as either a Throwable or a k36 response and answers ErrorInfo queries
 * from whichever one is set. Each constructor sets only one of them, so the other stays null.
 * Network errors come only from IOException throwables, and HTTP errors only from responses whose
 * g() is false. The response-based getters fall back to an empty string, or -1 for the status,
 * when the response or its parts are missing.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class RequestError implements ErrorInfo {

    public Throwable throwable;
    public k36 response;

    public RequestError(Throwable throwable) {
        this.throwable = throwable;
    }

    public RequestError(k36 response) {
        this.response = response;
    }

    public static RequestError fromThrowable(Throwable throwable) {
        return new RequestError(throwable);
    }

    public static RequestError fromResponse(k36 response) {
        return new RequestError(response);
    }

    @Override
    public boolean isNetworkError() {
        return throwable != null && throwable instanceof IOException;
    }

    @Override
    public String getContentType() {
        if (response != null && response.e() != null && response.e().contentType() != null) {
            return response.e().contentType().toString();
        }
        return "";
    }

    @Override
    public String getMessage() {
        if (throwable != null) {
            return throwable.getMessage();
        }

        // With only a response set, the message is h() when it is not empty, otherwise b()
        // appended as text; with neither set, the result is "".
        StringBuilder builder = new StringBuilder();
        if (response != null) {
            if (TextUtils2.isNotEmpty(response.h())) {
                builder.append(response.h());
            } else {
                builder.append(response.b());
            }
        }
        return builder.toString();
    }

    @Override
    public boolean isHttpError() {
        return throwable == null && (response != null && !response.g());
    }

    @Override
    public String getBody() {
        if (response != null && response.e() != null) {
            try {
                // An IOException while reading the bytes of e() falls through to the empty-string
                // return below.
                return new String(response.e().bytes(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch is not expected to run.
                throw new AssertionError("UTF-8 must be supported");
            } catch (IOException e) {
                // NO-OP
            }
        }

        return "";
    }

    @Override
    public int getStatus() {
        if (response != null) {
            return response.b();
        }
        // -1 marks a throwable-only error, which carries no status.
        return -1;
    }

    @Override
    public String getUrl() {
        if (response != null
                && response.i().request() != null
                && response.i().request().url() != null) {
            return response.i().request().url().toString();
        }
        return "";
    }
}
