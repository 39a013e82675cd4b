// Stand-in of Firebase Realtime Database's FirebaseDatabase under the shrunk name the app's code calls (b() = getInstance(), e(path) = getReference(path)).
package unnamed;

import com.google.firebase.database.FirebaseDatabase;

public final class wh2 {
    private static final wh2 INSTANCE = new wh2();

    private wh2() {
    }

    /** getInstance() */
    public static wh2 b() {
        return INSTANCE;
    }

    /** getReference(path) */
    public cb1 e(String path) {
        return new cb1(FirebaseDatabase.getInstance(), path);
    }
}
