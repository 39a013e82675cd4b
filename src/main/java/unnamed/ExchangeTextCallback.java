package unnamed;

/**
 * The point-exchange binding's text callback: hands each change of the input back to the binding
 * with the input's id (as {@link TextCallbackImpl} does).
 */
public final class ExchangeTextCallback implements TextChangeCallback {

    public interface Listener {
        void _internalCallbackOnChanged(int sourceId, String text);
    }

    private final Listener listener;
    private final int sourceId;

    public ExchangeTextCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onChanged(String text) {
        listener._internalCallbackOnChanged(sourceId, text);
    }
}
