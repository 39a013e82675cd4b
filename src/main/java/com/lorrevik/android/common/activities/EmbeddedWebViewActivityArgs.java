/*
 * Holds the single screenType argument for EmbeddedWebViewActivity as Navigation NavArgs,
 * converting it to and from a Bundle. A missing key defaults to TERMS_OF_USE in both directions,
 * while a key that is present but null is rejected by fromBundle. Equality and hash code depend
 * only on that one argument.
 */
package com.lorrevik.android.common.activities;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.lorrevik.android.model.EmbeddedWebScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class EmbeddedWebViewActivityArgs implements NavArgs {
  /**
   * Raw map keyed by "screenType"; it is filled only through the private constructors and
   * fromBundle.
   */
  private final HashMap arguments = new HashMap();

  private EmbeddedWebViewActivityArgs() {
  }

  private EmbeddedWebViewActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EmbeddedWebViewActivityArgs fromBundle(@NonNull Bundle bundle) {
    EmbeddedWebViewActivityArgs __result = new EmbeddedWebViewActivityArgs();
    // Sets the class loader so the bundle can unmarshal this module's types.
    bundle.setClassLoader(EmbeddedWebViewActivityArgs.class.getClassLoader());
    if (bundle.containsKey("screenType")) {
      // EmbeddedWebScreenType is switched on elsewhere, so it is an enum and therefore
      // Serializable, which lets this check pass.
      if (Parcelable.class.isAssignableFrom(EmbeddedWebScreenType.class) || Serializable.class.isAssignableFrom(EmbeddedWebScreenType.class)) {
        EmbeddedWebScreenType screenType = (EmbeddedWebScreenType) bundle.get("screenType");
        if (screenType == null) {
          // A key that is present but holds null is an error; only a missing key gets the default.
          throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("screenType", screenType);
      } else {
        throw new UnsupportedOperationException(EmbeddedWebScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("screenType", EmbeddedWebScreenType.TERMS_OF_USE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public EmbeddedWebScreenType getScreenType() {
    // After fromBundle the key is always filled, either from the bundle or with the default.
    return (EmbeddedWebScreenType) arguments.get("screenType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("screenType")) {
      EmbeddedWebScreenType screenType = (EmbeddedWebScreenType) arguments.get("screenType");
      // A null value also takes the Parcelable branch and is stored with putParcelable; a
      // non-Parcelable enum is written with putSerializable.
      if (Parcelable.class.isAssignableFrom(EmbeddedWebScreenType.class) || screenType == null) {
        __result.putParcelable("screenType", (Parcelable) Parcelable.class.cast(screenType));
      } else if (Serializable.class.isAssignableFrom(EmbeddedWebScreenType.class)) {
        __result.putSerializable("screenType", (Serializable) Serializable.class.cast(screenType));
      } else {
        throw new UnsupportedOperationException(EmbeddedWebScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes the same TERMS_OF_USE default that fromBundle uses for a missing key.
      __result.putSerializable("screenType", EmbeddedWebScreenType.TERMS_OF_USE);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EmbeddedWebViewActivityArgs that = (EmbeddedWebViewActivityArgs) object;
    // Two instances are equal only if both or neither hold the key and the stored screen types are
    // equal.
    if (arguments.containsKey("screenType") != that.arguments.containsKey("screenType")) {
      return false;
    }
    if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a screen type whose hash is h the result is 31 + h, and 31 when the value is
    // null.
    result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmbeddedWebViewActivityArgs{"
        + "screenType=" + getScreenType()
        + "}";
  }
}
