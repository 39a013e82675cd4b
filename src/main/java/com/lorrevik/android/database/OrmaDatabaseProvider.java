/*
 * Opens the Orma database file "nana.db" in the constructor and returns that same OrmaDatabase
 * from every get() call on this provider. Main-thread reads and writes carry no constraint, and
 * tracing stays off.
 */
package com.lorrevik.android.database;

import android.content.Context;

import com.github.gfx.android.orma.AccessThreadConstraint;
import com.lorrevik.android.model.OrmaDatabase;

public class OrmaDatabaseProvider {

    private final String DB_NAME = "nana.db";
    private OrmaDatabase mDatabase;

    public OrmaDatabaseProvider(Context context) {
        // build flavor is "production"; tracing only in the development flavor
        boolean enableTrace = "production".equals("development");
        // Both thread constraints are NONE, so Orma applies no check when callers read or write on
        // the main thread. The trace flag compares two different literals, so it is always false.
        mDatabase = OrmaDatabase.builder(context)
                .name(DB_NAME)
                .readOnMainThread(AccessThreadConstraint.NONE)
                .writeOnMainThread(AccessThreadConstraint.NONE)
                .trace(enableTrace) // for debug
                .build();
    }

    public OrmaDatabase get() {
        return mDatabase;
    }
}
