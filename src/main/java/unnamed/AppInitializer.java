package unnamed;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

/**
 * Readies the components the system creates itself (services, receivers, activities outside the
 * dagger base class) by injecting their members through the application's injector.
 */
public final class AppInitializer {

    private AppInitializer() {
    }

    public static void initialize(Service service) {
        AndroidInjectionHelper.inject(service);
    }

    public static void initialize(Activity activity) {
        AndroidInjectionHelper.inject(activity);
    }

    public static void init(Service service) {
        AndroidInjectionHelper.inject(service);
    }

    public static void inject(Object target, Context context) {
        AndroidInjectionHelper.inject(target, context);
    }
}
