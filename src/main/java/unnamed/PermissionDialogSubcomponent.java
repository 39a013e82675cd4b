/*
 * Declares a Dagger Android injector for PermissionDialogFragment, with a nested Builder serving
 * as its factory.
 */
package unnamed;

import com.lorrevik.android.common.permissiondialog.PermissionDialogFragment;

import dagger.android.AndroidInjector;

public interface PermissionDialogSubcomponent extends AndroidInjector<PermissionDialogFragment> {

    interface Builder extends AndroidInjector.Factory<PermissionDialogFragment> {}
}
