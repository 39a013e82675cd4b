// Stand-in of Firebase Realtime Database's ChildEventListener under the shrunk name the app's code implements.
package unnamed;

public interface p40 {
    void onChildAdded(la1 snapshot, String previousChildName);

    void onChildChanged(la1 snapshot, String previousChildName);

    void onChildRemoved(la1 snapshot);

    void onChildMoved(la1 snapshot, String previousChildName);

    void onCancelled(wa1 error);
}
