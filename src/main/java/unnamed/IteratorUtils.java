package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Utility for operating on {@link Iterator}
 */
public final class IteratorUtils {
    /**
     * Drains the whole iterator. The |= still calls add for every element, unlike ||, and the
     * result is true if any add changed the collection.
     */
    public static <T> boolean addAll(Collection<T> collection, Iterator<? extends T> iterator) {
        ArgumentChecks.checkNotNull(collection);
        ArgumentChecks.checkNotNull(iterator);
        boolean modified = false;
        while (iterator.hasNext()) {
            modified |= collection.add(iterator.next());
        }
        return modified;
    }

    /**
     * Consumes elements up to and including the first match.
     */
    public static <T> boolean any(Iterator<T> iterator, Predicate<? super T> predicate) {
        return indexOf(iterator, predicate) != -1;
    }

    /**
     * Clears the iterator using its remove method.
     */
    public static void clear(Iterator<?> iterator) {
        ArgumentChecks.checkNotNull(iterator);
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    /**
     * Returns {@code true} if {@code iterator} contains {@code element}.
     */
    public static boolean contains(Iterator<?> iterator, Object element) {
        // A null element is matched by ==, since calling equals on null would throw.
        if (element == null) {
            while (iterator.hasNext()) {
                if (iterator.next() == null) {
                    return true;
                }
            }
        } else {
            while (iterator.hasNext()) {
                if (element.equals(iterator.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns {@code true} if the iterators contain equal elements in the same
     * order, using {@link ObjectUtils#equal} to compare corresponding elements.
     */
    public static boolean elementsEqual(Iterator<?> first, Iterator<?> second) {
        // Both iterators are advanced and left part-way on a mismatch. Different lengths give
        // false, e.g. [a] against [a, b].
        while (first.hasNext()) {
            if (!second.hasNext()) {
                return false;
            }
            Object firstElement = first.next();
            Object secondElement = second.next();
            if (!ObjectUtils.equal(firstElement, secondElement)) {
                return false;
            }
        }
        return !second.hasNext();
    }

    /**
     * Returns an {@link Iterator} over no elements.
     * All calls return the same instance.
     */
    public static <T> Iterator<T> emptyIterator() {
        //noinspection unchecked
        return (Iterator<T>) EmptyIterator.INSTANCE;
    }

    /**
     * Enum singleton pattern for {@code emptyIterator()}.
     */
    public enum EmptyIterator implements Iterator<Object> {
        INSTANCE;

        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }

        @Override
        public void remove() {
            Preconditions4.checkRemove(false);
        }
    }

    /**
     * Returns a view of {@code unfiltered} containing the elements that
     * satisfy {@code predicate}.
     */
    public static <T> UnmodifiableIterator<T> filter(final Iterator<T> unfiltered,
            final Predicate<? super T> predicate) {
        ArgumentChecks.checkNotNull(unfiltered);
        ArgumentChecks.checkNotNull(predicate);
        // Elements are read from unfiltered only as the returned iterator is advanced.
        return new AbstractIterator<T>() {
            @Override
            public T computeNext() {
                while (unfiltered.hasNext()) {
                    T element = unfiltered.next();
                    if (predicate.apply(element)) {
                        return element;
                    }
                }
                return endOfData();
            }
        };
    }

    /**
     * Returns the first element in {@code iterator} that satisfies the given
     * predicate.
     */
    public static <T> T find(Iterator<T> iterator, Predicate<? super T> predicate) {
        ArgumentChecks.checkNotNull(iterator);
        ArgumentChecks.checkNotNull(predicate);
        while (iterator.hasNext()) {
            T t = iterator.next();
            if (predicate.apply(t)) {
                return t;
            }
        }
        // A miss throws rather than returning null, so a matching null element can still be
        // returned.
        throw new NoSuchElementException();
    }

    /**
     * Returns the last element of {@code iterator}.
     */
    public static <T> T getLast(Iterator<T> iterator) {
        // next() throws NoSuchElementException on an empty iterator; getLastOrDefault covers that
        // case.
        while (true) {
            T current = iterator.next();
            if (!iterator.hasNext()) {
                return current;
            }
        }
    }

    /**
     * Returns the last element of {@code iterator}
     */
    public static <T> T getLastOrDefault(Iterator<? extends T> iterator, T action) {
        // The default is used only when the iterator is empty; a null last element is returned as
        // null.
        return iterator.hasNext() ? getLast(iterator) : action;
    }

    /**
     * Returns the next element in {@code iterator}
     */
    public static <T> T getNextOrDefault(Iterator<? extends T> iterator, T action) {
        return iterator.hasNext() ? iterator.next() : action;
    }

    /**
     * Returns the index in {@code iterator} of the first element that
     * satisfies the provided {@code predicate}.
     */
    public static <T> int indexOf(Iterator<T> iterator, Predicate<? super T> predicate) {
        ArgumentChecks.checkNotNull(predicate, "predicate");
        // The index counts consumed elements, so a match on the third element returns 2.
        for (int i = 0; iterator.hasNext(); i++) {
            T current = iterator.next();
            if (predicate.apply(current)) {
                return i;
            }
        }
        return -1;
    }

    public static <T> T removeNext(Iterator<T> iterator) {
        if (iterator.hasNext()) {
            T next = iterator.next();
            iterator.remove();
            return next;
        }
        // An empty iterator and a null element both return null.
        return null;
    }

    /**
     * Removes all elements from {@code removeFrom} that are contained in {@code elementsToRemove}.
     */
    public static boolean removeAll(Iterator<?> removeFrom, Collection<?> elementsToRemove) {
        ArgumentChecks.checkNotNull(elementsToRemove);
        boolean modified = false;
        while (removeFrom.hasNext()) {
            // Each element costs one contains lookup, so speed depends on the collection type.
            if (elementsToRemove.contains(removeFrom.next())) {
                removeFrom.remove();
                modified = true;
            }
        }
        return modified;
    }

    /**
     * Removes every element that satisfies the provided predicate from the
     * iterator.
     */
    public static <T> boolean removeIf(Iterator<T> iterator, Predicate<? super T> predicate) {
        ArgumentChecks.checkNotNull(predicate);
        boolean modified = false;
        while (iterator.hasNext()) {
            if (predicate.apply(iterator.next())) {
                iterator.remove();
                modified = true;
            }
        }
        return modified;
    }

    /**
     * Returns an iterator that iterates over the single specified element.
     */
    public static <T> UnmodifiableIterator<T> singletonIterator(final T value) {
        return new UnmodifiableIterator<T>() {
            // Flips once, so the value, even null, is returned exactly one time.
            public boolean consumed;

            @Override
            public boolean hasNext() {
                return !this.consumed;
            }

            @Override
            public T next() {
                if (this.consumed) {
                    throw new NoSuchElementException();
                } else {
                    this.consumed = true;
                    return value;
                }
            }
        };
    }

}
