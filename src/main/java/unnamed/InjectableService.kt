package unnamed

/**
 * Marks a service whose members are injected by the app's injector.
 */
interface InjectableService
