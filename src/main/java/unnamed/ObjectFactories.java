/*
 * Static helpers that build IndexedNode2, NodeWrapper and PathQuery objects by passing their
 * arguments straight to the constructors, with no caching or argument checks.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ObjectFactories {

    public static IndexedNode2 createIndexedNode(PathQuery query, NodeIndex indexedNode) {
        return new IndexedNode2(query, indexedNode);
    }

    public static NodeWrapper createNodeWrapper(Node node) {
        return new NodeWrapper(node);
    }


    public static PathQuery createPathQuery(ViewQuery viewQuery, Path2 path) {
        return new PathQuery(viewQuery, path);
    }
}
