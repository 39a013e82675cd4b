package unnamed;

import androidx.annotation.Nullable;

/** A matcher for objects. */
public interface ObjectMatcher {

  /** Returns whether to match successfully for {@code obj}. */
  boolean matches(@Nullable Object obj);

}
