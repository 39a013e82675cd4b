/*
 * Dagger Android subcomponent contract for injecting RegistrationJobIntentService, with a nested
 * Factory that produces its injector.
 */
package unnamed;

import com.lorrevik.android.fcm.RegistrationJobIntentService;

import dagger.android.AndroidInjector;

public interface RegistrationJobIntentServiceSubcomponent extends AndroidInjector<RegistrationJobIntentService> {

    interface Factory extends AndroidInjector.Factory<RegistrationJobIntentService> { }

}
