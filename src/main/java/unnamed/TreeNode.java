/*
 * Tree element that exposes its child elements as a non-null list.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface TreeNode extends TreeElement {

	@NotNull
	List<TreeElement> getChildren();
}
