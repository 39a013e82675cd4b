/*
 * Static helpers that assign a RequestExecutor and a credential store directly to two fields of a
 * NanaSplashscreen instance, with no null check; each touches only its own field.
 */
package unnamed;

import com.lorrevik.android.activities.NanaSplashscreen;

public final class SplashscreenMembersInjector implements MembersInjector<NanaSplashscreen> {

  public static void injectMUpdateShortcutUseCase(NanaSplashscreen instance,
      RequestExecutor mUpdateShortcutUseCase) {
    instance.mUpdateShortcutUseCase = mUpdateShortcutUseCase;
  }

  public static void injectMTwitterCredentialPreferences(NanaSplashscreen instance,
      TwitterCredentialStore mTwitterCredentialPreferences) {
    instance.mTwitterCredentialPreferences = mTwitterCredentialPreferences;
  }
}
