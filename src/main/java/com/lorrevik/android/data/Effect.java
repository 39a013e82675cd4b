package com.lorrevik.android.data;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.lorrevik.android.EffectBankJNI;
import com.lorrevik.android.model.FlurryAnalyticsLabel;

/**
 * The voice effects of the effect screen. The audio session selects an effect by its ordinal, which
 * is also its id; effectName is the class name of the native filter ("" for none), eventName the
 * name analytics gets. The parameter calls address the selected effect, which is the native
 * session's first and only one (index 0).
 */
public enum Effect {

    NO_EFFECT(0, "", FlurryAnalyticsLabel.EVENT_EFFECT_NO_EFFECT, R.drawable.ic_effect_no_effect, R.string.lbl_effect_no_effect, false, false, false),
    CLEAR(1, "NAVo27305340", FlurryAnalyticsLabel.EVENT_EFFECT_CLEAR, R.drawable.ic_effect_clear, R.string.lbl_effect_clear, true, false, false),
    STUDIO_ECHO(2, "NAStudioEcho", FlurryAnalyticsLabel.EVENT_EFFECT_STUDIO_ECHO, R.drawable.ic_effect_studio_echo, R.string.lbl_effect_studio_echo, true, false, false),
    STAGE_ECHO(3, "NAStageEcho", FlurryAnalyticsLabel.EVENT_EFFECT_STAGE_ECHO, R.drawable.ic_effect_stage_echo, R.string.lbl_effect_stage_echo, true, false, false),
    ARENA_ECHO(4, "NAArenaEcho", FlurryAnalyticsLabel.EVENT_EFFECT_ARENA_ECHO, R.drawable.ic_effect_arena_echo, R.string.lbl_effect_arena_echo, true, false, false),
    DOUBLER(5, "NADoubler1", FlurryAnalyticsLabel.EVENT_EFFECT_DOUBLER, R.drawable.ic_effect_doubler, R.string.lbl_effect_doubler, true, false, false),
    CHORUS(6, "NAChorus", FlurryAnalyticsLabel.EVENT_EFFECT_CHORUS, R.drawable.ic_effect_chorus, R.string.lbl_effect_chorus, true, false, false),
    FLANGER(7, "NAFlanger", FlurryAnalyticsLabel.EVENT_EFFECT_FLANGER, R.drawable.ic_effect_flanger, R.string.lbl_effect_flanger, true, false, false),
    TELEPHONE(8, "NAEQ_VL06", FlurryAnalyticsLabel.EVENT_EFFECT_TELEPHONE, R.drawable.ic_effect_telephone, R.string.lbl_effect_telephone, true, false, false),
    DISTORTION(9, "NADistortion", FlurryAnalyticsLabel.EVENT_EFFECT_DISTORTION, R.drawable.ic_effect_distortion, R.string.lbl_effect_distortion, true, false, false),
    PRIVACY(10, "NAPrivacy-V101", FlurryAnalyticsLabel.EVENT_EFFECT_PRIVACY, R.drawable.ic_effect_privacy, R.string.lbl_effect_privacy, true, false, false),
    CHIP_MUNK(11, "NAChipMunk", FlurryAnalyticsLabel.EVENT_EFFECT_CHIP_MUNK, R.drawable.ic_effect_chip_munk, R.string.lbl_effect_chip_munk, true, false, false),
    MONSTER(12, "NAMonster", FlurryAnalyticsLabel.EVENT_EFFECT_MONSTER, R.drawable.ic_effect_monster, R.string.lbl_effect_monster, true, false, false),
    OCTAVER(13, "NAOctaver01-V101", FlurryAnalyticsLabel.EVENT_EFFECT_OCTAVER01, R.drawable.ic_effect_octaver, R.string.lbl_effect_octaver, true, false, false),
    HARMONIZER_ONLY_3U(14, "NAHarmonizer3U", FlurryAnalyticsLabel.EVENT_EFFECT_HARMONIZER_ONLY_3U, R.drawable.ic_effect_harmonizer_only_3u, R.string.lbl_effect_harmonizer_only_3u, true, false, false),
    HARMONIZER_ONLY_3D(15, "NAHarmonizer3D", FlurryAnalyticsLabel.EVENT_EFFECT_HARMONIZER_ONLY_3D, R.drawable.ic_effect_harmonizer_only_3d, R.string.lbl_effect_harmonizer_only_3d, true, false, false),
    HARMONIZER_3U(16, "NAScaledHarmonizer3U-V101", FlurryAnalyticsLabel.EVENT_EFFECT_HARMONIZER3U, R.drawable.ic_effect_harmonizer_3u, R.string.lbl_effect_harmonizer_3u, true, true, true),
    HARMONIZER_3D(17, "NAScaledHarmonizer3D-V101", FlurryAnalyticsLabel.EVENT_EFFECT_HARMONIZER3D, R.drawable.ic_effect_harmonizer_3d, R.string.lbl_effect_harmonizer_3d, true, true, true),
    NANA_TUNE(18, "BMnanaTune", FlurryAnalyticsLabel.EVENT_EFFECT_NANA_TUNE, R.drawable.ic_effect_nana_tune, R.string.lbl_effect_nana_tune, true, true, true);

    private static final int SELECTED_EFFECT_INDEX = 0;

    private final int effectId;
    private final String effectName;
    private final String eventName;
    @DrawableRes private final int effectImageId;
    @StringRes private final int nameResId;
    private final boolean editable;
    private final boolean musicKeySettable;
    private final boolean premium;

    Effect(int effectId, String effectName, String eventName, @DrawableRes int effectImageId,
           @StringRes int nameResId, boolean editable, boolean musicKeySettable, boolean premium) {
        this.effectId = effectId;
        this.effectName = effectName;
        this.eventName = eventName;
        this.effectImageId = effectImageId;
        this.nameResId = nameResId;
        this.editable = editable;
        this.musicKeySettable = musicKeySettable;
        this.premium = premium;
    }

    /** The effect with this id, or NO_EFFECT for an unknown one. */
    public static Effect getEffectFromEffectId(int effectId) {
        for (Effect effect : values()) {
            if (effect.effectId == effectId) {
                return effect;
            }
        }
        return NO_EFFECT;
    }

    /**
     * The effect whose filter name begins the given native filter name (a versioned filter such as
     * "NAPrivacy-V101-2" still maps to its effect); the longest match wins, NO_EFFECT if none.
     */
    public static Effect getEffectFromEffectNamePrefix(String filterName) {
        Effect found = NO_EFFECT;
        if (filterName == null) {
            return found;
        }
        for (Effect effect : values()) {
            if (!effect.effectName.isEmpty() && filterName.startsWith(effect.effectName)
                    && effect.effectName.length() > found.effectName.length()) {
                found = effect;
            }
        }
        return found;
    }

    public static boolean canSetMusicKey(int effectId) {
        return getEffectFromEffectId(effectId).musicKeySettable;
    }

    public static boolean canSetMusicKey(String filterName) {
        return getEffectFromEffectNamePrefix(filterName).musicKeySettable;
    }

    public int getEffectId() {
        return effectId;
    }

    public String getEffectName() {
        return effectName;
    }

    public String getEventName() {
        return eventName;
    }

    @DrawableRes
    public int getEffectImageId() {
        return effectImageId;
    }

    @StringRes
    public int getNameResId() {
        return nameResId;
    }

    /** Its dry/wet mix can be edited; NO_EFFECT has nothing to edit. */
    public boolean canEdit() {
        return editable;
    }

    /** It follows the music key of the instrumental. */
    public boolean canSetMusicKey() {
        return musicKeySettable;
    }

    /** Only premium users may post with it. */
    public boolean isPremiumEffect() {
        return premium;
    }

    /** Listed only outside production; no released effect is one. */
    public boolean isDevelopmentEffect() {
        return false;
    }

    /** Effects list in their id order. */
    public int getDisplayOrder() {
        return effectId + 1;
    }

    public void setParameter(String key, float value) {
        EffectBankJNI.setParameter(SELECTED_EFFECT_INDEX, key, value);
    }

    public float getParameter(String key) {
        return EffectBankJNI.getParameter(SELECTED_EFFECT_INDEX, key);
    }

    public float getMinParameter(String key) {
        return EffectBankJNI.getMinParameter(SELECTED_EFFECT_INDEX, key);
    }

    public float getMaxParameter(String key) {
        return EffectBankJNI.getMaxParameter(SELECTED_EFFECT_INDEX, key);
    }
}
