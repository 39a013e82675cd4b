/*
 * Dagger Android injector subcomponent for ResetPasswordActivity, with a nested factory type.
 */
package unnamed;

import com.lorrevik.android.resetpassword.ResetPasswordActivity;

import dagger.android.AndroidInjector;

public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {

  interface Builder extends AndroidInjector.Factory<ResetPasswordActivity> {
  }
}
