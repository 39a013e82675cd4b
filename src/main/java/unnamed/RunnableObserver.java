/*
 * runAction runs the given Action and rethrows any Throwable through RxJava's
 * ExceptionHelper.wrapOrThrow, which wraps checked exceptions in unchecked ones.
 */
package unnamed;

import io.reactivex.internal.util.ExceptionHelper;

public final class RunnableObserver extends ActionHolder<Action> {
    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableObserver(Action action) {
        super(action);
    }

    @Override
    public void runAction(Action action) {
        try {
            action.run();
        } catch (Throwable exception) {
            throw ExceptionHelper.wrapOrThrow(exception);
        }
    }
}
