package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Utility methods for {@link Bundle}.
 */
public final class BundleUtil {

  /**
   * Looked up lazily and cached for the whole process. Access is not synchronized.
   */
  @Nullable
  public static Method getIBinderMethod;

  /**
   * Retrieves a binder reference from the bundle.
   *
   * @param bundle The {@link Bundle} to read the binder from.
   * @param key The key associated with the binder in the bundle.
   * @return The value associated with the key, or null if no mapping of desired type exists for
   *     the given key or a null value is explicitly associated with the key.
   */
  @Nullable
  public static IBinder getBinder(Bundle bundle, @Nullable String key) {
    if (c48.a >= 18) {
      return bundle.getBinder(key);
    } else {
      // Bundle.getBinder is only available on API 18+, so Bundle.getIBinder is called
      // reflectively below that.
      return getBinderReflectively(bundle, key);
    }
  }

  @Nullable
  public static IBinder getBinderReflectively(Bundle bundle, @Nullable String key) {
    // The lookup is retried on later calls while a previous attempt has left this null.
    if (getIBinderMethod == null) {
      try {
        getIBinderMethod = Bundle.class.getMethod("getIBinder", String.class);
        getIBinderMethod.setAccessible(true);
      } catch (NoSuchMethodException e) {
        my3.g("BundleUtil", "Failed to retrieve getIBinder method", e);
        return null;
      }
    }

    // Every reflection failure is logged and turned into null, so callers cannot tell a failure
    // from a missing key.
    try {
      return (IBinder) getIBinderMethod.invoke(bundle, key);
    } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
      my3.g("BundleUtil", "Failed to invoke getIBinder via reflection", e);
      return null;
    }
  }
}
