/*
 * Holds one Android Context for the whole process in a static instance that any code can read
 * through getContext.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

public class ApplicationContextHolder {

    @SuppressLint("StaticFieldLeak")
    public static ApplicationContextHolder INSTANCE = new ApplicationContextHolder();

    public Context appContext;



    public static ApplicationContextHolder getInstance() {
        return INSTANCE;
    }



    public void setContext(Context context) {
        if (context != null) {
            // Keeping the application context rather than the one passed in avoids pinning an
            // activity in a static field.
            appContext = context.getApplicationContext();
        } else {
            appContext = null;
        }
    }



    public Context getContext() {
        return appContext;
    }
}
