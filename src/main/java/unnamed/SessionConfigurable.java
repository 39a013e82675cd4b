/*
 * Setters for session fields inherited from RepoContext. State and id writes are synchronized on
 * this instance, while the two listener setters are not.
 */
package unnamed;

public class SessionConfigurable extends RepoContext {

    public void setTransportListener(SessionListener listener) {
        this.transportListener = listener;
    }

    public void setChannelListener(SessionListener listener) {
        this.channelListener = listener;
    }

    public synchronized void setSessionState(SessionState state) {
        this.sessionState = state;
    }

    public synchronized void setSessionId(String sessionId) {
        // The inherited check runs before the id is examined, so it can reject the call even when
        // the id is valid.
        checkState();

        /* session identifier must be not empty */
        if (sessionId == null || sessionId.isEmpty()) {
            throw new IllegalArgumentException(
                    "Session identifier is not allowed to be empty or null!");
        }
        this.sessionId = sessionId;
    }
}
