/*
 * Factory for RemoteConfigDataSource. An instance holds a DebugPreferences provider, reads it on
 * every get() call, and hands the value to newInstance. newInstance, also usable statically,
 * delegates to PermissionDialogComponent.provideRemoteConfigDataSource and returns its result.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.RemoteConfigDataSource;
import com.lorrevik.android.data.source.local.preferences.DebugPreferences;

public final class RemoteConfigDataSourceFactory implements BindingFactory<RemoteConfigDataSource> {
    public final ValueProvider<DebugPreferences> debugPreferencesProvider;

    public RemoteConfigDataSourceFactory(ValueProvider<DebugPreferences> debugPreferencesProvider) {
        this.debugPreferencesProvider = debugPreferencesProvider;
    }

    @Override
    public RemoteConfigDataSource get() {
        return newInstance(debugPreferencesProvider.get());
    }

    public static RemoteConfigDataSourceFactory create(ValueProvider<DebugPreferences> debugPreferencesProvider) {
        return new RemoteConfigDataSourceFactory(debugPreferencesProvider);
    }

    public static RemoteConfigDataSource newInstance(DebugPreferences debugPreferences) {
        // checkNotNullFromProvides throws a NullPointerException if the provider method returns
        // null.
        return Preconditions.checkNotNullFromProvides(PermissionDialogComponent.provideRemoteConfigDataSource(debugPreferences));
    }
}
