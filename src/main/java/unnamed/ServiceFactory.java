/*
 * Dagger factory for UserDetailDomain. get takes one NanaApiService and one SetupPreferences from
 * its providers and passes them to ApiModule.provideUserDetailDomain, whose result must not be
 * null.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ServiceFactory implements Factory<UserDetailDomain> {
   public final Provider<NanaApiService> apiServiceProvider;
   public final Provider<SetupPreferences> setupPreferencesProvider;

   public ServiceFactory(Provider<NanaApiService> apiServiceProvider, Provider<SetupPreferences> setupPreferencesProvider) {
      this.apiServiceProvider = apiServiceProvider;
      this.setupPreferencesProvider = setupPreferencesProvider;
   }

   public static ServiceFactory create(Provider<NanaApiService> apiServiceProvider, Provider<SetupPreferences> setupPreferencesProvider) {
      return new ServiceFactory(apiServiceProvider, setupPreferencesProvider);
   }

   public static UserDetailDomain provideRepository(NanaApiService apiService, SetupPreferences setupPreferences) {
      // checkNotNullFromProvides throws a NullPointerException if the provides method returns
      // null.
      return Preconditions.checkNotNullFromProvides(ApiModule.provideUserDetailDomain(apiService, setupPreferences));
   }

   @Override
   public UserDetailDomain get() {
      // Each call asks both providers again; their scoping decides whether the instances are
      // shared.
      return provideRepository(this.apiServiceProvider.get(), this.setupPreferencesProvider.get());
   }
}
