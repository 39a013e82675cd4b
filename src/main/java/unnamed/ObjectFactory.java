package unnamed;

/**
 * A {@link Factory} implementation for creating {@link ObjectImpl}
 * instances.
 */
public final class ObjectFactory implements Factory {

    @Override
    public final Object create() {
        return new ObjectImpl();
    }
}
