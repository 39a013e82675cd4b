/*
 * A ListenComplete operation, which the constructor asserts cannot come from a user source.
 * operationForChild ignores the child key, keeps the source and drops the path's first segment; an
 * empty path stays empty.
 */
package unnamed;

public class ListenCompleteEvent extends Operation {

    public ListenCompleteEvent(OperationSource eventSource, Path2 path) {
        super(Operation.OperationType.ListenComplete, eventSource, path);
        Checks.hardAssert(!eventSource.isFromUser(), "Can't have a listen complete from a user source");
    }

    @Override
    public Operation operationForChild(ChildKey child) {
        if (path.isEmpty()) {
            return new ListenCompleteEvent(source, Path2.getEmptyPath());
        } else {
            return new ListenCompleteEvent(source, path.popFront());
        }
    }

    @Override
    public String toString() {
        return String.format("ListenComplete { path=%s, source=%s }", getPath(), getSource());
    }

}
