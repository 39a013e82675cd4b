package unnamed;

/**
 * Mutable holder for a boolean value.
 */
public final class BooleanHolder {
    /**
     * Public and mutable, so a callee or lambda can change the value the caller reads.
     */
    public boolean value;

    public BooleanHolder(boolean value) {
        this.value = value;
    }
}
