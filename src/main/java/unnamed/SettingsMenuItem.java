package unnamed;

/**
 * The entries of the settings screen (res/xml/settings_preferences.xml), each with the key of its
 * preference. Keys must stay unique: forKey returns the first match.
 */
public enum SettingsMenuItem {
    PREMIUM_BANNER("premium_banner"),
    EDIT_PROFILE("edit_profile"),
    PREMIUM("premium"),
    PREMIUM_TICKET("premium_ticket"),
    PARTY_POINT("party_point"),
    PARTY_TIP("party_tip"),
    DISABLE_ADVERTISE("disable_advertise"),
    CATEGORY_LOGIN("category_login"),
    REGISTER_EMAIL("register_email"),
    CHANGE_EMAIL("change_email"),
    CHANGE_PASSWORD("change_password"),
    FACEBOOK_CONNECT("facebook_connect"),
    TWITTER_CONNECT("twitter_connect"),
    SWITCH_ACCOUNT("switch_account"),
    CATEGORY_NOTIFICATION("category_notification"),
    NOTIFICATION("notification"),
    FAVORITE_USER_LIST("favorite_user_list"),
    MUTE_USER_LIST("mute_user_list"),
    BLOCK_USER_LIST("block_user_list"),
    DEBUG("debug"),
    NOISE_REDUCTION("noise_reduction"),
    LIVE_LATENCY("live_latency"),
    DOWNLOAD_PERMISSION("download_permission"),
    ZENDESK("zendesk"),
    FEEDBACK("feedback"),
    TERMS_OF_USE("terms_of_use"),
    PRIVACY("privacy"),
    COMMUNITY_GUIDELINE("community_guideline"),
    ACKNOWLEDGEMENT("acknowledgement"),
    SPECIAL_THANKS("special_thanks"),
    LOGOUT_ACCOUNT("logout_account"),
    DELETE_ACCOUNT("delete_account"),
    USER_INFO("user_info");

    private final String key;

    SettingsMenuItem(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /** The entry of a preference key; a key that no entry has throws IllegalArgumentException. */
    public static SettingsMenuItem forKey(String key) {
        for (SettingsMenuItem item : values()) {
            if (item.key.equals(key)) {
                return item;
            }
        }
        throw new IllegalArgumentException("no settings entry for key " + key);
    }
}
