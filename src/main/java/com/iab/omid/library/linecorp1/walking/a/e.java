/*
 * Task whose background step only serialises its JSON payload to a string. On completion it sends
 * that string and the stored timestamp to the state publisher of each ad session in the
 * singleton's list whose id is in the task's id set, then notifies the listener. An empty id set
 * or a null singleton means nothing is published, but the listener is still told.
 */
package com.iab.omid.library.linecorp1.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

public class e extends com.iab.omid.library.linecorp1.walking.a.a {
    public e(b.b_2 provider, HashSet<String> sessionIds, JSONObject jsonData, long timestamp) {
        super(provider, sessionIds, jsonData, timestamp);
    }

    private void b(String jsonResult) {
        com.iab.omid.library.linecorp1.b.a omidImpl = com.iab.omid.library.linecorp1.b.a.a();

        if (omidImpl != null) {
            // Checks every session the singleton returns; sessions whose ids are not in a_5 are
            // skipped.
            for (com.iab.omid.library.linecorp1.adsession.a internalSession : omidImpl.b()) {
                if (a_5.contains(internalSession.getAdSessionId())) {
                    // Calls the publisher's b method, while f calls a with the same arguments.
                    internalSession.getAdSessionStatePublisher().b(jsonResult, c);
                }
            }
        }
    }

    public String a(Object... params) {
        return b_4.toString();
    }

    @Override
    public void a(String jsonResult) {
        // Publishing runs before super.a so the listener hears of completion only after all
        // sessions were updated.
        b(jsonResult);
        super.a(jsonResult);
    }
    @Override
    public Object doInBackground(Object[] objects) {
        // Runs off the main thread; the string it returns arrives at onPostExecute and then at
        // a(String).
        return a(objects);
    }

  @Override
    public void onPostExecute(Object result) {
        this.a((String) result);
    }
}
