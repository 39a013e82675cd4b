/*
 * Base for a bound, mutable property reference whose reflected form comes from
 * Reflection.mutableProperty0. getDelegate, getGetter and getSetter all forward to that reflected
 * object cast to PropertyWithSetter, and invoke returns get().
 */
package unnamed;

public abstract class PropertyReferenceBase extends MutableReferenceBase implements PropertyWithSetter {
    public PropertyReferenceBase() {
    }

    public PropertyReferenceBase(Object receiver) {
        super(receiver);
    }

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected() {
        return Reflection.mutableProperty0(this);
    }

    @Override
    public Object getDelegate() {
        // If getReflected returns an object that is not a PropertyWithSetter, this cast throws
        // ClassCastException. The same applies to the two methods below.
        return ((PropertyWithSetter) getReflected()).getDelegate();
    }

    @Override
    public Property.Getter getGetter() {
        return ((PropertyWithSetter) getReflected()).getGetter();
    }

    @Override
    public PropertyWithSetter.Setter getSetter() {
        return ((PropertyWithSetter) getReflected()).getSetter();
    }

    @Override
    public Object invoke() {
        return get();
    }
}
