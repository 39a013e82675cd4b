/*
 * Supplies a PremiumPortalInterface.Presenter by calling a FragmentModule method that takes no
 * arguments, so the module is the only state this factory keeps.
 */
package com.lorrevik.android.di;

import com.lorrevik.android.interfaces.PremiumPortalInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvidePremiumPortalInterfacePresenterFactory implements Factory<PremiumPortalInterface.Presenter> {
  private final FragmentModule module;

  public FragmentModule_ProvidePremiumPortalInterfacePresenterFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PremiumPortalInterface.Presenter get() {
    // Each get call invokes the module anew. A null return raises a NullPointerException instead
    // of reaching the caller.
    return Preconditions.checkNotNull(
        module.providePremiumPortalInterfacePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PremiumPortalInterface.Presenter> create(FragmentModule module) {
    return new FragmentModule_ProvidePremiumPortalInterfacePresenterFactory(module);
  }
}
