/*
 * Dagger Android injector for RecordActivity, with a nested Builder acting as its
 * AndroidInjector.Factory.
 */
package unnamed;

import com.lorrevik.android.activities.RecordActivity;

import dagger.android.AndroidInjector;

public interface RecordActivitySubcomponent extends AndroidInjector<RecordActivity> {
    public interface Builder extends AndroidInjector.Factory<RecordActivity> {
    }
}
