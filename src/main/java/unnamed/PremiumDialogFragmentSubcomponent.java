package unnamed;

import com.lorrevik.android.common.premiumdialog.PremiumDialogFragment;

import dagger.android.AndroidInjector;

/**
 * Subcomponent scaffolding for {@link PremiumDialogFragment}.
 */
public interface PremiumDialogFragmentSubcomponent extends AndroidInjector<PremiumDialogFragment> {

  /** Creates {@link PremiumDialogFragmentSubcomponent} for a given instance. */
  interface Builder extends AndroidInjector.Factory<PremiumDialogFragment> { }
}
