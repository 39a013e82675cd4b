/*
 * Dagger Android subcomponent that injects a PermissionDialogFragment, with a Factory interface
 * used to create it.
 */
package unnamed;

import com.lorrevik.android.common.permissiondialog.PermissionDialogFragment;

import dagger.android.AndroidInjector;

public interface PermissionDialogSubcomponent3 extends AndroidInjector<PermissionDialogFragment> {

    interface Factory extends AndroidInjector.Factory<PermissionDialogFragment> {

    }
}
