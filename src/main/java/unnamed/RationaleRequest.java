package unnamed;

/**
 * A permission request put on hold while the user reads why it is needed; proceed asks the system
 * again.
 */
public interface RationaleRequest {
    void proceed();
}
