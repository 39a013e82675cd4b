package unnamed;

/**
 * Stores the user's recording latency.
 */
public interface LatencySetter {

    /**
     * @param level the latency level (the latency control's position)
     */
    void saveLatency(int level);
}
