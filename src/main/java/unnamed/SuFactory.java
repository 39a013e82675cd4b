package unnamed;

import com.lorrevik.android.data.source.local.preferences.UserPreferences;

public final class SuFactory implements Provider2<UserRepository> {
    public static UserRepository create(UserPreferences userPreferences) {
        // Delegates to the module, and a null repository is rejected.
        return Preconditions3.checkNotNull(RepositoryModule.provideUserRepository(userPreferences));
    }
}
