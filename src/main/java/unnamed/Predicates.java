/*
 * Builds a predicate that holds only when both given predicates hold, together with its toString
 * text. AndPredicate checks its components in list order and stops at the first one that fails.
 * Its equality and hash depend only on the component list.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class Predicates {
    public static String toStringNamed(String name, Iterable<?> predicates) {
        return buildToString(name, predicates);
    }

    public static <T> Predicate<T> both(
            Predicate<? super T> predicate1, Predicate<? super T> predicate2) {
        return new Predicates.AndPredicate<T>(toPredicateList(Preconditions.checkNotNull(predicate1), Preconditions.checkNotNull(predicate2)));
    }

    public static <T> List<Predicate<? super T>> toPredicateList(
            Predicate<? super T> p1, Predicate<? super T> p2) {
        // Arrays.asList gives a fixed-size list, so an AndPredicate's components cannot grow or
        // shrink.
        return Arrays.<Predicate<? super T>>asList(p1, p2);
    }

    public static String buildToString(String name, Iterable<?> lefts) {
        // Example: name "and" with components p and q gives "Predicates.and(p,q)", each part from
        // the item's toString; empty input gives "Predicates.and()".
        StringBuilder result = new StringBuilder("Predicates.").append(name);

        result.append('(');
        // first keeps a comma from being written before the first item.
        boolean first = true;
        for (Object item : lefts) {
            if (!first) {
                result.append(',');
            }
            result.append(item);
            first = false;
        }
        result.append(')');
        return result.toString();
    }

    public static class AndPredicate<T>
            implements Predicate<T>, Serializable {
        private static final long serialVersionUID = 0L;
        public final List<? extends Predicate<? super T>> components;

        public AndPredicate(List<? extends Predicate<? super T>> components) {
            this.components = components;
        }

        @Override
        public boolean apply(T t) {

            // Later components are not called once one returns false; an empty list accepts every
            // input.
            for (int i = 0; i < components.size(); i++) {
                if (!components.get(i).apply(t)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equals(Object obj) {
            // Any AndPredicate with an equal list is equal, whatever its type argument; null is
            // never equal.
            if (obj instanceof Predicates.AndPredicate) {
                Predicates.AndPredicate<?> that = (Predicates.AndPredicate<?>) obj;
                return components.equals(that.components);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The fixed offset keeps this hash apart from the hash of the bare list.
            return components.hashCode() + 306654252;
        }

        @Override
        public String toString() {
            return Predicates.toStringNamed("and", components);
        }
    }
}
