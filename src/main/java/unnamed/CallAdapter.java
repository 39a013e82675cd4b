package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Adapts a {@link Call} with response type {@code R} into the type of {@code T}.
 */
public interface CallAdapter<R, T> {
  /**
   * Returns the response type this adapter works with.
   */
  Type responseType();

  /**
   * Returns an instance of {@code T} which delegates to {@code call}.
   */
  T adapt(Call<R> call);

  /**
   * Creates {@link CallAdapter} instances.
   */
  abstract class Factory {
    /**
     * Returns a call adapter for interface methods that return {@code returnType}.
     */
    public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                                          Retrofit retrofit);

    /**
     * Extract the raw class type from {@code type}.
     */
    public static Class<?> getRawType(Type type) {
      // For example, List<String> gives List.class.
      return Utils.getRawType(type);
    }

    /**
     * Extract the upper bound of the generic parameter at {@code index} from {@code type}.
     */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
      // For example, index 0 of Call<? extends Foo> gives Foo.
      return Utils.getParameterUpperBound(index, type);
    }
  }
}
