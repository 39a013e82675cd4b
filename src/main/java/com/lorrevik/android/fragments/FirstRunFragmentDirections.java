/*
 * Builds the navigation action that leads from the first-run screen to the recommend-users
 * destination, carrying one required string argument, "message". actionToRecommendUser creates the
 * action; setMessage can replace the value. The navigation component reads the bundle from
 * getArguments and the destination id from getActionId. Two actions are equal when their message
 * and action id match.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorrevik.android.R;
import java.util.HashMap;

public class FirstRunFragmentDirections {
  @NonNull
  public static FirstRunRecommendUserFragmentAction actionToRecommendUser(@NonNull String message) {
    return new FirstRunRecommendUserFragmentAction(message);
  }

  public static class FirstRunRecommendUserFragmentAction implements NavDirections {
    /**
     * Raw map keyed by argument name. Every put stores the "message" String, so getMessage's cast
     * holds.
     */
    private final HashMap arguments = new HashMap();

    private FirstRunRecommendUserFragmentAction(@NonNull String message) {
      // The @NonNull annotation alone does not stop a null at runtime, so the constructor and
      // setMessage both check explicitly.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
    }

    @NonNull
    public FirstRunRecommendUserFragmentAction setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores "message", so this branch always runs for actions built
      // through actionToRecommendUser.
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @Override
    public int getActionId() {
      return R.id.first_run_to_recommend_users;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      FirstRunRecommendUserFragmentAction that = (FirstRunRecommendUserFragmentAction) object;
      // Compares key presence first, then the values with null handled on either side, then the
      // destination id.
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines message hash h and action id as 31 * (31 + h) + actionId, matching the fields
      // compared in equals.
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "FirstRunRecommendUserFragmentAction(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + "}";
    }
  }
}
