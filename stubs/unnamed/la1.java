// Stand-in of Firebase Realtime Database's DataSnapshot under the shrunk name the app's code calls (b() = getChildren(), c() = getKey(), e(type) = getValue(type)).
package unnamed;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;
import java.util.List;

public class la1 extends DataSnapshot {
    public la1(DataSnapshot snapshot) {
        super(snapshot);
    }

    /** getChildren() */
    public Iterable<la1> b() {
        List<la1> out = new ArrayList<>();
        for (DataSnapshot child : getChildren()) out.add(new la1(child));
        return out;
    }

    /** getKey() */
    public String c() {
        return getKey();
    }

    /** getValue(type) */
    public <T> T e(Class<T> type) {
        return getValue(type);
    }
}
