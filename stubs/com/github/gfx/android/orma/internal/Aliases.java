// Stand-in of Orma (com.github.gfx.android.orma) for this build: table aliases used when a schema is joined.
package com.github.gfx.android.orma.internal;

public final class Aliases {
    private Aliases() {
    }

    public static final class ColumnPath {
        private final String alias;

        public ColumnPath(String alias) {
            this.alias = alias;
        }

        public String getAlias() {
            return alias;
        }
    }
}
