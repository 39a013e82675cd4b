// Stand-in of Fabric for this build: no kit is ever started, so it reports not initialized.
package io.fabric.sdk.android;

public final class Fabric {
    private Fabric() {
    }

    public static boolean isInitialized() {
        return false;
    }
}
