/*
 * Holds one shared BuiltInsBase whose source kind is FALLBACK. The instance is built eagerly, and
 * both the static getInstance and the Companion object return that same object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FallbackBuiltIns extends BuiltInsBase {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final BuiltInsBase instance = new FallbackBuiltIns();

    public FallbackBuiltIns() {
        super(new ModuleName("FallbackBuiltIns"));
        f(true);
    }

    public static final BuiltInsBase getInstance() {
        return instance;
    }

    @Override
    @NotNull
    public SourceKinds.SourceKind M() {
        return SourceKinds.SourceKind.FALLBACK;
    }

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final BuiltInsBase getInstance() {
            return FallbackBuiltIns.getInstance();
        }

        /**
         * Takes a marker argument, ignores it and delegates to the no-argument constructor; the
         * static Companion field passes null here.
         */
        public Companion(DefaultConstructorMarker defaultconstructormarker) {
            this();
        }
    }
}
