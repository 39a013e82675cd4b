/*
 * Holds a value with an HttpResponse in final fields; neither is null-checked.
 */
package unnamed;

public class TaggedValue<T> {
    public final T value;
    public final HttpResponse info;

    public TaggedValue(T value, HttpResponse info) {
        this.value = value;
        this.info = info;
    }
}
