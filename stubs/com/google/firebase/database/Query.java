// Stand-in of Firebase Realtime Database for this build: a location with an optional limit.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase database;
    final String path;
    final int limitFirst;
    final int limitLast;

    Query(FirebaseDatabase database, String path, int limitFirst, int limitLast) {
        this.database = database;
        this.path = path;
        this.limitFirst = limitFirst;
        this.limitLast = limitLast;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public Query limitToFirst(int limit) {
        // A limit of zero or less means no limit here, and each limit call replaces the other,
        // while the real client throws for a limit that is not positive or when a limit is already
        // set.
        return new Query(database, path, limit, 0);
    }

    public Query limitToLast(int limit) {
        return new Query(database, path, 0, limit);
    }

    /** The part of the value at this location that the query shows (all of it, or the first/last children). */
    Object view(Object value) {
        if ((limitFirst <= 0 && limitLast <= 0) || !(value instanceof Map)) return value;
        List<String> keys = new ArrayList<>(((Map<?, ?>) value).keySet().size());
        for (Object k : ((Map<?, ?>) value).keySet()) keys.add((String) k);
        int from = limitLast > 0 ? Math.max(0, keys.size() - limitLast) : 0;
        int to = limitFirst > 0 ? Math.min(keys.size(), limitFirst) : keys.size();
        Map<String, Object> out = new TreeMap<>(Paths.KEY_ORDER);
        for (String k : keys.subList(from, to)) out.put(k, ((Map<?, ?>) value).get(k));
        return out.isEmpty() ? null : out;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.register(this, listener, true);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.register(this, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.unregister(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.unregister(this, listener);
    }
}
