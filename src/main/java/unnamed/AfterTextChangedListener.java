package unnamed;

/** {@link TextCallback} under the name the reset-password screen's binding uses. */
public interface AfterTextChangedListener extends TextCallback {
}
