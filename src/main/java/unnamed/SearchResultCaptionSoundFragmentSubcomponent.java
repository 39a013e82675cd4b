/*
 * Dagger Android injector subcomponent for SearchResultCaptionSoundFragment, with a nested factory
 * type creating it per fragment.
 */
package unnamed;

import com.lorrevik.android.fragments.SearchResultCaptionSoundFragment;

import dagger.android.AndroidInjector;

public interface SearchResultCaptionSoundFragmentSubcomponent extends AndroidInjector<SearchResultCaptionSoundFragment> {

  interface Builder extends AndroidInjector.Factory<SearchResultCaptionSoundFragment> {
  }
}
