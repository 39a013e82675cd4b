/*
 * Dagger Android contract for member injection into RankingFragment; the nested Builder is its
 * creating factory.
 */
package unnamed;

import com.lorrevik.android.fragments.ranking.RankingFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link RankingFragment}.
 *
 */
public interface RankingFragmentInjector extends AndroidInjector<RankingFragment> {
    interface Builder extends AndroidInjector.Factory<RankingFragment> {
    }
}
