/*
 * AutoValue value class wrapping a string set. The generated AutoValue_StringSet derives equals,
 * hashCode and toString from values().
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.util.Set;

@AutoValue
public abstract class StringSet {

  @NonNull
  public abstract Set<String> values();

  @NonNull
  public static StringSet of(@NonNull Set<String> blockedTabs) {
    return new AutoValue_StringSet(blockedTabs);
  }
}
