/*
 * Bounds are fixed at construction, taken from the spec when it has them and otherwise from the
 * index's min and max bounds. The spec's index serves as both the comparator and the delegate's
 * index. Inserts and updates go through isInRange, and children outside the range are swapped for
 * Database2.empty() before the FilterDelegate sees them; removals return the tree untouched.
 */
package unnamed;

/**
 * Filters nodes by range and forwards the filtered changes to a delegate filter.
 */
public class BoundedFilter implements IndexFilter {

    public final FilterDelegate delegate;
    public final IndexedNode lowerBound;
    public final IndexedNode upperBound;
    public final ChildIndex comparator;

    public BoundedFilter(FilterSpec spec) {
        this.delegate = new FilterDelegate(spec.getIndex());
        comparator = spec.getIndex();
        // Both bounds are built before use; isInRange reads them through the getters.
        lowerBound = createLowerBound(spec);
        upperBound = createUpperBound(spec);
    }

    public static IndexedNode createUpperBound(FilterSpec spec) {
        if (spec.hasUpperBound()) {
            ChildKey bound = spec.getUpperBoundKey();
            IndexedNode node =
                    spec.getIndex().createBound(bound, spec.getUpperBoundNode());
            return node;
        } else {
            return spec.getIndex().createMaxBound();
        }
    }

    public static IndexedNode createLowerBound(FilterSpec spec) {
        if (spec.hasLowerBound()) {
            ChildKey bound = spec.getLowerBoundKey();
            IndexedNode node =
                    spec.getIndex().createBound(bound, spec.getLowerBoundNode());
            return node;
        } else {
            return spec.getIndex().createMinBound();
        }
    }

    public IndexedNode getUpperBound() {
        return upperBound;
    }

    public IndexedNode getLowerBound() {
        return lowerBound;
    }

    public boolean isInRange(IndexedNode node) {
        // Both ends are inclusive, so a node equal to either bound counts as in range.
        return comparator.compare(getLowerBound(), node) <= 0
                && comparator.compare(node, getUpperBound()) <= 0;
    }

    @Override
    public ChildIndex getComparator() {
        return comparator;
    }

    @Override
    public boolean isPassthrough() {
        return true;
    }

    @Override
    public IndexFilter getDelegate() {
        return delegate;
    }

    @Override
    public IndexedTree applyRemove(IndexedTree map, Node node) {
        // Removals make no range check and the tree is returned as given.
        return map;
    }

    @Override
    public IndexedTree applyInsert(
            IndexedTree map,
            ChildKey key,
            Node node,
            Path2 affectedPath,
            Listener server,
            ChangeSet accumulator) {
        Node newNode;
        IndexedNode indexedNode = new IndexedNode(key, node);
        if (isInRange(indexedNode)) {
            newNode = node;
        } else {
            // An out-of-range child still reaches the delegate, but as the empty node instead of
            // its real value.
            newNode = Database2.empty();
        }
        return delegate.applyInsert(map, key, newNode, affectedPath, server, accumulator);
    }

    @Override
    public IndexedTree applyUpdate(
            IndexedTree oldMap, IndexedTree newMap, ChangeSet accumulator) {
        IndexedTree filtered;
        // An empty new root skips the loop and yields an empty tree ordered by comparator.
        if (newMap.getRootNode().isEmpty()) {
            filtered = IndexedTree.fromNode(Database2.empty(), comparator);
        } else {
            // Starts from the whole new tree and then overwrites each out-of-range child.
            filtered = newMap.withIndex(IndexKeys.priorityKey());
            for (IndexedNode child : newMap) {
                if (!isInRange(child)) {
                    // insert returns the updated tree, so the result is reassigned on every pass.
                    filtered = filtered.insert(child.getKey(), Database2.empty());
                }
            }
        }
        return delegate.applyUpdate(oldMap, filtered, accumulator);
    }
}
