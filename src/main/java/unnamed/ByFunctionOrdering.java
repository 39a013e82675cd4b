/*
 * Orders values of type F by mapping each through function and comparing the results with the
 * wrapped ordering. Two instances are equal when both function and ordering are equal, and
 * hashCode combines the same two values so equal instances hash alike.
 */
package unnamed;

import java.io.Serializable;

public final class ByFunctionOrdering<F extends Object, T extends Object> extends Orderings<F>  implements Serializable {
  public final Transformer<F, ? extends T> function;
  public final Orderings<T> ordering;

  public ByFunctionOrdering(Transformer<F, ? extends T> function, Orderings<T> ordering) {
    this.function = ArgumentChecks.requireNonNull(function);
    this.ordering = ArgumentChecks.requireNonNull(ordering);
  }

  @Override
  public int compare(F left, F right) {
    // The function is applied to both sides on every compare, and nothing is cached.
    return this.ordering.compare(this.function.apply(left), this.function.apply(right));
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (object instanceof ByFunctionOrdering) {
      ByFunctionOrdering<?, ?> that = (ByFunctionOrdering)object;
      return this.function.equals(that.function) && this.ordering.equals(that.ordering);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashOf(new Object[]{this.function, this.ordering});
  }

  @Override
  public String toString() {
    String orderingString = String.valueOf(this.ordering);
    String functionString = String.valueOf(this.function);
    // The capacity 13 is the 12 characters of ".onResultOf(" plus the closing ")", giving for
    // example "natural.onResultOf(f)".
    return (new StringBuilder(13 + orderingString.length() + functionString.length())).append(orderingString).append(".onResultOf(").append(functionString).append(")").toString();
  }

  private static final long serialVersionUID = 0L;
}
