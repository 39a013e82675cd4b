/*
 * Builds three title texts for a premium offer screen from string resources and logs a screen view
 * each time the observed lifecycle starts. For each title, the constructor reads a plain string
 * and an underline string, and setTitleSpan joins them into a spanned variant. Once per instance,
 * UserEntity.isJapanese() picks either the spanned or the plain variant, and the three getters
 * only return those stored choices. onStart runs only if the owner registers this object as a
 * lifecycle observer.
 */
package com.lorrevik.android.newuserpremium;

import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import unnamed.FlurryTrackScreenEventUseCase;
import com.lorrevik.android.data.R;
import com.lorrevik.android.data.util.ResourceProvider;
import com.lorrevik.android.model.UserEntity;

public final class NewUserPremiumViewModel extends ViewModel implements LifecycleObserver {

    private final FlurryTrackScreenEventUseCase flurryTrackScreenEventUseCase;

    /**
     * Each plain string is used twice: as the non-Japanese title and as the text appended after
     * the underlined part of the spanned title.
     */
    private final String effectTitle;
    private final CharSequence effectTitleUnderline;
    private final CharSequence effectTitleJapan;
    private final String popularSoundTitle;
    private final CharSequence popularSoundTitleUnderline;
    private final CharSequence popularSoundTitleJapan;
    private final String analyzeSoundTitle;
    private final CharSequence analyzeSoundTitleUnderline;
    private final CharSequence analyzeSoundTitleJapan;

    /**
     * These are fixed at construction, so a later change in UserEntity.isJapanese() shows only in
     * a new instance.
     */
    private final CharSequence newUserPremiumEffectTitle;
    private final CharSequence newUserPremiumPopularSoundTitle;
    private final CharSequence newUserPremiumAnalyzeSoundTitle;

    public NewUserPremiumViewModel(@NonNull ResourceProvider resourceProvider,
                                   @NonNull FlurryTrackScreenEventUseCase flurryTrackScreenEventUseCase) {

        this.flurryTrackScreenEventUseCase = flurryTrackScreenEventUseCase;

        effectTitle = resourceProvider.getString(R.string.lbl_new_user_premium_effect_title);
        effectTitleUnderline = resourceProvider.getString(R.string.lbl_new_user_premium_effect_title_underline);
        // Both strings of a pair must be loaded before this call, because setTitleSpan reads the
        // underline text and the plain text together.
        effectTitleJapan = setTitleSpan(effectTitleUnderline, effectTitle);

        popularSoundTitle = resourceProvider.getString(R.string.lbl_new_user_premium_popular_sound_title);
        popularSoundTitleUnderline = resourceProvider.getString(R.string.lbl_new_user_premium_popular_sound_title_underline);
        popularSoundTitleJapan = setTitleSpan(popularSoundTitleUnderline, popularSoundTitle);

        analyzeSoundTitle = resourceProvider.getString(R.string.lbl_new_user_premium_analyze_sound_title);
        analyzeSoundTitleUnderline = resourceProvider.getString(R.string.lbl_new_user_premium_analyze_sound_title_underline);
        analyzeSoundTitleJapan = setTitleSpan(analyzeSoundTitleUnderline, analyzeSoundTitle);

        // The condition is evaluated separately for each title, so all three use the same variant
        // only if isJapanese() returns the same value on each call.
        newUserPremiumEffectTitle = UserEntity.isJapanese() ? effectTitleJapan : effectTitle;
        newUserPremiumPopularSoundTitle = UserEntity.isJapanese() ? popularSoundTitleJapan : popularSoundTitle;
        newUserPremiumAnalyzeSoundTitle = UserEntity.isJapanese() ? analyzeSoundTitleJapan : analyzeSoundTitle;
    }

    public final CharSequence getNewUserPremiumEffectTitle() {
        return newUserPremiumEffectTitle;
    }

    public final CharSequence getNewUserPremiumPopularSoundTitle() {
        return newUserPremiumPopularSoundTitle;
    }

    public final CharSequence getNewUserPremiumAnalyzeSoundTitle() {
        return newUserPremiumAnalyzeSoundTitle;
    }

    /**
     * This logs again on every ON_START, for example each time the screen returns from the
     * background, not just on first display.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        flurryTrackScreenEventUseCase.trackScreenEvent("FreeTrialAnnouncement");
    }

    /**
     * The span range comes from the underline text alone. For underline "AB" and remaining "cd",
     * the builder holds "AB" with an UnderlineSpan over 0..2, and then "cd" is appended to give
     * "ABcd".
     */
    private CharSequence setTitleSpan(CharSequence titleUnderline, CharSequence titleRemaining) {

        SpannableStringBuilder titleUnderlineSpannableString = new SpannableStringBuilder(titleUnderline);
        titleUnderlineSpannableString.setSpan(new UnderlineSpan(), 0, titleUnderline.length(), 0);
        return titleUnderlineSpannableString.append(titleRemaining);
    }
}
