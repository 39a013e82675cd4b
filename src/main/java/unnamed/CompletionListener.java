/*
 * Callback with a single no-argument notice that some work has finished.
 */
package unnamed;

public interface CompletionListener {

    void notifyComplete();

}
