/*
 * Provider whose get returns the instance it was built with, the same one on every call.
 */
package unnamed;

public final class InstanceFactory<T>
  implements ScopedProvider<T>
{
  /**
   * Shared holder whose get returns null; it is built directly because of rejects null.
   */
  public static final InstanceFactory<Object> NULL_INSTANCE = new InstanceFactory<>(null);
  public final T instance;
  
  public InstanceFactory(T instance)
  {
    this.instance = instance;
  }
  
  public static <T> ScopedProvider<T> of(T instance)
  {
    return new InstanceFactory<>(Preconditions5.checkNotNullWithMessage(instance, "instance cannot be null"));
  }
  
  @Override
  public T get()
  {
    return this.instance;
  }
}
