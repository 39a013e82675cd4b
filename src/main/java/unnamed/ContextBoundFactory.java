/*
 * Each get call casts the wrapped provider's result to Context, which throws ClassCastException
 * for any other type, and wraps it in a fresh ContextHolder.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements InstanceProvider {
    public final InstanceProvider contextProvider;

    public ContextBoundFactory(InstanceProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        return new ContextHolder(context);
    }
}
