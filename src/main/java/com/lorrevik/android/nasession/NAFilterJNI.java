/*
 * Wraps one native audio filter. The constructor has the native side create the filter from a name
 * and an argument string. The parameter, name and destroy calls then act on that filter. `destroy`
 * must be called explicitly, because `finalize` only delegates to the superclass.
 */
package com.lorrevik.android.nasession;

public class NAFilterJNI {

    /**
     * Filter name strings, grouped as compile-time constants.
     */
    public class NA {
        static public final String chipMunk = "NAChipMunk";
        static public final String monster = "NAMonster";
        static public final String doubler = "NADoubler1";
        static public final String flanger = "NAFlanger";
        static public final String chorus = "NAChorus";
        static public final String stageEcho = "NAStageEcho";
        static public final String harmonizer3D_V101 = "NAScaledHarmonizer3D-V101";
        static public final String harmonizer3U_V101 = "NAScaledHarmonizer3U-V101";
        static public final String clear = "NAVo27305340";
        static public final String studioEcho = "NAStudioEcho";
        static public final String distortion = "NADistortion";
        static public final String arenaEcho = "NAArenaEcho";
        static public final String telephone = "NAEQ_VL06";
        static public final String harmonizer3D = "NAHarmonizer3D";
        static public final String octaver = "NAOctaver01";
        static public final String harmonizer3U = "NAHarmonizer3U";
        static public final String nanaTune = "BMnanaTune";
        static public final String privacy_V101 = "NAPrivacy-V101";
        static public final String privacy = "NAPrivacy";
        static public final String octaver_V101 = "NAOctaver01-V101";
    }

    /**
     * String keys for `setParameter` and `getParameter`; the session wrapper passes `dryWetMix` to
     * both.
     */
    public class NAParameter {
        static public final String dryWetMix = "NAParameterDryWetMix";
        static public final String musicKey = "NAParameterMusicKey";
    }

    // ---- member variables
    private long mNativeObject;

    /**
     * Sets a named float parameter, with the name taken from `NAParameter`.
     */
    public native void setParameter(String key, float param);
    public native float getParameter(String key);
    public native String getName();

    private native void nativeDestroy();
    private native void nativeInit(String name, String args);

    /**
     * Construction fails if the static initializer could not load the native library, since
     * `nativeInit` is the first native call.
     */
    public NAFilterJNI(String name, String args)
    {
        this.nativeInit(name, args);
    }

    public void destroy() {
        this.nativeDestroy();
    }

    static{
        // Runs once when the class is initialized, before any instance exists, so every native
        // method here has its library loaded.
        System.loadLibrary("myfils00");
    }

    @Override
    protected void finalize() throws Throwable
    {
        super.finalize();
    }

    /**
     * No Java code here assigns this field, so it holds whatever the native side stores there, and
     * zero until then.
     */
    public long getNativeObject() {
        return mNativeObject;
    }
    
}
