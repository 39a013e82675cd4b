/*
 * Immutable holder of one object, possibly null, read through ValueProvider.get; ABSENT is a
 * shared instance holding null.
 */
package unnamed;

public final class Optional implements ValueProvider {
    public static final Optional ABSENT = new Optional(null);
    public final Object value;

    public Optional(Object value) {
        this.value = value;
    }

    public static ValueProvider of(Object value) {
        return new Optional(value);
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
