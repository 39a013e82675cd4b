/*
 * A read-only view over a SoundItemList. Reads, size, element access and the raw list are passed
 * through to the delegate, so changes made directly on the delegate show up here. Every mutator
 * defined here throws UnsupportedOperationException. add, set and remove on the list itself fall
 * back to AbstractList, which also throws. asUnmodifiable returns this same instance, so repeated
 * calls add no further wrapping.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class UnmodifiableStringList extends AbstractList<String> implements RandomAccess, SoundItemList {

    public final SoundItemList delegate;

    public UnmodifiableStringList(SoundItemList delegate) {
        this.delegate = delegate;
    }

    @Override
    public String get(int index) {
        return delegate.get(index);
    }

    /**
     * Rejects byte-sequence additions so the delegate cannot be changed through this view.
     */
    @Override
    public void addBytes(ByteSequence obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            // Each call gets its own delegate iterator, so separate iterations keep separate
            // positions.
            public Iterator<String> delegateIterator = delegate.iterator();

            @Override
            public boolean hasNext() {
                return delegateIterator.hasNext();
            }

            @Override
            public String next() {
                return delegateIterator.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new ListIterator<String>() {

            // The index is passed straight to the delegate when this iterator is created, so an
            // out-of-range index fails at that point rather than on the first next.
            public ListIterator<String> delegateIterator = delegate.listIterator(index);

            @Override
            public void add(String obj) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean hasNext() {
                return delegateIterator.hasNext();
            }

            @Override
            public boolean hasPrevious() {
                return delegateIterator.hasPrevious();
            }

            @Override
            public String next() {
                return delegateIterator.next();
            }

            @Override
            public int nextIndex() {
                return delegateIterator.nextIndex();
            }

            @Override
            public String previous() {
                return delegateIterator.previous();
            }

            @Override
            public int previousIndex() {
                return delegateIterator.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(String obj) {
                throw new UnsupportedOperationException();
            }

        };
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public ByteSequence getElement(int i) {
        // Returns the delegate's result unchanged; this view adds no wrapping to elements.
        return delegate.getElement(i);
    }

    @Override
    public SoundItemList asUnmodifiable() {
        return this;
    }

    @Override
    public List<?> getRawList() {
        // Hands out the delegate's raw list directly, outside this wrapper's mutation checks.
        return delegate.getRawList();
    }
}
