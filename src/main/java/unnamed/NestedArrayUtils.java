/*
 * Flattens nested Object arrays depth-first and in order into a single Object[]; for example, {1,
 * {2, {3}}, 4} gives {1, 2, 3, 4}. A null input gives an empty array, and null elements are kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NestedArrayUtils {

  public static Object[] flatten(Object[] input) {
    List<Object> result = new ArrayList<>();
    if (input != null) {
      for (Object object : input) {
        if (object instanceof Object[]) {
          Object[] nested = (Object[]) object;
          for (Object o : flatten(nested)) {
            result.add(o);
          }
        } else {
          result.add(object);
        }
      }
    }
    return result.toArray();
  }
}
