/*
 * Abstract ad-view session with register, remove, start and finish; the static factory runs an
 * initialization check and two null checks before building a ViewabilitySession.
 */
package unnamed;

import android.view.View;

/**
 * Manages an ad session.
 */
abstract public class AdSession {

    public static AdSession createAdSession(AdSessionConfiguration adSessionConfiguration,
                                            AdSessionContext adSessionContext) {
        // These checks all run before construction, so a session is never built when they throw.
        Validator.checkInitialized();
        Validator.notNull(adSessionConfiguration, "AdSessionConfiguration is null");
        Validator.notNull(adSessionContext, "AdSessionContext is null");
        return new ViewabilitySession(adSessionConfiguration, adSessionContext);
    }

    public abstract void registerAdView(View adView);

    public abstract void removeAdView(View adView);

    public abstract void start();

    public abstract void finish();

}
