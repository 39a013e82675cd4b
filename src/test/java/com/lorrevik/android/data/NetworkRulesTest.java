/*
 * Each test sends a request through the app's header and response interceptors to a last
 * interceptor that never reaches the network: it records the request it receives in `sent` and
 * answers with a given status and body. The tests then read the recorded headers, the exception
 * each status turns into, the events the bus receives, and the listener or callback method that
 * ErrorHandler picks for each exception. `sent` is overwritten by every call, so each assertion on
 * it refers to the most recent call. The last test checks that every SortType survives a round
 * trip through its query name.
 */
package com.lorrevik.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.lorrevik.android.R;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider;
import com.lorrevik.android.data.source.remote.AddRequestHeaderInterceptor;
import com.lorrevik.android.data.source.remote.ResponseInterceptor;
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException;
import com.lorrevik.android.data.source.remote.exception.HttpMaintenanceException;
import com.lorrevik.android.data.source.remote.exception.HttpNotFoundException;
import com.lorrevik.android.data.source.remote.exception.HttpUnauthorizedException;
import com.lorrevik.android.model.SortType;
import com.lorrevik.android.model.event.MaintenanceEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.observers.TestObserver;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ErrorHandler;
import unnamed.ErrorHandler.ErrorType;

/** The rules every API call rests on: the headers it carries, and how an error answer reaches a screen. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    /**
     * The same Application backs the interceptors and UserPreferences, so a token stored in a test
     * is the one the header interceptor reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the request as the last interceptor saw it, after the earlier interceptors had
     * rewritten it; it stays null until the first call.
     */
    private Request sent;

    /** Calls through the app's two interceptors; the last link answers with the given status and body. */
    private Throwable call(int status, String body) {
        // It never calls chain.proceed, so the canned response replaces the network, and the
        // status and body are whatever the test passed in.
        Interceptor answer = chain -> {
            sent = chain.request();
            // The body is created with no media type, so the response interceptor gets only the
            // raw text, for example "not json" or an empty string.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status)
                    .message("status").body(ResponseBody.create(body, null)).build();
        };
        // Interceptors run in the order they are added: headers are added before `answer` records
        // the request, and the response interceptor sees the canned response on its way back.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AddRequestHeaderInterceptor(app))
                .addInterceptor(new ResponseInterceptor(app)).addInterceptor(answer).build();
        // A thrown exception is returned instead of failing the test, so callers can check its
        // type; a call that succeeds returns null.
        try {
            // The host is never contacted, because `answer` ends the chain; close releases the
            // response body.
            client.newCall(new Request.Builder().url("http://localhost:18080/v2/my_page").build()).execute().close();
            return null;
        } catch (Exception e) {
            return e;
        }
    }

    /**
     * The token header is checked with headers(), which returns a list, so a duplicated
     * Authorization header would fail the assertion.
     */
    @Test
    public void theStoredTokenIsSentOnlyWhileSignedIn() {
        UserPreferences userPreferences = UserPreferences.getInstance(app);
        userPreferences.setUserToken("abc123");
        call(200, "{}");
        assertEquals(Arrays.asList("token abc123"), sent.headers("Authorization"));
        assertEquals(userPreferences.getDeviceId(), sent.header("X-Device-Identifier"));

        // After the login data is cleared, the next request carries no Authorization header at
        // all, not an empty one.
        userPreferences.clearLoginData();
        call(200, "{}");
        assertNull(sent.header("Authorization"));
    }

    @Test
    public void aBadRequestCarriesTheApiCodeToTheFieldItConcerns() {
        // A 400 status with a JSON error body becomes an ErrorResponseException that carries both
        // the HTTP status and the code read from data.code.
        Throwable taken = call(400, "{\"result\":\"error\",\"data\":{\"code\":101,\"message\":\"This email address is already registered.\"}}");
        assertEquals(400, ((ErrorResponseException) taken).getStatusCode());
        assertEquals(101, ((ErrorResponseException) taken).getErrorCode());
        List<String> seen = new ArrayList<>();
        // Each method records a prefix with the message, so the final assertion checks both which
        // method ran and the text it got.
        ErrorHandler.ErrorListener listener = new ErrorHandler.ErrorListener() {
            @Override
            public void onEmailAlreadyExists(String message) { seen.add("email:" + message); }

            @Override
            public void onInvalidPassword(String message) { seen.add("password:" + message); }

            @Override
            public void onError(String message) { seen.add("other:" + message); }
        };
        // Code 101 reaches onEmailAlreadyExists and code 102 reaches onInvalidPassword, both with
        // the server's message.
        ErrorHandler.handleError(taken, listener);
        ErrorHandler.handleError(call(400, "{\"result\":\"error\",\"data\":{\"code\":102,\"message\":\"The password is not correct.\"}}"), listener);
        // without a readable body the general message stands in, and no field is blamed
        ErrorHandler.handleError(call(500, "not json"), listener);
        assertEquals(Arrays.asList("email:This email address is already registered.", "password:The password is not correct.",
                "other:" + app.getString(R.string.lbl_error_general)), seen);
    }

    @Test
    public void unauthorizedMaintenanceAndNotFoundHaveTheirOwnOutcomes() {
        // The observer subscribes before any call, so it captures the events posted during the
        // three calls below, in the order they were posted.
        TestObserver<Object> bus = RxBusProvider.getInstance().toObservable().test();
        Throwable unauthorized = call(401, "{\"result\":\"error\",\"data\":{\"code\":0,\"message\":\"Sign in again.\"}}");
        Throwable maintenance = call(503, "");
        Throwable notFound = call(404, "");
        assertTrue(unauthorized instanceof HttpUnauthorizedException);
        assertTrue(maintenance instanceof HttpMaintenanceException);
        assertTrue(notFound instanceof HttpNotFoundException);
        // The first event is the 401 exception itself and the second is a MaintenanceEvent from
        // the 503 call.
        assertTrue(bus.values().get(0) instanceof HttpUnauthorizedException);
        assertTrue(bus.values().get(1) instanceof MaintenanceEvent);
        // Disposing stops later bus posts from reaching this observer.
        bus.dispose();

        List<Object> seen = new ArrayList<>();
        ErrorHandler.ErrorCallback callback = new ErrorHandler.ErrorCallback() {
            @Override
            public void onAuthenticationError(ErrorType type) { seen.add(type); }

            @Override
            public void onNotFound() { seen.add("not found"); }
        };
        // The exceptions are handled in this order, so `seen` lists UNAUTHORIZED, then MAINTENANCE
        // (which also arrives through onAuthenticationError), then the 404.
        for (Throwable t : Arrays.asList(unauthorized, maintenance, notFound)) ErrorHandler.handleError(t, callback);
        assertEquals(Arrays.asList(ErrorType.UNAUTHORIZED, ErrorType.MAINTENANCE, "not found"), seen);

        // where a call ends the session anyway, an expired session counts as done
        boolean[] done = {false};
        ErrorHandler.handleExtendedError(unauthorized, new ErrorHandler.ExtendedErrorCallback() {
            @Override
            public void onSessionExpired() { done[0] = true; }
        });
        assertTrue(done[0]);
    }

    @Test
    public void eachSortOrderReachesTheApiUnderItsOwnName() {
        assertEquals("created_at", SortType.NEW.getQueryName());
        // forName must invert getQueryName for every constant, so two constants sharing one query
        // name would fail here.
        for (SortType type : SortType.values()) assertEquals(type, SortType.forName(type.getQueryName()));
    }
}
