/*
 * Declares the Dagger Android subcomponent and its factory type, which inject EditSoundActivity.
 */
package unnamed;

import com.lorrevik.android.activities.EditSoundActivity;

import dagger.android.AndroidInjector;

public interface EditSoundActivitySubcomponent extends AndroidInjector<EditSoundActivity> {

    public interface Builder extends AndroidInjector.Factory<EditSoundActivity> {

    }

}
