/*
 * Declares an AndroidInjector for CommunityCreateActivity, whose nested Builder is the matching
 * AndroidInjector.Factory type.
 */
package unnamed;

import com.lorrevik.android.activities.CommunityCreateActivity;

import dagger.android.AndroidInjector;

public interface CommunityCreateActivitySubcomponent extends AndroidInjector<CommunityCreateActivity> {

    interface Builder extends AndroidInjector.Factory<CommunityCreateActivity> {
    }
}
