// Stand-in of Orma (com.github.gfx.android.orma) for this build: what a generated database class exposes.
package com.github.gfx.android.orma;

import java.util.List;

public interface DatabaseHandle {
    OrmaConnection getConnection();

    List<Schema<?>> getSchemas();
}
