/*
 * Identity transformation: transform returns the same resource whatever the target size, and
 * updateDiskCacheKey writes nothing into the digest.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptyTransformation<T> implements Transformation<T> {

  public static final Transformation<?> instance = new EmptyTransformation<>();

  @NonNull
  public static <T> EmptyTransformation<T> empty() {
    // One shared instance serves any T, since no method uses T beyond returning its input.
    return (EmptyTransformation<T>) instance;
  }

  @NonNull
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
                       int outWidth, int outHeight) {
    return resource;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // no-op
  }
}
