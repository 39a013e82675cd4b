/*
 * Abstract property reference: computeReflected returns ov5.h(this), getGetter casts
 * getReflected() to dl3 and asks it for its getter, and invoke(receiver) just calls get(receiver).
 */
package unnamed;

public abstract class ReflectiveProperty extends wi5 implements dl3 {
    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ak3 computeReflected() {
        return ov5.h(this);
    }

    @Override
    public dl3.a getGetter() {
        return ((dl3)this.getReflected()).getGetter();
    }

    @Override
    public Object invoke(Object receiver) {
        return this.get(receiver);
    }
}
