package unnamed;

import com.lorrevik.android.activities.EffectActivity;

import dagger.android.AndroidInjector;

/**
 * Dagger Android injector subcomponent for EffectActivity, with a nested factory creating it per
 * activity instance.
 */
public interface EffectActivitySubcomponent extends AndroidInjector<EffectActivity> {

  interface Builder extends AndroidInjector.Factory<EffectActivity> {
  }
}
