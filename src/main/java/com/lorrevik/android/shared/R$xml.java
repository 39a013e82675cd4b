/*
 * Holds one int constant, the resource id of an XML resource.
 */
package com.lorrevik.android.shared;

public final class R$xml {
    public static final int remote_config_default_key_values = 2132148234;
}
