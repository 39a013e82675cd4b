/*
 * Shortens stack traces longer than maxDepth. The filters run in order until a result fits, and a
 * result that still does not fit goes to a DepthTrimmingStackTraceFilter built with maxDepth.
 */
package unnamed;

public class CompositeStackTraceFilter implements StackTraceFilter {

    public final int maxDepth;
    public final StackTraceFilter[] filters;
    public final DepthTrimmingStackTraceFilter trimmer;

    public CompositeStackTraceFilter (final int maxDepth, StackTraceFilter... filters) {
        this.maxDepth = maxDepth;
        this.filters = filters;
        this.trimmer = new DepthTrimmingStackTraceFilter(maxDepth);
    }

    @Override
    public StackTraceElement[] filter (StackTraceElement[] trace) {
        // A trace within maxDepth is returned unchanged, as the same array.
        if (trace.length <= maxDepth) {
            return trace;
        }

        StackTraceElement[] filtered = trace;
        for (StackTraceFilter filter: filters) {
            if (filtered.length <= maxDepth) {
                break;
            }

            filtered = filter.filter(trace);
        }

        // Example: with maxDepth 10, a final result of 14 elements goes to the trimmer, while one
        // of 8 is returned as it is.
        return filtered.length > maxDepth
                ? trimmer.filter(filtered)
                : filtered;
    }

}
