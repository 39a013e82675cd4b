package unnamed;

/** Receives an input's text each time it changes. */
public interface TextCallback {
    void onChanged(String text);
}
