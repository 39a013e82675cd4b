/*
 * Dagger members injector that sets the fragment's mPresenter field directly; the value is typed
 * as InstrumentalRecommendationView.
 */
package unnamed;

import com.lorrevik.android.fragments.InstrumentalRecommendationFragment;

public final class InstrumentalRecommendationFragmentMembersInjector
    implements MembersInjector<InstrumentalRecommendationFragment> {

  public static void injectMPresenter(InstrumentalRecommendationFragment instance,
      InstrumentalRecommendationView mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
