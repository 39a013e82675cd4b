/*
 * Equality key whose instances are all interchangeable: any two SingletonKey objects compare equal
 * and share one class-based hash code, so INSTANCE can stand in for any of them.
 */
package unnamed;

public final class SingletonKey extends Element {
  public static final SingletonKey INSTANCE = new SingletonKey();

  @Deprecated
  public SingletonKey() {}

  @Override
  public boolean equals(Object o) {
    return this == o || o instanceof SingletonKey;
  }

  @Override
  public int hashCode() {
    return SingletonKey.class.hashCode();
  }
}
