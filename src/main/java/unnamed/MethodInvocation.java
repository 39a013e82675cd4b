/*
 * Pairs a reflected Method with its argument list and formats both for display.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
  public final Method method;
  public final List<?> arguments;

  public MethodInvocation(Method method, List<?> arguments) {
    this.method = method;
    // The stored list is a read-only view, so later changes to the passed list still show through
    // it.
    this.arguments = Collections.unmodifiableList(arguments);
  }

  public Method getMethod() {
    return method;
  }

  @Override public String toString() {
    // Renders like pkg.Type.name() [a, b].
    return String.format("%s.%s() %s", method.getDeclaringClass().getName(), method.getName(), arguments);
  }
}
