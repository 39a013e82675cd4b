// Stand-in of Firebase Realtime Database's DatabaseReference under the shrunk name the app's code calls (a/h = add/remove child listener, d/i = add/remove value listener).
package unnamed;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Map;
import java.util.WeakHashMap;

public class cb1 extends com.google.firebase.database.DatabaseReference {
    /** The listener of the real-name API that stands for each shrunk-name listener, so that removal finds it. */
    private static final Map<Object, Object> ADAPTERS = new WeakHashMap<>();

    public cb1(FirebaseDatabase database, String path) {
        super(database, path);
    }

    /** addChildEventListener */
    public p40 a(p40 listener) {
        addChildEventListener(childAdapter(listener));
        return listener;
    }

    /** removeEventListener(ChildEventListener) */
    public void h(p40 listener) {
        removeEventListener(childAdapter(listener));
    }

    /** addValueEventListener */
    public u58 d(u58 listener) {
        addValueEventListener(valueAdapter(listener));
        return listener;
    }

    /** removeEventListener(ValueEventListener) */
    public void i(u58 listener) {
        removeEventListener(valueAdapter(listener));
    }

    private static ValueEventListener valueAdapter(final u58 listener) {
        synchronized (ADAPTERS) {
            Object adapter = ADAPTERS.get(listener);
            if (adapter == null) {
                adapter = new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        listener.onDataChange(new la1(snapshot));
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        listener.onCancelled(new wa1(error));
                    }
                };
                ADAPTERS.put(listener, adapter);
            }
            return (ValueEventListener) adapter;
        }
    }

    private static ChildEventListener childAdapter(final p40 listener) {
        synchronized (ADAPTERS) {
            Object adapter = ADAPTERS.get(listener);
            if (adapter == null) {
                adapter = new ChildEventListener() {
                    @Override
                    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                        listener.onChildAdded(new la1(snapshot), previousChildName);
                    }

                    @Override
                    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                        listener.onChildChanged(new la1(snapshot), previousChildName);
                    }

                    @Override
                    public void onChildRemoved(DataSnapshot snapshot) {
                        listener.onChildRemoved(new la1(snapshot));
                    }

                    @Override
                    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                        listener.onChildMoved(new la1(snapshot), previousChildName);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        listener.onCancelled(new wa1(error));
                    }
                };
                ADAPTERS.put(listener, adapter);
            }
            return (ChildEventListener) adapter;
        }
    }
}
