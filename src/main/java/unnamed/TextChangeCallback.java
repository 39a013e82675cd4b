package unnamed;

/** {@link TextCallback} under the name the exchange screen's binding uses. */
public interface TextChangeCallback extends TextCallback {
}
