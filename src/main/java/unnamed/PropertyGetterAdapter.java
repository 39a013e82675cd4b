/*
 * Read-only reflective property with no bound receiver, whose get calls the getter on the given
 * receiver. The second constructor takes the type from the container and passes 0 for a Labeled
 * container and 1 otherwise.
 */
package unnamed;

public class PropertyGetterAdapter extends ReflectiveProperty {

    public PropertyGetterAdapter(Class owner, String name, String getterName, int flags) {
        super(ReflectiveCallable.NO_RECEIVER, owner, name, getterName, flags);
    }

    public PropertyGetterAdapter(Identifiable container, String name, String getterName) {
        super(ReflectiveCallable.NO_RECEIVER, ((TypeProvider) container).getType(), name, getterName,
                container instanceof Labeled ? 0 : 1);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }
}
