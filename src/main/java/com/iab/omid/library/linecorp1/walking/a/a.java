/*
 * Base state for the two result-publishing tasks: a private copy of the target ad session ids, a
 * JSON payload and a timestamp, alongside the provider held by the parent task.
 */
package com.iab.omid.library.linecorp1.walking.a;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class a extends b {
    public final HashSet<String> a_5;

    public final JSONObject b_4;

    public final long c;

    public a(final b.b_2 provider, final HashSet<String> sessionIds, final JSONObject jsonData,
            final long timestamp) {
        super(provider);
        // Copies the caller's set, so later changes to it do not alter which sessions this task
        // publishes to.
        this.a_5 = new HashSet<String>(sessionIds);
        this.b_4 = jsonData;
        this.c = timestamp;
    }

}
