/*
 * Static helpers over Iterables that take index-based shortcuts for Lists and Collections, and
 * otherwise let IteratorUtils walk the iterator. removeIf compacts RandomAccess lists in place by
 * shifting kept elements forward and clearing the tail. If the list rejects set, it switches to
 * index removal.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/**
 * 提供了一些特殊的工具方法，以遍历/处理 Iterables.
 */
public final class IterableUtils {
    /**
     * Returns true if every element satisfies the predicate (true for an empty iterable).
     */
    public static <T> boolean all(Iterable<T> iterable, hc5<? super T> predicate) {
        for (T element : iterable) {
            if (!predicate.apply(element))
                return false;
        }
        return true;
    }

    /**
     * 获取第一个元素，如果 Iterable 为空返回 defaultValue
     */
    public static <T> T getFirst(Iterable<? extends T> iterable, T defaultValue) {
        return IteratorUtils.getNextOrDefault(iterable.iterator(), defaultValue);
    }

    /**
     * 返回 Iterable 中的最后一个元素，List 为空时抛出 NoSuchElementException
     */
    public static <T> T getLast(Iterable<T> iterable) {
        // Iterables 特殊情况提升处理 List 类型
        if (iterable instanceof List) {
            // Reads index size-1 directly instead of walking the list. The explicit empty check
            // makes the error NoSuchElementException; get(-1) would throw
            // IndexOutOfBoundsException.
            List<T> list = (List<T>) iterable;
            if (list.isEmpty())
                throw new NoSuchElementException();
            return getLastElement(list);
        }

        return IteratorUtils.getLast(iterable.iterator());
    }

    /**
     * 返回 Iterable 中的最后一个元素，或者 defaultValue 如果 Iterable 为空
     */
    public static <T> T getLast(Iterable<? extends T> iterable, T defaultValue) {
        if (iterable instanceof Collection) {
            final Collection<? extends T> collection = (Collection<? extends T>) iterable;

            // Checking emptiness first means getLastElement never sees a list of size 0.
            if (collection.isEmpty())
                return defaultValue;

            // Iterables 特殊情况提升处理 List 类型
            if (collection instanceof List)
                return getLastElement(wr3.a(iterable));
        }

        // Collections that are not Lists, and plain Iterables, walk the whole iterator.
        return IteratorUtils.getLastOrDefault(iterable.iterator(), defaultValue);
    }

    public static <T> T getLastElement(final List<T> list) {
        // Throws IndexOutOfBoundsException on an empty list, so callers check emptiness first.
        return list.get(list.size() - 1);
    }

    /**
     * 过滤 Iterable 中的所有符合 Predicate 的元素，这种情况下效率更高
     */
    public static <T> boolean removeIf(Iterable<T> iterable, hc5<? super T> predicate) {
        // Only lists that are also RandomAccess take the compaction path, where get and set by
        // index are cheap. All others use iterator removal.
        if (iterable instanceof RandomAccess && iterable instanceof List)
            return removeIfFromRandomAccessList((List<T>) iterable, ArgumentChecks.checkNotNull(predicate));

        return IteratorUtils.removeIf(iterable.iterator(), predicate);
    }

    /**
     * {@link #removeIf(Iterable, hc5)} 提供的适用于 {@code RandomAccess} 列表的优化实现.
     */
    public static <T> boolean removeIfFromRandomAccessList(List<T> list, hc5<? super T> predicate) {
        // from scans every index, and to is the slot for the next kept element. Indices below to
        // therefore always hold the kept elements in their original order.
        int from = 0;
        int to = 0;

        for (; from < list.size(); from++) {
            final T element = list.get(from);
            if (!predicate.apply(element)) {
                // While nothing has been dropped, from equals to and the write is skipped.
                if (from > to) {
                    try {
                        list.set(to, element);
                    } catch (UnsupportedOperationException e) {
                        // At this point indices below to are final and index from holds a kept
                        // element. The helper drops matching elements above from, then the stale
                        // slots in [to, from). It returns true because from > to means at least
                        // one element matched.
                        removeIfFromRange(list, predicate, to, from);
                        return true;
                    } catch (IllegalArgumentException e) {
                        // The same recovery runs when set rejects the element.
                        removeIfFromRange(list, predicate, to, from);
                        return true;
                    }
                }

                to++;
            }
        }

        // Example: removing evens from [1,2,3,4] copies 3 into index 1, giving [1,3,3,4] with to=2
        // and from=4. Clearing indices 2 and 3 leaves [1,3].
        list.subList(to, list.size()).clear();

        // Every match leaves from one step further ahead of to, so this is true exactly when
        // something was removed.
        return from != to;
    }

    /**
     * Removes from back to front, so indices still to be visited keep their positions after each
     * remove.
     */
    public static <T> void removeIfFromRange(List<T> list, hc5<? super T> predicate, int minIncl, int maxExcl) {
        // 在列表不支持 set 时使用，从后向前移除元素。

        for (int i = list.size() - 1; i > maxExcl; i--) {
            // Only indices above maxExcl are tested. maxExcl itself holds a kept element, and
            // lower indices were already handled.
            if (predicate.apply(list.get(i)))
                list.remove(i);
        }

        // Slots in [minIncl, maxExcl) hold matched elements or elements already copied forward, so
        // they are removed without testing.
        for (int i = maxExcl - 1; i >= minIncl; i--)
            list.remove(i);
    }
}
