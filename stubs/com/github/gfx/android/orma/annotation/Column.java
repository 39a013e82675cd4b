// Stand-in of Orma (com.github.gfx.android.orma) for this build: marks a model field (the generated schema carries the column).
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Column {
    String value() default "";

    boolean unique() default false;

    int uniqueOnConflict() default OnConflict.NONE;

    boolean indexed() default false;
}
