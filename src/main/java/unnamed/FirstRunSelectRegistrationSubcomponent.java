package unnamed;

import com.lorrevik.android.fragments.FirstRunSelectRegistrationFragment;

import dagger.android.AndroidInjector;

/**
 * FirstRunSelectRegistration subcomponent
 */
public interface FirstRunSelectRegistrationSubcomponent
        extends AndroidInjector<FirstRunSelectRegistrationFragment> {

    // Factory for the injector of FirstRunSelectRegistrationFragment
    interface Builder extends AndroidInjector.Factory<FirstRunSelectRegistrationFragment> {
    }

}
