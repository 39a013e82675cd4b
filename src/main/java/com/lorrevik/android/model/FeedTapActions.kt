/*
 * Enumerates the feed elements a user can tap, each supplying a fixed event string through
 * flurryEventValue.
 */
package com.lorrevik.android.model

enum class FeedTapActions {
    USER {
        override val flurryEventValue: String
            get() = "User"
    },
    SOUND {
        override val flurryEventValue: String
            get() = "Sound"
    },
    REPOST_USER {
        override val flurryEventValue: String
            get() = "RepostUser"
    },
    REPOSTED_USER {
        override val flurryEventValue: String
            get() = "RepostedUser"
    },
    REPOSTED_SOUND {
        override val flurryEventValue: String
            get() = "RepostedSound"
    },
    CAMPAIGN_CONTENTS {
        override val flurryEventValue: String
            get() = "CampaignContents"
    },
    SUPPORT_AD_USER {
        override val flurryEventValue: String
            get() = "SupportAdUser"
    },
    SUPPORT_AD_SOUND {
        override val flurryEventValue: String
            get() = "SupportAdSound"

    };

    /**
     * Abstract, so every constant must override it with its own string, and a new constant without
     * one fails to compile; values are PascalCase forms of the constant names, e.g. REPOST_USER
     * gives "RepostUser".
     */
    abstract val flurryEventValue: String

}
