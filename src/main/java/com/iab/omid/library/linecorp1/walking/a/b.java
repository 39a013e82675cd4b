/*
 * Base asynchronous task that runs on an executor chosen by the caller and passes its string
 * result to a(String) once it finishes, which in turn tells an optional listener that the task is
 * done. The provider d gives subclasses a JSON value to read and a place to store JSON.
 */
package com.iab.omid.library.linecorp1.walking.a;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class b extends AsyncTask {
    public final b_2 d;

    /**
     * Optional completion listener; while it is null, finishing the task notifies no one.
     */
    private a a_4;

    public b(final b_2 provider) {
        this.d = provider;
    }

    public void a(final a listener) {
        this.a_4 = listener;
    }

    /**
     * Ignores the result string and only passes this task to the listener; subclasses override it
     * to use the result, then call it to notify.
     */
    public void a(final String jsonResult) {
        if (null != a_4) {
            a_4.a(this);
        }
    }

    @SuppressWarnings("unchecked")
    public void a(final ThreadPoolExecutor executor) {
        // Uses the given pool rather than the default serial executor, so tasks can run in
        // parallel.
        executeOnExecutor(executor);
    }

    @Override
    public void onPostExecute(Object result) {
      this.a((String) result);
    }

    public interface b_2 {
        void a(JSONObject json);

        JSONObject b();
    }

    public interface a {
        void a(b task);
    }
}
