package unnamed;

import androidx.annotation.Nullable;

import com.lorrevik.android.model.MusicKey;

/**
 * What the effect views of the recording screen ask of it: choosing an effect, opening its editor
 * or key setting, and the key change.
 */
public interface EffectDelegate extends EditEffectDelegate {

    @Nullable
    String getMusicKeyLabel();

    void onClickEffect(EffectSection.EffectItem effectItem);

    void onClickEditEffect(EffectSection.EffectItem effectItem);

    void onClickSetKeyEffect(EffectSection.EffectItem effectItem);

    void onSetKeyChanged(int effectId, MusicKey newMusicKey);

    void onCancelSetKeyEffect(int effectId);
}
