package unnamed

/**
 * The activity that hosts the player screen.
 */
interface PlayerContainerDelegate
