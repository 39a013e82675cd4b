/*
 * Carries a tree of affected paths with Boolean values and a revert flag as a user-source
 * operation; operationForChild narrows it to one child, first by consuming the path, then by
 * descending into the tree.
 */
package unnamed;

/**
 * An operation that acknowledges a user's write.
 */
public class AckUserWrite extends Operation {

  public final ImmutableTree<Boolean> affectedTree;
  public final boolean revert;

  public AckUserWrite(Path2 path, ImmutableTree<Boolean> affectedTree, boolean revert) {
    super(OperationType.AckUserWrite, OperationSource.USER, path);
    this.affectedTree = affectedTree;
    this.revert = revert;
  }

  @Override
  public Operation operationForChild(ChildKey childKey) {
    // While the path is non-empty, the child must be the path's first key; the result keeps the
    // same tree and drops that key, e.g. path a/b for child a gives path b.
    if (!path.isEmpty()) {
      Assertions.hardAssert(
          path.getFront().equals(childKey), "operationForChild called for unrelated child.");
      return new AckUserWrite(path.popFront(), this.affectedTree, this.revert);
    } else if (affectedTree.getValue() != null) {
      Assertions.hardAssert(
          affectedTree.getChildren().isEmpty(),
          "affectedTree should not have overlapping affected paths.");
      // All child locations are affected as well; just return same operation.
      return this;
    } else {
      // Otherwise only the child's subtree is carried on, with an empty path.
      ImmutableTree<Boolean> childTree = affectedTree.subTree(new Path2(childKey));
      return new AckUserWrite(Path2.getEmptyPath(), childTree, revert);
    }
  }

  public ImmutableTree<Boolean> getAffectedTree() {
    return affectedTree;
  }

  public boolean isRevert() {
    return revert;
  }

  @Override
  public String toString() {
    return String.format(
        "AckUserWrite { path=%s, revert=%s, affectedTree=%s }", getPath(), revert, affectedTree);
  }
}
