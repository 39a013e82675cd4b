/*
 * Dagger Android subcomponent contract for injecting CreateChannelActivity, with a nested Factory
 * that builds its injector.
 */
package unnamed;

import com.lorrevik.android.party.ui.createchannel.CreateChannelActivity;

import dagger.android.AndroidInjector;

public interface CreateChannelActivitySubcomponent extends AndroidInjector<CreateChannelActivity> {

    interface Factory extends AndroidInjector.Factory<CreateChannelActivity> { }

}
