/*
 * Abstract base that passes its held value of type T straight to ValueWrapperBase.
 */
package unnamed;

public abstract class AbstractValueWrapper<T> extends ValueWrapperBase<T> {
    public AbstractValueWrapper(T value) {
        super(value);
    }
}
