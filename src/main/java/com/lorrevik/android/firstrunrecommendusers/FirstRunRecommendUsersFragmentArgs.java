/*
 * Converts this screen's navigation arguments between a Bundle and typed access. fromBundle checks
 * the "message" entry and copies it into a private map, getMessage reads it back, and toBundle
 * writes it out again. equals, hashCode and toString all go through getMessage, so two instances
 * match when both hold equal messages.
 */
package com.lorrevik.android.firstrunrecommendusers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the recommended users screen: the required "message" string that
 * FirstRunFragmentDirections.actionToRecommendUser puts in.
 */
public class FirstRunRecommendUsersFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; an instance built by fromBundle always holds a non-null "message"
   * here.
   */
  private final HashMap arguments = new HashMap();

  private FirstRunRecommendUsersFragmentArgs() {
  }

  private FirstRunRecommendUsersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FirstRunRecommendUsersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FirstRunRecommendUsersFragmentArgs __result = new FirstRunRecommendUsersFragmentArgs();
    // Set before any value is read, so the bundle unparcels its contents with this class's loader.
    bundle.setClassLoader(FirstRunRecommendUsersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      // A missing key and a key mapped to null both throw IllegalArgumentException, so getMessage
      // never returns null for an instance from fromBundle.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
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
    FirstRunRecommendUsersFragmentArgs that = (FirstRunRecommendUsersFragmentArgs) object;
    // Presence is compared first, so an instance without the key never equals one that holds it.
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 31 * 1 + the message's hash, or 31 when no message is held, which keeps it consistent
    // with equals.
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FirstRunRecommendUsersFragmentArgs{"
        + "message=" + getMessage()
        + "}";
  }
}
