/*
 * Dagger factory whose static provider builds a DescendantPresenter from a repository, user and
 * billing preferences and a PreventTap through ProviderFactory3.provideDescendantList, throwing if
 * that returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.local.preferences.BillingPreferences;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;
import com.lorrevik.android.data.util.PreventTap;

public final class BillingManagerFactory implements Factory<DescendantPresenter> {
    public static DescendantPresenter provideManager(DescendantRepository repository, UserPreferences preferences,
            BillingPreferences billingPreferences, PreventTap preventTap) {
        return Preconditions.checkNotNullFromProvides(ProviderFactory3.provideDescendantList(repository, preferences, billingPreferences, preventTap));
    }
}
