/*
 * Dagger Android subcomponent that injects a permission dialog fragment, with its nested builder
 * serving as the injector factory.
 */
package unnamed;

import com.lorrevik.android.common.permissiondialog.PermissionDialogFragment;

import dagger.android.AndroidInjector;

public interface PermissionDialogSubcomponent4 extends AndroidInjector<PermissionDialogFragment> {

    interface Builder extends AndroidInjector.Factory<PermissionDialogFragment> {
    }
}
