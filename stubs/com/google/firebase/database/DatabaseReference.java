// Stand-in of Firebase Realtime Database for this build: a location in the in-memory tree that can be written.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static int pushCounter;

    protected DatabaseReference(FirebaseDatabase database, String path) {
        super(database, Paths.normalize(path), 0, 0);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, Paths.child(path, pathString));
    }

    /** A child with a new key that sorts after every key pushed before it (time, then a counter, then random). */
    public DatabaseReference push() {
        return child(newPushKey());
    }

    private static synchronized String newPushKey() {
        long now = System.currentTimeMillis();
        pushCounter = now == lastPushTime ? pushCounter + 1 : 0;
        lastPushTime = now;
        char[] out = new char[20];
        for (int i = 7; i >= 0; i--) {
            out[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        int counter = pushCounter;
        for (int i = 11; i >= 8; i--) {
            out[i] = PUSH_CHARS.charAt(counter % 64);
            counter /= 64;
        }
        for (int i = 12; i < 20; i++) out[i] = PUSH_CHARS.charAt(RANDOM.nextInt(64));
        return new String(out);
    }

    public Task<Void> setValue(Object value) {
        // The write lands and listeners are told before this returns, and the task is already
        // complete; the real client completes the task only when the server confirms the write.
        database.write(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        database.update(path, update);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        database.write(path, null);
        return Tasks.forResult(null);
    }

    public String getKey() {
        return Paths.key(path);
    }

    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(database, Paths.parent(path));
    }

    public DatabaseReference getRoot() {
        return new DatabaseReference(database, "");
    }

    public FirebaseDatabase getDatabase() {
        return database;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DatabaseReference && ((DatabaseReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        // Gives only the path, e.g. /a/b, where the real client returns the full database URL.
        return "/" + path;
    }
}
