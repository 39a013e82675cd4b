/*
 * Dagger subcomponent that injects ExpandNewsDetailActivity, with a Builder factory interface for
 * creating it.
 */
package unnamed;

import com.lorrevik.android.activities.ExpandNewsDetailActivity;

import dagger.android.AndroidInjector;

public interface ExpandNewsDetailSubcomponent extends AndroidInjector<ExpandNewsDetailActivity> {
    interface Builder extends AndroidInjector.Factory<ExpandNewsDetailActivity> {

    }
}
