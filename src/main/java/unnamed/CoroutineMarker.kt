/*
 * A marker subtype of CoroutineContextElement that adds no members.
 */
package unnamed

public interface CoroutineMarker : CoroutineContextElement
