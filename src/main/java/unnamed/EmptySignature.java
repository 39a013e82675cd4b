/*
 * Supplies one shared EncodeKey whose updateDigest adds nothing, so it leaves any MessageDigest
 * unchanged; toString gives a fixed label.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A no-op signature implementation.
 */
public final class EmptySignature implements EncodeKey {
  public static final EmptySignature INSTANCE = new EmptySignature();

  @NonNull
  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
