/*
 * Checks whether headphones are currently an output by scanning the AudioManager's output devices
 * for matching device types. The wired, Bluetooth and combined checks all share one scan.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/** Which headphones the sound goes out to now: a wired headset, Bluetooth audio, or either. */
public final class AudioRouteUtils {

    private AudioRouteUtils() {
    }

    public static boolean isWiredHeadsetConnected(AudioManager audioManager) {
        return hasOutput(audioManager, AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES,
                AudioDeviceInfo.TYPE_USB_HEADSET);
    }

    public static boolean isBluetoothAudioConnected(AudioManager audioManager) {
        return hasOutput(audioManager, AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLUETOOTH_SCO);
    }

    /**
     * Gives the same answer as the Bluetooth audio check: an A2DP or SCO output counts.
     */
    public static boolean isBluetoothHeadsetConnected(AudioManager audioManager) {
        return isBluetoothAudioConnected(audioManager);
    }

    public static boolean isHeadsetOn(AudioManager audioManager) {
        return isWiredHeadsetConnected(audioManager) || isBluetoothAudioConnected(audioManager);
    }

    /**
     * Returns true at the first output device whose type matches any of the given ones. A null
     * manager, or no match, gives false, so callers report no headset.
     */
    private static boolean hasOutput(AudioManager audioManager, int... types) {
        if (audioManager == null) {
            return false;
        }
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            for (int type : types) {
                if (device.getType() == type) {
                    return true;
                }
            }
        }
        return false;
    }
}
