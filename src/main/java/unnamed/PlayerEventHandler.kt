package unnamed

/**
 * The player screen, handling the events of its playback controls.
 */
interface PlayerEventHandler
