/*
 * Dagger factory that holds providers for the invitation-code view model's five dependencies. get
 * resolves every provider on each call and passes the values to newInstance, so every call builds
 * a new view model. create only wraps the given providers, and newInstance builds a view model
 * from ready values without any providers.
 */
package unnamed;

import com.lorrevik.android.data.util.PreventTap;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.inputinvitationcode.InputInvitationCodeViewModel;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class InputInvitationCodeViewModelFactory implements Factory<InputInvitationCodeViewModel> {
    public final Provider<ResourceProvider> resourceProvider;

    public final Provider<SessionRepository> sessionRepository;

    /**
     * Despite the field name, this provider yields SetupPreferences.
     */
    public final Provider<SetupPreferences> invitationRepository;

    public final Provider<PreventTap> preventTap;

    public final Provider<FlurryAnalyticsDelegate> analyticsTracker;

    public InputInvitationCodeViewModelFactory(Provider<ResourceProvider> resourceProvider, Provider<SessionRepository> sessionRepository, Provider<SetupPreferences> invitationRepository, Provider<PreventTap> preventTap, Provider<FlurryAnalyticsDelegate> analyticsTracker) {  

          this.resourceProvider = resourceProvider;
      this.sessionRepository = sessionRepository;
      this.invitationRepository = invitationRepository;
      this.preventTap = preventTap;
      this.analyticsTracker = analyticsTracker;
      
        }

  @Override
  public InputInvitationCodeViewModel get() {  
    // The argument order must match newInstance, which passes the values in the same order to the
    // view model constructor.
    return newInstance(resourceProvider.get(), sessionRepository.get(), invitationRepository.get(), preventTap.get(), analyticsTracker.get());
      }

  public static InputInvitationCodeViewModelFactory create(Provider<ResourceProvider> resourceProvider, Provider<SessionRepository> sessionRepository, Provider<SetupPreferences> invitationRepository, Provider<PreventTap> preventTap, Provider<FlurryAnalyticsDelegate> analyticsTracker)
  {  
    return new InputInvitationCodeViewModelFactory(resourceProvider, sessionRepository, invitationRepository, preventTap, analyticsTracker);
      }

  public static InputInvitationCodeViewModel newInstance(ResourceProvider resourceProvider, SessionRepository sessionRepository, SetupPreferences invitationRepository, PreventTap preventTap, FlurryAnalyticsDelegate analyticsTracker)
  {  
    return new InputInvitationCodeViewModel(resourceProvider, sessionRepository, invitationRepository, preventTap, analyticsTracker);
      }
  }
