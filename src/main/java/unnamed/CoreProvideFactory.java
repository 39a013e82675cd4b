/*
 * Builds a SnsTokenValidation from user details, the login API and setup preferences through
 * ProviderFactory3, then checks the result with PreconditionChecks.checkNotNull.
 */
package unnamed;

public final class CoreProvideFactory implements xc2<SnsTokenValidation> {

  public static SnsTokenValidation provide(
        UserDetailDomain userDetailDomain,
        LoginApi loginApi,
        SetupPreferences setupPreferences) {
    return PreconditionChecks.checkNotNull(ProviderFactory3.provideSnsTokenValidation(userDetailDomain, loginApi, setupPreferences));
  }
}
