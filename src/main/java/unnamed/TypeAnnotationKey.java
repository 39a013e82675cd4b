/*
 * Key that pairs a class with an annotation type, with equality and hash code based on both.
 * forType fills in the NoAnnotation marker, so unannotated keys for the same class are equal.
 * toString prints just the class name for those keys, and otherwise an at sign, the annotation
 * name, a space and the class name.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class TypeAnnotationKey<T> {

  /** Marker used when a type carries no qualifying annotation. */
  public @interface NoAnnotation {
  }

  public static <T> TypeAnnotationKey<T> withAnnotation(
      Class<? extends Annotation> annotationType,
      Class<T> type
  ) {
    return new TypeAnnotationKey<>(annotationType, type);
  }

  public static <T> TypeAnnotationKey<T> forType(
      Class<T> type
  ) {
    return new TypeAnnotationKey<>(NoAnnotation.class, type);
  }

  public final Class<? extends Annotation> annotationType;
  public final Class<T> type;

  public TypeAnnotationKey(Class<? extends Annotation> annotationType, Class<T> type) {
    this.annotationType = annotationType;
    this.type = type;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Compares exact classes, so only another TypeAnnotationKey can be equal.
    if (obj == null || TypeAnnotationKey.class != obj.getClass()) {
      return false;
    }
    TypeAnnotationKey<?> that = (TypeAnnotationKey<?>) obj;
    if (!type.equals(that.type)) {
      return false;
    }
    return annotationType.equals(that.annotationType);
  }

  @Override
  public int hashCode() {
    // Example: a class hash of 10 and an annotation hash of 3 give 10 * 31 + 3 = 313.
    return type.hashCode() * 31 + annotationType.hashCode();
  }

  @Override
  public String toString() {
    if (annotationType == NoAnnotation.class) {
      return type.getName();
    } else {
      return '@' + annotationType.getName() + ' ' + type.getName();
    }
  }
}
