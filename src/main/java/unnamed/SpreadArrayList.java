/*
 * Collects values into one list in which each addAll argument is spread into its elements,
 * accepting object arrays, collections, other iterables and iterators, and gives the result back
 * as an array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class SpreadArrayList {
    public final ArrayList<Object> items;

    public SpreadArrayList(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public void add(Object item) {
        items.add(item);
    }

    /**
     * Null and empty arrays add nothing, and any other unmatched type throws
     * UnsupportedOperationException. Primitive arrays are not Object[], so an int[] ends in that
     * exception.
     */
    public void addAll(Object o) {
        if (o == null) {
            return;
        }

        if (o instanceof Object[]) {
            Object[] asArray = (Object[]) o;
            if (asArray.length <= 0) {
                return;
            }
            items.ensureCapacity(items.size() + asArray.length);
            Collections.addAll(items, asArray);
        } else if (o instanceof Collection) {
            // Collection is tested before Iterable so that it goes through the bulk addAll instead
            // of element-by-element iteration.
            items.addAll((Collection<?>) o);
        } else if (o instanceof Iterable) {
            for (Object o2 : (Iterable<?>) o) {
                items.add(o2);
            }
        } else if (o instanceof Iterator) {
            // The iterator is drained, so the caller cannot reuse it afterwards.
            Iterator<?> it = (Iterator<?>) o;
            while (it.hasNext()) {
                items.add(it.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + o.getClass());
        }
    }

    public int size() {
        return items.size();
    }

    public Object[] toArray(Object[] str) {
        return items.toArray(str);
    }

}
