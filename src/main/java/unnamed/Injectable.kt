package unnamed

/**
 * Marks a screen whose members are injected by the app's injector.
 */
interface Injectable
