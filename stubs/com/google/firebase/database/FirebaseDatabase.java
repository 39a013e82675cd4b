// Stand-in of Firebase Realtime Database for this build: one in-memory tree per process, with listeners.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The database: a tree of maps (keys in Firebase order), strings, longs, doubles and booleans, kept in memory.
 * {@link #getInstance()} is the plain static entry point; a local replacement of the app's server writes into
 * it with {@code getInstance().getReference(path).setValue(...)} and the app's listeners see the change.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    protected FirebaseDatabase() {
    }

    /**
     * The one tree lives only in this process's memory and starts empty, so nothing is kept
     * between runs, unlike the server-backed database the real client returns.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Paths.normalize(path));
    }

    // ---- tree access ----

    synchronized Object read(String path) {
        Object node = root;
        for (String key : Paths.segments(path)) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return Values.copy(node);
    }

    synchronized void write(String path, Object value) {
        root = put(root, Paths.segments(path), 0, Values.fromObject(value));
        dispatch();
    }

    synchronized void update(String path, Map<String, Object> children) {
        for (Map.Entry<String, Object> e : children.entrySet()) {
            String childPath = Paths.child(path, e.getKey());
            root = put(root, Paths.segments(childPath), 0, Values.fromObject(e.getValue()));
        }
        dispatch();
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> keys, int index, Object value) {
        if (index == keys.size()) return value;
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>(Paths.KEY_ORDER);
        Object child = put(map.get(keys.get(index)), keys, index + 1, value);
        if (child == null) map.remove(keys.get(index));
        else map.put(keys.get(index), child);
        return map.isEmpty() ? null : map;
    }

    // ---- listeners ----

    synchronized void register(Query query, Object listener, boolean once) {
        Registration r = new Registration(query, listener, once);
        registrations.add(r);
        r.deliver(this);
        if (once) registrations.remove(r);
    }

    synchronized void unregister(Query query, Object listener) {
        for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
            Registration r = it.next();
            if (r.listener == listener && r.query.path.equals(query.path)) it.remove();
        }
    }

    private void dispatch() {
        for (Registration r : new ArrayList<>(registrations)) r.deliver(this);
    }

    /** Runs listener calls on the main thread, like the real client (synchronously where no looper exists). */
    static void post(Runnable task) {
        Looper main = Looper.getMainLooper();
        // With no main looper the listener runs at once on the calling thread, still inside the
        // database lock, while the real client always posts listener calls to the main thread.
        if (main == null) task.run();
        else new Handler(main).post(task);
    }

    /** One listener on one query; remembers what it was last shown so that only changes are reported. */
    private static final class Registration {
        final Query query;
        final Object listener;
        final boolean once;
        boolean delivered;
        Object lastValue;
        Map<String, Object> lastChildren = new TreeMap<>(Paths.KEY_ORDER);

        Registration(Query query, Object listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }

        /**
         * Nothing here ever calls onCancelled, while the real client calls it when the server
         * refuses a listen.
         */
        void deliver(FirebaseDatabase db) {
            Object value = query.view(db.read(query.path));
            if (listener instanceof ValueEventListener) {
                if (delivered && Values.same(value, lastValue)) return;
                delivered = true;
                lastValue = value;
                final DataSnapshot snapshot = new DataSnapshot(query.getRef(), value);
                final ValueEventListener l = (ValueEventListener) listener;
                post(() -> l.onDataChange(snapshot));
            } else if (listener instanceof ChildEventListener) {
                Map<String, Object> now = Values.children(value);
                ChildEventListener l = (ChildEventListener) listener;
                DatabaseReference ref = query.getRef();
                for (String key : lastChildren.keySet()) {
                    if (!now.containsKey(key)) {
                        DataSnapshot s = new DataSnapshot(ref.child(key), lastChildren.get(key));
                        post(() -> l.onChildRemoved(s));
                    }
                }
                String previous = null;
                for (Map.Entry<String, Object> e : now.entrySet()) {
                    DataSnapshot s = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                    String prev = previous;
                    if (!lastChildren.containsKey(e.getKey())) post(() -> l.onChildAdded(s, prev));
                    else if (!Values.same(lastChildren.get(e.getKey()), e.getValue())) post(() -> l.onChildChanged(s, prev));
                    previous = e.getKey();
                }
                lastChildren = now;
            }
        }
    }
}
