// Stand-in of Orma (com.github.gfx.android.orma) for this build: the conflict algorithms (the values SQLiteDatabase.CONFLICT_* use).
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OnConflict {
    int NONE = 0;
    int ROLLBACK = 1;
    int ABORT = 2;
    int FAIL = 3;
    int IGNORE = 4;
    int REPLACE = 5;
}
