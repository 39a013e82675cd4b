// Stand-in of Orma (com.github.gfx.android.orma) for this build: what the builder may say about main-thread database access (recorded, not enforced).
package com.github.gfx.android.orma;

public enum AccessThreadConstraint {
    NONE,
    WARNING,
    FATAL
}
