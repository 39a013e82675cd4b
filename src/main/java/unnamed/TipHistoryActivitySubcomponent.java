/*
 * Dagger Android subcomponent that injects TipHistoryActivity, with a builder serving as its
 * injector factory.
 */
package unnamed;

import com.lorrevik.android.tiphistory.TipHistoryActivity;

import dagger.android.AndroidInjector;

public interface TipHistoryActivitySubcomponent extends AndroidInjector<TipHistoryActivity> {

  public interface Builder extends AndroidInjector.Factory<TipHistoryActivity> {
  }
}
