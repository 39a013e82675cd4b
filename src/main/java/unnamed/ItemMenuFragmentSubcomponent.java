/*
 * Dagger Android injector subcomponent for ItemMenuBottomSheetDialogFragment, with a nested
 * factory type.
 */
package unnamed;

import com.lorrevik.android.party.ui.itemmenu.ItemMenuBottomSheetDialogFragment;

import dagger.android.AndroidInjector;

public interface ItemMenuFragmentSubcomponent extends AndroidInjector<ItemMenuBottomSheetDialogFragment> {

  interface Builder extends AndroidInjector.Factory<ItemMenuBottomSheetDialogFragment> {
  }
}
