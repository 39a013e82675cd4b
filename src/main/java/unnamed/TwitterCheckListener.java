package unnamed;

/**
 * The account's sign-in connections as the settings screen shows them: email login and whether
 * Twitter and Facebook are connected. OAuthViewModel, which the settings use case emits, is one.
 */
public interface TwitterCheckListener {
    boolean isEmailLogin();

    boolean isTwitterConnected();

    boolean isFacebookConnected();
}
