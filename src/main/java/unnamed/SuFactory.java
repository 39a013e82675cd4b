/*
 * Builds the UserRepository from the user preferences through RepositoryModule; a null result
 * fails with NullPointerException from dagger's checkNotNull.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.local.preferences.UserPreferences;

public final class SuFactory implements Factory<UserRepository> {
    public static UserRepository create(UserPreferences userPreferences) {
        return Preconditions.checkNotNull(RepositoryModule.provideUserRepository(userPreferences));
    }
}
