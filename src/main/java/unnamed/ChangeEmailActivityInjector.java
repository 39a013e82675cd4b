/*
 * Dagger injector for ChangeEmailActivity, whose nested Builder serves as its AndroidInjector
 * factory.
 */
package unnamed;

import com.lorrevik.android.changeemail.ChangeEmailActivity;

import dagger.android.AndroidInjector;

public interface ChangeEmailActivityInjector extends AndroidInjector<ChangeEmailActivity> {

    interface Builder extends AndroidInjector.Factory<ChangeEmailActivity> {

    }

}
