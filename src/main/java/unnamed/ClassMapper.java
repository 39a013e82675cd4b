/*
 * Maps a class or a function declaration, given its container and a state holder, to a result of
 * type C.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ClassMapper<A, C> extends BaseMapper<A> {

    C mapClass(@NotNull Container classId, @NotNull Declaration java, @NotNull StateHolder2 module);

    C mapFunction(@NotNull Container callableId, @NotNull Declaration java, @NotNull StateHolder2 javaDescriptor);
}
