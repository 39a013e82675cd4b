/*
 * Dagger Android injector subcomponent for BackgroundPlayAlertBottomSheetDialogFragment, with a
 * nested factory type for it.
 */
package unnamed;

import com.lorrevik.android.backgroundplayalert.BackgroundPlayAlertBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface BackgroundPlayAlertFragmentSubcomponent
    extends AndroidInjector<BackgroundPlayAlertBottomSheetDialogFragment> {

  /**
   * dagger.android uses this factory to create the injector for a given fragment instance.
   */
  interface Builder extends AndroidInjector.Factory<BackgroundPlayAlertBottomSheetDialogFragment> {
  }
}
