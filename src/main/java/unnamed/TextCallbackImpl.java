package unnamed;

/**
 * The generated bindings' text callback: forwards each change to the binding with the id of the
 * input it came from, the way data binding's own generated listeners do.
 */
public final class TextCallbackImpl implements TextCallback {

    public interface Listener {
        void _internalCallbackOnChanged(int sourceId, String text);
    }

    private final Listener listener;
    private final int sourceId;

    public TextCallbackImpl(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onChanged(String text) {
        listener._internalCallbackOnChanged(sourceId, text);
    }
}
