/*
 * Contract for a channel-based realtime chat connection. Callers initialize it, set a server URL,
 * join or subscribe to channels, and send, request or create rooms, with a ResponseCallback for
 * the reply. ChannelListener carries connection, presence, user-list and message events back to
 * the client.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ChatConnection {
    interface ChannelListener {
        void onConnect();
        void onDisconnect();
        /**
         * ts is a boxed Long, so an implementation can deliver null.
         */
        void onUsersUpdate(List<String> channels, List<UserInfo> users, Long ts);
        void onMessage(List<String> channels, Object message, boolean sender, Long ts);
        void onConnectionChanged(boolean state);
        void onPresenceUpdate(Map<String, Object> presence);
    }

    void initialize();

    void setServerUrl(String serverUrl);

    void joinChannel(String channel);

    void leaveChannel(String channel);

    void emitEvent(List<String> type, Object message, ResponseCallback callback);

    void sendMessageTo(List<String> channels, Object message, String userId, final ResponseCallback callback);

    void subscribeChannel(List<String> channels, Map<String, Object> meta);

    void requestChannel(List<String> channels, Map<String, Object> meta, ResponseCallback callback);

    void createRoom(List<String> channels, Map<String, Object> meta, RoomOptions options, Long limit, ResponseCallback callback);

    void deleteRoom(String channel);
}
