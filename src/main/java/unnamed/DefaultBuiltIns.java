/*
 * Keeps one shared DefaultBuiltIns, built when the class loads and returned by both
 * getDefaultInstance and COMPANION.getInstance. The boolean constructor gives the base a fixed
 * name and calls initialize(false) only when the flag is true.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultBuiltIns extends BuiltInsBase {
    @NotNull
    public static final COMPANION COMPANION = new COMPANION((DefaultConstructorMarker) null);
    @NotNull
    public static final DefaultBuiltIns DEFAULT_INSTANCE;

    public DefaultBuiltIns(boolean createBuiltInsFromModule) {
        super(new Name("DefaultBuiltIns"));
        if (createBuiltInsFromModule) {
            this.initialize(false);
        }
    }

    // Default-argument constructor: bit 0 of the mask selects the default value true
    public DefaultBuiltIns(boolean createBuiltInsFromModule, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? true : createBuiltInsFromModule);
    }

    public static final class COMPANION {
        public COMPANION() {
        }

        @NotNull
        public final DefaultBuiltIns getInstance() {
            return DefaultBuiltIns.getDefaultInstance();
        }

        public COMPANION(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NotNull
    public static final DefaultBuiltIns getDefaultInstance() {
        return DefaultBuiltIns.DEFAULT_INSTANCE;
    }


    static {
        // Trace: mask 1 gives (1 & 1) != 0, so the flag becomes true despite the false argument,
        // and the shared instance is initialized.
        DEFAULT_INSTANCE = new DefaultBuiltIns(false, 1, (DefaultConstructorMarker) null);
    }
}
