package unnamed;

import com.lorrevik.android.EffectBankJNI;
import com.lorrevik.android.model.effect.PreEffectParameterDescription;

/**
 * The parameters of the sound-detail (pre-effect) module of the effect bank: how many there are,
 * each one's description (name, initial value, range and step) and its current value.
 */
public final class EffectParameters {

    private static final EffectParameters CURRENT = new EffectParameters();

    private EffectParameters() {
    }

    public static EffectParameters current() {
        return CURRENT;
    }

    public int getCount() {
        return EffectBankJNI.sounddetailGetNumParameters();
    }

    /** A parameter without a step of its own keeps the description's default step, never 0. */
    public PreEffectParameterDescription getDescription(int index) {
        PreEffectParameterDescription description = new PreEffectParameterDescription(
                EffectBankJNI.sounddetailGetParameterDescriptionName(index),
                EffectBankJNI.sounddetailGetParameterDescriptionInitValue(index),
                EffectBankJNI.sounddetailGetParameterDescriptionMinValue(index),
                EffectBankJNI.sounddetailGetParameterDescriptionMaxValue(index),
                0.1f);
        float tick = EffectBankJNI.sounddetailGetParameterDescriptionTick(index);
        if (tick != 0f) {
            description.setTicValue(tick);
        }
        return description;
    }

    public float getValue(int index) {
        return EffectBankJNI.sounddetailGetParameter(index);
    }

    public void setValue(int index, float value) {
        EffectBankJNI.sounddetailSetParameter(index, value);
    }
}
