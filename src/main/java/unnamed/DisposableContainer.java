package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A disposable container that can hold onto multiple other Disposables.
 * <p>
 * All methods are thread-safe and can be called from multiple threads concurrently
 * </p>
 */
public final class DisposableContainer implements Disposable, DisposableSet {

    /**
     * Stays null until the first add, and clear and dispose set it back to null. It is only read
     * or replaced while holding this.
     */
    public DisposableList<Disposable> disposables;

    public volatile boolean disposed;

    /**
     * Atomically adds the given Disposable to the container or
     * disposes it if the container has been disposed.
     *
     * @param disposable the Disposable to add, not null
     * @return true if the Disposable was added, false otherwise
     */
    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    DisposableList<Disposable> set = disposables;
                    if (set ==  null) {
                        set = new DisposableList<>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only once the container is disposed, so the argument is disposed at once rather
        // than held by nobody.
        disposable.dispose();
        return false;
    }

    /**
     * Removes and disposes the given disposable if it is part of this
     * container.
     *
     * @param disposable the disposable to remove and dispose, not null
     * @return true if the operation was successful
     */
    @Override
    public boolean removeAndDispose(Disposable disposable) {
        if (remove(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /**
     * Atomically removes the given Disposable from the container.
     * <p>
     * <b>Note:</b> the disposable will not be disposed.
     *
     * @param disposable the Disposable to remove, not null
     * @return true if the operation was successful
     */
    @Override
    public boolean remove(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            DisposableList<Disposable> set = disposables;
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }
        // The removed disposable is left undisposed; removeAndDispose does that.
        return true;
    }

    /**
     * Dispose all contained Disposables and remove them from this container.
     */
    public void clear() {
        if (disposed) {
            return;
        }
        DisposableList<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            } else {
                set = disposables;
                disposables = null;
            }
        }

        // Runs outside the lock, so the dispose callbacks never execute while holding this
        // container's monitor.
        disposeAll(set);
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        DisposableList<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            disposables = null;
        }
        disposeAll(set);
    }

    /**
     * Returns true if the container has been disposed.
     *
     * @return true if the container has been disposed
     */
    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /**
     * Disposes every entry even if some throw. A fatal error is rethrown at once. A single failure
     * is rethrown on its own, and several are wrapped together in a CompositeException.
     */
    public void disposeAll(DisposableList<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        Object[] array = set.keys();
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    ErrorReporter.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
