// Stand-in of Orma (com.github.gfx.android.orma) for this build: registry of generated schemas.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

import java.util.HashMap;
import java.util.Map;

public final class Schemas {
    private static final Map<Class<?>, Schema<?>> SCHEMAS = new HashMap<>();

    private Schemas() {
    }

    public static synchronized <T extends Schema<?>> T register(T schema) {
        SCHEMAS.put(schema.getModelClass(), schema);
        return schema;
    }
}
