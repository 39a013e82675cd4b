// Stand-in of Firebase Realtime Database's ValueEventListener under the shrunk name the app's code implements.
package unnamed;

public interface u58 {
    void onDataChange(la1 snapshot);

    void onCancelled(wa1 error);
}
