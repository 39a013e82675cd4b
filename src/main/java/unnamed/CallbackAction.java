/*
 * Adapts ActionListener to a shared Callback, tagging each action with the actionId given at
 * construction so one callback can tell its sources apart.
 */
package unnamed;

public final class CallbackAction implements ActionListener {
  public final Callback callback;
  public final int actionId;

  public CallbackAction(Callback callback, int actionId) {
    this.callback = callback;
    this.actionId = actionId;
  }

  /**
   * Forwards the name together with this instance's fixed actionId.
   */
  @Override public void onAction(final String name) {
    callback._internalCallbackOnAction(actionId, name);
  }

  public interface Callback {
    void _internalCallbackOnAction(int instanceActionId, String name);
  }
}
