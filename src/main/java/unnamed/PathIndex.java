/*
 * Orders child nodes by the value stored at a fixed path beneath each child. When two values
 * compare equal, it falls back to comparing the children's names. Query posts are built by writing
 * the value at that path into Database2.empty() through updateChild, so the same getChild(path)
 * lookup used by compare reads it back. Two instances are equal exactly when their paths are
 * equal.
 */
package unnamed;

/** An index that indexes a node by a path inside that node */
public final class PathIndex extends ChildIndex {

    public final Path2 path;

    public PathIndex(Path2 path) {
        // A one-segment path that names the priority child is rejected, and the message points to
        // PriorityIndex for that ordering.
        if (path.size() == 1 && path.getFront().isPriorityChildName()) {
            throw new IllegalArgumentException(
                    "Can't create PathIndex with '.priority' as key. Please use"
                            + " PriorityIndex instead!");
        }
        this.path = path;
    }

    @Override
    public boolean isDefinedOn(Node snapshot) {
        // A child counts as indexed only if a non-empty node sits at the path.
        return !snapshot.getChild(path).isEmpty();
    }

    @Override
    public String getQueryDefinition() {
        return path.wireFormat();
    }

    @Override
    public IndexedNode maxPost() {
        Node node = Database2.empty().updateChild(path, Node.MAX_NODE);
        return new IndexedNode(ChildKey.getMaxName(), node);
    }

    @Override
    public IndexedNode makePost(ChildKey key, Node node) {
        Node namedNode = Database2.empty().updateChild(path, node);
        return new IndexedNode(key, namedNode);
    }

    @Override
    public int compare(IndexedNode one, IndexedNode two) {
        Node oneValue = one.getNode().getChild(path);
        Node twoValue = two.getNode().getChild(path);
        int compare = oneValue.compareTo(twoValue);
        if (compare == 0) {
            return one.getName().compareTo(two.getName());
        } else {
            return compare;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PathIndex.class != o.getClass()) return false;

        PathIndex pathIndex = (PathIndex) o;

        return path.equals(pathIndex.path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
