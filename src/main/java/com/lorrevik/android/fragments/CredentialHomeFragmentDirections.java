/*
 * Builds the navigation directions that lead away from the credential home screen. Four of the
 * actions carry no arguments and only wrap a fixed action id. TermOfUseAction carries one
 * screenType argument, stored in a map by setScreenType and turned into a Bundle by getArguments
 * when navigation runs. The fragment calls actionToTermOfUse, sets the screen type, and passes the
 * result to the NavController.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.EmbeddedWebScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class CredentialHomeFragmentDirections {
  @NonNull
  public static NavDirections actionToEmailRegister() {
    return new ActionOnlyNavDirections(R.id.action_credential_home_to_email_register);
  }

  @NonNull
  public static NavDirections actionToInvitationCodeRegister() {
    return new ActionOnlyNavDirections(R.id.action_credential_home_to_InvitationCodeRegister);
  }

  @NonNull
  public static NavDirections actionToScreenNameRegister() {
    return new ActionOnlyNavDirections(R.id.action_credential_home_to_ScreenNameRegister);
  }

  @NonNull
  public static NavDirections actionToLoginScreen() {
    return new ActionOnlyNavDirections(R.id.actionToLoginScreen);
  }

  @NonNull
  public static CredentialHomeFragmentDirections.TermOfUseAction actionToTermOfUse() {
    return new CredentialHomeFragmentDirections.TermOfUseAction();
  }

  public static class TermOfUseAction implements NavDirections {
    /**
     * A raw map holding the single "screenType" entry; the key is absent until setScreenType is
     * called.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so instances come only from actionToTermOfUse.
     */
    private TermOfUseAction() {
    }

    @NonNull
    public CredentialHomeFragmentDirections.TermOfUseAction setScreenType(
        @NonNull EmbeddedWebScreenType screenType) {
      // The @NonNull annotation is not enforced at runtime, so null is rejected here explicitly.
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"screenType\" is marked as non-null "
            + "but was passed a null value.");
      }
      this.arguments.put("screenType", screenType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A stored value is written as Parcelable if the type implements it (or if the value is
      // null), else as Serializable, else an exception is thrown. With no value set, the bundle
      // gets TERMS_OF_USE as the default. For example, setScreenType(PRIVACY_POLICY) yields a
      // bundle whose "screenType" entry is PRIVACY_POLICY.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("screenType")) {
        EmbeddedWebScreenType screenType =
            (EmbeddedWebScreenType) arguments.get("screenType");
        if (Parcelable.class.isAssignableFrom(EmbeddedWebScreenType.class) ||
            screenType == null) {
          __outBundle.putParcelable("screenType", (Parcelable) Parcelable.class.cast(screenType));
        } else if (Serializable.class.isAssignableFrom(EmbeddedWebScreenType.class)) {
          __outBundle.putSerializable("screenType",
              (Serializable) Serializable.class.cast(screenType));
        } else {
          throw new UnsupportedOperationException(EmbeddedWebScreenType.class.getName() +
              " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("screenType", (Serializable) Serializable.class.cast(EmbeddedWebScreenType.TERMS_OF_USE));
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EmbeddedWebScreenType getScreenType() {
      // Returns null when setScreenType was never called; the TERMS_OF_USE default is applied only
      // inside getArguments.
      return (EmbeddedWebScreenType) arguments.get("screenType");
    }

    @Override
    public int getActionId() {
      return R.id.action_credential_home_to_terms_of_use;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      TermOfUseAction that = (TermOfUseAction) object;
      // Two actions are equal only if both have or both lack the argument, their values match, and
      // their action ids match.
      if (arguments.containsKey("screenType") != that.arguments.containsKey("screenType")) {
        return false;
      }
      if (getScreenType() != null ? !getScreenType().equals(that.getScreenType()) : that.getScreenType() != null) {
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
      // Uses the usual 31-based combination; an unset or null screen type contributes 0.
      result = 31 * result + (getScreenType() != null ? getScreenType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "TermOfUseAction(actionId=" + getActionId() + "){"
          + "screenType=" + getScreenType()
          + "}";
    }
  }
}
