/*
 * Records what started playback, with flags for the two cases other than Unset.
 */
package unnamed

enum class PlayStartTrigger {
    Unset,
    AutoPlay,
    RemoteControl;

    val isAutoPlay: Boolean
        get() = this == AutoPlay

    val isRemoteControl: Boolean
        get() = this == RemoteControl
}
