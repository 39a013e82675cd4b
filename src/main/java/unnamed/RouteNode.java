/*
 * Tree in which each node holds either a value or children keyed by ChildKey. accept walks it
 * depth-first, extends the path with each child key, and reports every node that has a value to
 * the leaf visitor. A node's value hides its whole subtree, and a node with neither a value nor
 * children reports nothing.
 */
package unnamed;

import java.util.Map;

public class RouteNode {

    public Node value = null;
    public Map<ChildKey, RouteNode> children = null;

   public interface LeafVisitor {
        void visit(Path2 path, Node node);
    }


    /**
     * Visits each child.
     */
    public void forEachChild(ChildVisitor visitor) {
        // A null map is treated as having no children.
        if (children != null) {
            for (Map.Entry<ChildKey, RouteNode> entry : children.entrySet()) {
                visitor.visit(entry.getKey(), entry.getValue());
            }
        }
    }

    public void accept(final Path2 path, final LeafVisitor leafVisitor) {
        if (this.value != null) {
            leafVisitor.visit(path, this.value);
        } else {
            forEachChild(new ChildVisitor() {
                @Override
                public void visit(ChildKey key, RouteNode node) {
                    node.accept(path.child(key), leafVisitor);
                }
            });
        }
    }

    public interface ChildVisitor {
        void visit(ChildKey key, RouteNode node);
    }
}
