/*
 * Holds a reflective Field and rejects null through Preconditions.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldWrapper {

    public final Field field;

    public FieldWrapper(Field field) {
        Preconditions.checkNotNull(field);
        this.field = field;
    }
}
