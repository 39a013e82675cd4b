// Stand-in of Firebase Realtime Database's DatabaseError under the shrunk name the app's code uses.
package unnamed;

import com.google.firebase.database.DatabaseError;

public class wa1 extends DatabaseError {
    public wa1(DatabaseError error) {
        super(error);
    }
}
