package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/**
 * Members injection of the dagger.android screens: an activity, fragment, dialog or service is
 * injected by the injector of the application, which maps each class to its subcomponent.
 */
public final class AndroidInjectionHelper {

    private AndroidInjectionHelper() {
    }

    public static void inject(Activity activity) {
        inject(activity, activity.getApplication());
    }

    public static void inject(Fragment fragment) {
        inject(fragment, fragment.requireActivity().getApplication());
    }

    public static void inject(Service service) {
        inject(service, service.getApplication());
    }

    /** For classes the system creates with only a Context at hand, such as receivers. */
    public static void inject(Object target, Context context) {
        inject(target, (Application) context.getApplicationContext());
    }

    private static void inject(Object target, Application application) {
        AndroidInjector<Object> injector;
        if (application instanceof dagger.android.HasAndroidInjector) {
            injector = ((dagger.android.HasAndroidInjector) application).androidInjector();
        } else if (application instanceof HasAndroidInjector) {
            injector = ((HasAndroidInjector) application).androidInjector();
        } else {
            throw new RuntimeException(application.getClass().getCanonicalName()
                    + " does not implement " + HasAndroidInjector.class.getCanonicalName());
        }
        if (injector == null) {
            throw new NullPointerException(application.getClass() + ".androidInjector() returned null");
        }
        injector.inject(target);
    }
}
