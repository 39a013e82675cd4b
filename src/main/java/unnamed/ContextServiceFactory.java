/*
 * Supplies AppModule's ContextService for a Context and passes it through
 * ProvisionChecks.requireProvided before returning it.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements BindingFactory<ContextService> {
    public static ContextService provide(Context context) {
        return ProvisionChecks.requireProvided(AppModule.provideContextService(context));
    }
}
