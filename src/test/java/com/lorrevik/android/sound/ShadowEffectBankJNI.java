/*
 * Answers the effect engine's static native calls on the host with fixed or remembered values, so
 * code that drives effects can run without the native library loaded. The audio arrays handed to
 * process and sounddetailProcessMulti are never changed. Only setParameter and
 * sounddetailSetParameter keep state, in two static stores that getParameter and
 * sounddetailGetParameter read back. Because the stores are static they outlive a single test, so
 * both the Robolectric resetter and the static initializer put them back to their starting values,
 * while resetAllEffects clears only the per-effect store.
 */
package com.lorrevik.android.sound;

import android.content.res.AssetManager;

import com.lorrevik.android.EffectBankJNI;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stand-in for the native effect engine (libEffectBank.so, which the host cannot load): a plain pass-through.
 * The audio is left as it is, selected effects and parameters are only kept, and the sound-detail module has
 * five parameters that start at 0.5 in [0, 1].
 */
@Implements(EffectBankJNI.class)
public class ShadowEffectBankJNI {
    /**
     * Sizes the detail array, so the valid indexes for sounddetailSetParameter and
     * sounddetailGetParameter are 0 to 4; any other index throws ArrayIndexOutOfBoundsException.
     */
    private static final int DETAIL_PARAMETERS = 5;
    /**
     * Keyed by the effect index joined to the parameter name as one string: effect 3 and "gain"
     * give the key "3gain".
     */
    private static final Map<String, Float> parameters = new HashMap<>();
    /**
     * Current sound-detail values by index; resetAllEffects leaves this array as it is.
     */
    private static final float[] detail = new float[DETAIL_PARAMETERS];

    /**
     * Robolectric calls this between tests: it empties the per-effect values, so getParameter
     * falls back to 0.5 again, and sets every detail value to 0.5, the same value
     * sounddetailGetParameterDescriptionInitValue reports.
     */
    @Resetter
    public static void reset() {
        parameters.clear();
        java.util.Arrays.fill(detail, 0.5f);
    }

    static {
        // Runs the same reset when the class loads, so the detail values start at 0.5 rather than
        // the array's zero default before any resetter has run.
        reset();
    }

    @Implementation protected static void loadNativeLibrary() { }
    @Implementation protected static void initialize(AssetManager mgr) { }
    @Implementation protected static void setup(String[] args) { }
    @Implementation protected static void process(byte[] in, int sampleNum) { }
    @Implementation protected static void selectEffects(int[] idList) { }
    /**
     * The value is stored as given, with no clamping to the 0 to 1 range that getMinParameter and
     * getMaxParameter report.
     */
    @Implementation protected static void setParameter(int effectIndex, String param, float value) { parameters.put(effectIndex + param, value); }
    /**
     * A parameter never set, or one cleared by reset or resetAllEffects, reads as 0.5.
     */
    @Implementation protected static float getParameter(int effectIndex, String param) { return parameters.getOrDefault(effectIndex + param, 0.5f); }
    @Implementation protected static int getPreDelaySample(int effectIndex) { return 0; }
    @Implementation protected static float getMinParameter(int effectIndex, String param) { return 0f; }
    @Implementation protected static float getMaxParameter(int effectIndex, String param) { return 1f; }
    @Implementation protected static void uninitialize() { }
    @Implementation protected static void resetAllEffects() { parameters.clear(); }
    @Implementation protected static int sounddetailGetNumParameters() { return DETAIL_PARAMETERS; }
    @Implementation protected static int sounddetailGetInChannels() { return 2; }
    @Implementation protected static int sounddetailGetOutChannels() { return 2; }
    @Implementation protected static void sounddetailProcessMulti(byte[] input, int offset, int size, int channels, int outChannels) { }
    @Implementation protected static void sounddetailSetBlockSize(int value) { }
    @Implementation protected static void sounddetailSetParameter(int index, float value) { detail[index] = value; }
    @Implementation protected static void sounddetailResume() { }
    @Implementation protected static void sounddetailSuspend() { }
    @Implementation protected static void sounddetailEventloop() { }
    @Implementation protected static float sounddetailGetParameter(int index) { return detail[index]; }
    @Implementation protected static float sounddetailGetParameterDescriptionInitValue(int index) { return 0.5f; }
    /**
     * Names are built from the index, so index 3 gives "detail3".
     */
    @Implementation protected static String sounddetailGetParameterDescriptionName(int index) { return "detail" + index; }
    @Implementation protected static float sounddetailGetParameterDescriptionMinValue(int index) { return 0f; }
    @Implementation protected static float sounddetailGetParameterDescriptionMaxValue(int index) { return 1f; }
    @Implementation protected static float sounddetailGetParameterDescriptionTick(int index) { return 0.1f; }
    /**
     * The shown expression is the float's decimal form, so 0.5f reads "0.5".
     */
    @Implementation protected static String sounddetailGetParameterExpression(int index, float value) { return String.valueOf(value); }
}
