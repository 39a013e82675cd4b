/*
 * Adapts a plain comparator to Orderings, delegating comparison, equality, hash code and string
 * form to the wrapped comparator.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorOrdering<T> extends Orderings<T> implements Serializable {
    public final Comparator<T> comparator;
    private static final long serialVersionUID = 0;

    public ComparatorOrdering(Comparator<T> comparator) {
        // Null is rejected here, so every later delegate call can use the comparator without a
        // check.
        this.comparator = ArgumentChecks.checkNotNull(comparator);
    }

    @Override
    public int compare(T a, T b) {
        return this.comparator.compare(a, b);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ComparatorOrdering) {
            final ComparatorOrdering<?> that = (ComparatorOrdering) object;
            // Equal comparators make equal orderings, which matches hashCode using only the
            // comparator.
            return this.comparator.equals(that.comparator);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public String toString() {
        return this.comparator.toString();
    }
}
