/*
 * Provides a FacebookLoginHandler to Dagger by passing nine collaborators, including use cases, a
 * scope provider and a resource provider, to DataSourceFactory.createSocialIntegrationPresenter.
 */
package unnamed;

import dagger.internal.Preconditions;
import com.lorrevik.android.data.util.ResourceProvider;
import dagger.internal.Factory;

public final class RepositoryFactory4 implements Factory<FacebookLoginHandler> {
  public static FacebookLoginHandler provideRepository(DisplaySocialIntegrationUseCase request, DisplaySocialConnectionUseCase authenticationSocial, ScopeProvider scopeProvider, VisibilityRequestSource mapper, ConnectTwitterUseCase authenticationIntegrationVerifierSocial, TokenRequestFactory intentFactory, FlurryTrackScreenEventUseCase getProfileUseCase, FlurryTrackEventUseCase displaySocialIntegrationScreenUseCase, ResourceProvider resourceProvider) {
    // The arguments are forwarded by position in the order they are declared. A null result raises
    // an exception instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(DataSourceFactory.createSocialIntegrationPresenter(request, authenticationSocial, scopeProvider, mapper, authenticationIntegrationVerifierSocial, intentFactory, getProfileUseCase, displaySocialIntegrationScreenUseCase, resourceProvider));
  }
}
