/*
 * Task that publishes its JSON payload only when needed, through the publisher's a method. In the
 * background it compares the payload with the provider's current JSON through
 * com.iab.omid.library.linecorp1.d.b.b; if that returns true the task yields null, otherwise it
 * stores the payload through the provider and returns it as a string. After execution a null or
 * empty result skips publishing, yet the listener is notified either way.
 */
package com.iab.omid.library.linecorp1.walking.a;

import android.text.TextUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class f extends com.iab.omid.library.linecorp1.walking.a.a {
    public f(final b.b_2 provider, final HashSet<String> sessionIds, final JSONObject jsonData,
            final long timestamp) {
        super(provider, sessionIds, jsonData, timestamp);
    }

    private void b(String jsonResult) {
        com.iab.omid.library.linecorp1.b.a omidImpl = com.iab.omid.library.linecorp1.b.a.a();

        if (omidImpl != null) {
            for (com.iab.omid.library.linecorp1.adsession.a internalSession : omidImpl.b()) {
                if (a_5.contains(internalSession.getAdSessionId())) {
                    internalSession.getAdSessionStatePublisher().a(jsonResult, c);
                }
            }
        }
    }

    public String a(Object... params) {
        // A true result from this check ends the task with null, so nothing is stored and, later,
        // nothing is published.
        if (com.iab.omid.library.linecorp1.d.b.b(b_4, d.b())) {
            return null;
        }

        // Stores the payload through the provider before returning it, so the next task compares
        // against this payload.
        d.a(b_4);

        return b_4.toString();
    }

    @Override
    public void a(String jsonResult) {
        // TextUtils.isEmpty is true for both null and "", so the skipped case above publishes
        // nothing.
        if (!TextUtils.isEmpty(jsonResult)) {
            b(jsonResult);
        }
        super.a(jsonResult);
    }

    @Override
    public Object doInBackground(Object[] objects) {
        return a(objects);
    }

    @Override
    public void onPostExecute(Object result) {
        this.a((String) result);
    }

}
