package unnamed;

import io.reactivex.functions.Predicate;

/** Tells which items a filter keeps. */
public interface FilterPredicate<T> extends Predicate<T> {
}
