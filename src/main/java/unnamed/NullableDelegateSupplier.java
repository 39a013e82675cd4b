/*
 * Returns the value of a wrapped delegate, which must be a ValueSupplier, after NullableDelegates
 * unwraps it; the result may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class NullableDelegateSupplier implements DelegateSupplier {
  public final DelegateSupplier delegate;

  public NullableDelegateSupplier(DelegateSupplier delegate) {
    this.delegate = delegate;
  }

  @Nullable
  @Override
  public final Object get() {
    return NullableDelegates.unwrap(((ValueSupplier) delegate).getValue());
  }
}
