/*
 * Maps each web destination to its fixed URL.
 */
package com.lorrevik.android.model

enum class WebDestinationType {
    CommunityGuideline,
    DigicoTerms,
    DigicoSupport;

    /**
     * This `when` is exhaustive, so a new constant fails to compile until it is given a URL.
     */
    val url: String
        get() = when (this) {
            CommunityGuideline -> "https://community.example/community-guidelines?webview=1"
            DigicoTerms -> "https://user.digi-co.net/information/terms"
            DigicoSupport -> "https://user.digi-co.net/support"
        }
}
