/*
 * Static bridge to the native library "EffectBank", covering an effect bank addressed by effect
 * index and parameter name, and a set of "sounddetail" calls addressed by integer parameter index.
 * loadNativeLibrary must run before any native method is called; otherwise the JVM throws
 * UnsatisfiedLinkError on the first call. All audio data crosses the boundary as byte arrays with
 * explicit sample counts or offsets and sizes.
 */
package com.lorrevik.android;

import android.content.res.AssetManager;

public class EffectBankJNI {
    public static void loadNativeLibrary() {
        // Looks up the platform library file for the name "EffectBank"; fails with
        // UnsatisfiedLinkError if it cannot be found.
        System.loadLibrary("EffectBank");
    }

    /**
     * EffectBankの初期化
     *
     * @param mgr AssetManager
     */
    public static native void initialize(AssetManager mgr);

    /**
     * EffectBankのセットアップ
     *
     * @param args セットアップに使う文字列の配列
     */
    public static native void setup(String[] args);

    /**
     * EffectBankを処理する.
     *
     * @param in pcmデータ
     * @param sampleNum pcmのサンプル数
     */
    public static native void process(byte[] in, int sampleNum);

    /**
     * Passes the list of effect ids to the native library as an int array.
     */
    public static native void selectEffects(int[] idList);

    /**
     * @param effectIndex  エフェクトのindex
     * @param paramQString パラメータ名
     * @param paramValue   パラメータの値
     */
    public static native void setParameter(int effectIndex, String paramQString, float paramValue);
    /**
     * Reads a value by the same effect index and parameter name that setParameter takes.
     */
    public static native float getParameter(int effectIndex, String paramQString);

    /**
     * ディレイタイムのサンプル数を取得する
     * @param effectIndex エフェクトのindex
     * @return サンプル数
     */
    public static native int getPreDelaySample(int effectIndex);

    /**
     * EffectBankのパラメータのmin値を取得する
     * @param effectIndex エフェクトのindex
     * @param paramQString パラメータ名
     * @return min値
     */
    public static native float getMinParameter(int effectIndex, String paramQString);

    /**
     * EffectBankのパラメータのmax値を取得する
     * @param effectIndex エフェクトのindex
     * @param paramQString パラメータ名
     * @return max値
     */
    public static native float getMaxParameter(int effectIndex, String paramQString);

    /**
     * EffectBankの終了処理
     */
    public static native void uninitialize();
    /**
     * Takes no arguments, so it acts on all effects at once.
     */
    public static native void resetAllEffects();

    /**
     * The sounddetail calls below name parameters by integer index rather than by name, unlike the
     * effect-bank calls above.
     */
    public static native int sounddetailGetNumParameters();
    public static native int sounddetailGetInChannels();
    public static native int sounddetailGetOutChannels();
    /**
     * Hands a byte buffer with start offset, length and input and output channel counts to native
     * code.
     */
    public static native void sounddetailProcessMulti(byte[] input, int offset, int size, int channelCount, int outChannelCount);
    public static native void sounddetailSetBlockSize(int value);
    public static native void sounddetailSetParameter(int index, float value);
    public static native void sounddetailResume();
    public static native void sounddetailSuspend();
    public static native void sounddetailEventloop();
    public static native float sounddetailGetParameter(int index);
    /**
     * Together with the min, max and tick getters below, describes one parameter per index.
     */
    public static native float sounddetailGetParameterDescriptionInitValue(int index);
    public static native String sounddetailGetParameterDescriptionName(int index);
    public static native float sounddetailGetParameterDescriptionMinValue(int index);
    public static native float sounddetailGetParameterDescriptionMaxValue(int index);
    public static native float sounddetailGetParameterDescriptionTick(int index);
    /**
     * Returns native text for a given parameter index and value.
     */
    public static native String sounddetailGetParameterExpression(int index, float value);
}
