/*
 * Declares a cancellation callback plus an enum of child event kinds.
 */
package unnamed;

public interface ChildEventCallback {
  enum ChildEventType {
    CHILD_REMOVED,
    CHILD_ADDED,
    CHILD_MOVED,
    CHILD_CHANGED,
    VALUE
  }
  void onCancelled();
  @Override
  String toString();
}
