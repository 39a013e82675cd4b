/*
 * Yields a TaskResult, either built for an int argument or produced by execute.
 */
package unnamed;

public interface RequestTask {
    TaskResult createRequest(int i);

    TaskResult execute();
}
