/*
 * Dagger Android contract for member injection into AddLiveSetListActivity, with a nested creating
 * factory.
 */
package unnamed;

import com.lorrevik.android.liveimprove.setlist.add.AddLiveSetListActivity;

import dagger.android.AndroidInjector;

public interface AddLiveSetListActivityInjector extends AndroidInjector<AddLiveSetListActivity> {

    interface Builder extends AndroidInjector.Factory<AddLiveSetListActivity> {
    }
}
