/*
 * Maps an FqName to a T. Holder.INSTANCE, also exposed as HOLDER, offers a shared default mapper
 * built on MapHelper.emptyMap().
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface Mapper<T> {

    @NotNull
    Holder HOLDER = Holder.INSTANCE;

    T map(@NotNull FqName fqName);

    public final class Holder {

        public static final Holder INSTANCE = new Holder();

        @NotNull
        public static final Mapper defaultMapper = new NullabilityAnnotationStates<>(MapHelper.emptyMap());

        public Holder() {}

        @NotNull
        public final Mapper getDefaultMapper() {
            return defaultMapper;
        }
    }
}
