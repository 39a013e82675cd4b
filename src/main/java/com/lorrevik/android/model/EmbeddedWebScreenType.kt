/*
 * Describes in-app web screens by title resource, flurryLabel string and page URL. Each constant
 * overrides url. The terms and privacy screens pick a Japanese page when UserEntity.isJapanese()
 * is true at the moment url is read, while special thanks has a single page.
 */
package com.lorrevik.android.model

import androidx.annotation.StringRes
import com.lorrevik.android.R

enum class EmbeddedWebScreenType(@StringRes val titleResourceId: Int, val flurryLabel: String) {
    TERMS_OF_USE(R.string.lbl_terms_of_use, "Term of Use") {
        // Computed on every read, so the language check is redone each time rather than fixed when
        // the enum loads.
        override val url: String
            get() = if (UserEntity.isJapanese()) "https://static.service.example/terms_ja.html" else "https://static.service.example/terms.html"
    },
    PRIVACY_POLICY(R.string.lbl_privacy_policy, "Privacy Policy") {
        override val url: String
            get() = if (UserEntity.isJapanese()) "https://static.service.example/privacy_ja.html" else "https://static.service.example/privacy.html"
    },
    SPECIAL_THANKS(R.string.lbl_special_thanks, "SpecialThanks") {
        override val url: String
            get() = "https://static.service.example/special_thanks.html"
    };

    abstract val url: String
}
