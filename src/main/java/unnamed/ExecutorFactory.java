/*
 * Singleton factory whose get() and provideExecutor obtain an Executor from ExecutorModule and
 * fail with the given message if that returns null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements ScopedProvider<Executor> {
  public static ExecutorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Executor provideExecutor() {
    return Preconditions5.checkNotNullWithMessage(ExecutorModule.provideExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Executor get() {
    return provideExecutor();
  }

  /**
   * The holder's class initialization creates the single instance on the first getInstance call.
   */
  public static final class InstanceHolder {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    public static ExecutorFactory getInstance() {
      return INSTANCE;
    }
  }
}
