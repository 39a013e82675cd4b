package unnamed;

/**
 * Declares no members beyond those of LifecycleEvents.
 */
public interface LifecycleAware extends LifecycleEvents {
    // Empty interface
}
