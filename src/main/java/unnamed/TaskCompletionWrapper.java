/*
 * Wraps one CompletionSource created with the wrapper; the set and trySet methods forward to it,
 * and getTask hands out that same source as the Task that consumers observe.
 */
package unnamed;

public final class TaskCompletionWrapper {
    public final CompletionSource source;

    public final void setResult(Object result) {
        source.setResult(result);
    }

    public final boolean trySetResult(Object result) {
        return source.trySetResult(result);
    }

    public final void setException(Exception exception) {
        source.setException(exception);
    }

    public final boolean trySetException(Exception exception) {
        return source.trySetException(exception);
    }

    public TaskCompletionWrapper() {
        this.source = new CompletionSource<>();
    }

    public final Task getTask() {
        return source;
    }
}
