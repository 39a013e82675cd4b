// Stand-in of the app's API server for this build: party channels, written also into the app's Realtime Database tree party/channels/{id}.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

final class PartyHandlers {
    private PartyHandlers() {
    }

    static void register(Router r, Store s) {
        r.get("party/channels", q -> {
            Store.User viewer = q.viewer();
            List<Store.Channel> list = new ArrayList<>(s.channels.values());
            java.util.Collections.reverse(list);
            list = list.stream().filter(c -> s.visible(viewer, c.hostId)).collect(Collectors.toList());
            return Store.array(Store.page(list, q.qInt("offset", 0), q.qInt("count", 20)), c -> {
                JsonObject o = new JsonObject();
                o.addProperty("channel_id", c.id);
                o.addProperty("title", c.title);
                o.add("user", s.user(viewer, s.users.get(c.hostId)));
                return o;
            });
        });
        r.post("party/channels/background_image", q -> {
            q.user();
            JsonObject data = new JsonObject();
            data.addProperty("background_image_url", s.fileUrl(s.saveFile(AccountHandlers.image(q))));
            JsonObject o = new JsonObject();
            o.add("data", data);
            return o;
        });
        r.post("party/channels", q -> {
            Store.User u = q.user();
            if (s.channels.values().stream().anyMatch(c -> c.hostId == u.id)) throw ApiError.bad("You already have a channel open.");
            Store.Channel c = new Store.Channel();
            c.id = String.valueOf(s.nextId());
            c.hostId = u.id;
            c.micUserId = u.id;
            c.streaming = true;
            c.title = q.str("name");
            if (q.opt("background_image_path") != null) c.backgroundImageUrl = q.opt("background_image_path");
            s.channels.put(c.id, c);
            c.members.add(u.id);
            c.everJoined.add(u.id);
            meta(s, c);
            message(s, c, u, "liveStart", u.screenName + " started the channel.");
            for (Store.User other : s.users.values()) {
                if (other.following.contains(u.id)) s.event(other.id, "party", u, u.screenName + " opened the channel " + c.title + ".", s.base + "users/" + u.id);
            }
            return entered(s, u, c);
        });
        r.delete("party/channels/{channel_id}", q -> {
            Store.Channel c = hosted(s, q);
            s.channels.remove(c.id);
            Store.rtdb("party/channels/" + c.id, null);
            return null;
        });
        r.post("party/channels/{channel_id}/members", q -> {
            Store.User u = q.user();
            Store.Channel c = channel(s, q);
            if (!s.visible(u, c.hostId) || s.user(c.hostId).partyBlocks.contains(u.id)) {
                throw new ApiError(403, 403, "You cannot join this channel.");
            }
            if (c.members.add(u.id)) message(s, c, u, "join", u.screenName + " joined.");
            c.everJoined.add(u.id);
            meta(s, c);
            return entered(s, u, c);
        });
        r.delete("party/channels/{channel_id}/members", q -> {
            Store.User u = q.user();
            Store.Channel c = channel(s, q);
            if (!c.members.remove(u.id)) throw ApiError.notFound("The member");
            if (c.micUserId == u.id) c.micUserId = c.hostId;
            meta(s, c);
            return null;
        });
        r.post("party/channels/{channel_id}/keep_alive", q -> {
            member(s, q, q.user());
            return null;
        });
        r.put("party/channels/{channel_id}/microphone", q -> {
            Store.User u = q.user();
            Store.Channel c = member(s, q, u);
            int target = (int) q.num("user_id", 0);
            if (u.id != c.hostId && u.id != c.micUserId) throw new ApiError(403, 403, "You do not have the microphone.");
            if (!c.members.contains(target)) throw ApiError.notFound("The member");
            c.micUserId = target;
            c.streaming = false;
            meta(s, c);
            message(s, c, s.user(target), "micChange", s.user(target).screenName + " has the microphone.");
            return null;
        });
        r.put("party/channels/{channel_id}/stream", q -> {
            Store.User u = q.user();
            Store.Channel c = member(s, q, u);
            if (u.id != c.micUserId) throw new ApiError(403, 403, "You do not have the microphone.");
            c.streaming = true;
            meta(s, c);
            return null;
        });
        r.post("party/channels/{channel_id}/mute", q -> mute(s, q, true));
        r.delete("party/channels/{channel_id}/mute", q -> mute(s, q, false));
        r.post("party/channels/{channel_id}/comments", q -> {
            Store.User u = q.user();
            Store.Channel c = member(s, q, u);
            message(s, c, u, "comment", q.str("comment"));
            return null;
        });
        r.post("party/channels/{channel_id}/gifts", q -> {
            Store.User u = q.user();
            Store.Channel c = member(s, q, u);
            String[] gift = PointHandlers.gift(q.str("gift_code"));
            Store.User receiver = s.user(c.micUserId);
            if (receiver.id == u.id) throw ApiError.bad("You cannot send a gift to yourself.");
            int points = Integer.parseInt(gift[2]);
            s.spendPoints(u, points, gift[1] + " to " + receiver.screenName);
            s.receiveGift(receiver, points, gift[1] + " from " + u.screenName);
            c.giftPoints += points;
            meta(s, c);
            message(s, c, u, "gift", u.screenName + " sent " + gift[1] + ".");
            return null;
        });
        r.get("party/channels/{channel_id}/utadama", q -> LiveHandlers.utadama(s, q.viewer(), channel(s, q).utadama, true));
        r.post("party/channels/{channel_id}/utadama", q -> {
            Store.User u = q.user();
            Store.Channel c = member(s, q, u);
            if (c.utadama.containsKey(u.id)) throw ApiError.bad("You already sent an utadama in this channel.");
            c.utadama.put(u.id, System.currentTimeMillis());
            meta(s, c);
            message(s, c, u, "utadama", u.screenName + " sent an utadama.");
            return null;
        });
        r.get("party/users/{user_id}/channels/{channel_id}", q -> {
            Store.User viewer = q.user();
            Store.Channel c = channel(s, q);
            Store.User u = s.user(q.varInt("user_id"));
            JsonObject o = new JsonObject();
            o.add("user", s.user(viewer, u));
            o.addProperty("is_member", c.members.contains(u.id));
            c.reservations.values().stream().filter(x -> x.userId == u.id).findFirst()
                    .ifPresent(x -> o.add("reservation", reservationJson(s, x)));
            return o;
        });
        r.post("party/channels/{channel_id}/reservations", q -> {
            Store.User u = q.user();
            Store.Channel c = member(s, q, u);
            q.vars.put("post_id", q.str("post_id"));
            Store.Post p = PostHandlers.readable(s, q);
            if (c.reservations.values().stream().anyMatch(x -> x.userId == u.id)) throw ApiError.bad("You already have a reservation.");
            Store.Reservation res = new Store.Reservation();
            res.id = (int) s.nextId();
            res.postId = p.id;
            res.userId = u.id;
            c.reservations.put(res.id, res);
            Store.rtdb("party/channels/" + c.id + "/reservations/" + res.id, reservationDb(s, res));
            message(s, c, u, "reserve", u.screenName + " reserved " + p.title + ".", p);
            return null;
        });
        r.delete("party/channels/{channel_id}/reservations/{reservation_id}", q -> {
            Store.User u = q.user();
            Store.Channel c = channel(s, q);
            Store.Reservation res = c.reservations.get(q.varInt("reservation_id"));
            if (res == null) throw ApiError.notFound("The reservation");
            if (res.userId != u.id && c.hostId != u.id) throw new ApiError(403, 403, "You cannot cancel this reservation.");
            c.reservations.remove(res.id);
            Store.rtdb("party/channels/" + c.id + "/reservations/" + res.id, null);
            return null;
        });
        r.post("party/reservations/{reservation_id}/play", q -> {
            Store.User u = q.user();
            int id = q.varInt("reservation_id");
            for (Store.Channel c : s.channels.values()) {
                Store.Reservation res = c.reservations.get(id);
                if (res == null) continue;
                if (res.userId != u.id && c.hostId != u.id) throw new ApiError(403, 403, "You cannot play this reservation.");
                c.reservations.remove(id);
                Store.rtdb("party/channels/" + c.id + "/reservations/" + id, null);
                Store.Post p = s.post(res.postId);
                p.playCount++;
                message(s, c, s.user(res.userId), "musicStart", p.title, p);
                return null;
            }
            throw ApiError.notFound("The reservation");
        });
        r.get("party/latency", q -> AccountHandlers.latency(q.user().latency));
        r.post("party/latency", q -> {
            q.user().latency = (int) q.num("latency", 0);
            return null;
        });
        r.get("party/point_menus", q -> {
            Store.User u = q.user();
            String channelId = q.q("channel_id");
            Store.Channel c = channelId == null ? null : s.channels.get(channelId);
            if (channelId != null && c == null) throw ApiError.notFound("The channel");
            JsonObject menus = new JsonObject();
            menus.add("utadama", PointHandlers.utadamaMenu());
            menus.add("gifts", PointHandlers.giftMenus());
            JsonObject channel = new JsonObject();
            channel.addProperty("can_send_utadama", c == null || !c.utadama.containsKey(u.id));
            JsonObject o = new JsonObject();
            o.add("user", PointHandlers.userPoint(s, u));
            o.add("menus", menus);
            o.add("channel", channel);
            return o;
        });
    }

    private static Store.Channel channel(Store s, Req q) {
        Store.Channel c = s.channels.get(q.var("channel_id"));
        if (c == null) throw ApiError.notFound("The channel");
        return c;
    }

    private static Store.Channel member(Store s, Req q, Store.User u) {
        Store.Channel c = channel(s, q);
        if (!c.members.contains(u.id)) throw new ApiError(403, 403, "Join the channel first.");
        return c;
    }

    private static Store.Channel hosted(Store s, Req q) {
        Store.Channel c = channel(s, q);
        if (c.hostId != q.user().id) throw new ApiError(403, 403, "Only the host can do this.");
        return c;
    }

    private static Object mute(Store s, Req q, boolean on) {
        Store.User u = q.user();
        Store.Channel c = member(s, q, u);
        if (u.id != c.micUserId && u.id != c.hostId) throw new ApiError(403, 403, "You do not have the microphone.");
        c.muted = on;
        Store.rtdb("party/channels/" + c.id + "/meta/isMute", on);
        return null;
    }

    private static JsonObject entered(Store s, Store.User u, Store.Channel c) {
        JsonObject data = new JsonObject();
        data.addProperty("channel_id", c.id);
        data.addProperty("background_image_url", c.backgroundImageUrl);
        JsonObject auth = new JsonObject();
        auth.addProperty("username", "user" + u.id);
        auth.addProperty("password", UUID.randomUUID().toString().replace("-", ""));
        data.add("authentication", auth);
        data.addProperty("keep_alive_interval", 60);
        JsonObject share = new JsonObject();
        String url = s.base + "users/" + c.hostId;
        for (String key : new String[]{"on_live_share_message", "on_live_create_share_message"}) {
            JsonObject m = new JsonObject();
            m.addProperty("text", c.title + " " + url);
            m.addProperty("formatted_text", c.title + " #party " + url);
            JsonArray tags = new JsonArray();
            tags.add("party");
            m.add("hashtags", tags);
            m.addProperty("url", url);
            share.add(key, m);
        }
        data.add("share", share);
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /** Writes party/channels/{id}/meta, which the channel screen observes. */
    private static void meta(Store s, Store.Channel c) {
        Map<String, Object> stream = new LinkedHashMap<>();
        boolean hostMic = c.micUserId == c.hostId;
        stream.put("micStatus", c.streaming ? (hostMic ? "HostStreaming" : "GuestStreaming") : (hostMic ? "MovingGuestToHost" : "MovingHostToGuest"));
        stream.put("updatedAt", Store.time(System.currentTimeMillis()));
        stream.put("hls", c.streaming ? s.base + "party/" + c.id + "/" + c.micUserId + ".m3u8" : "");
        stream.put("rtmp", "rtmp://localhost/party/" + c.id + "/" + c.micUserId);
        stream.put("user", s.dbUser(s.user(c.micUserId)));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", c.title);
        m.put("stream", stream);
        m.put("user", s.dbUser(s.user(c.hostId)));
        m.put("totalMembersCount", c.members.size());
        m.put("utadamaCount", c.utadama.size());
        m.put("createdAt", Store.time(c.createdAt));
        m.put("totalGiftPoints", c.giftPoints);
        m.put("isMute", c.muted);
        m.put("backgroundImageUrl", c.backgroundImageUrl);
        Store.rtdb("party/channels/" + c.id + "/meta", m);
    }

    private static void message(Store s, Store.Channel c, Store.User u, String type, String body) {
        message(s, c, u, type, body, null);
    }

    /** A message about a song (reserved, or starting) carries the song, whose title the chat shows. */
    private static void message(Store s, Store.Channel c, Store.User u, String type, String body, Store.Post post) {
        String key = Store.pushKey();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("body", body);
        data.put("user", s.dbUser(u));
        if (post != null) data.put("post", s.dbPost(post));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("messageId", key);
        m.put("createdAt", Store.time(System.currentTimeMillis()));
        m.put("data", data);
        m.put("type", type);
        Store.rtdb("party/channels/" + c.id + "/messages/" + key, m);
    }

    private static Map<String, Object> reservationDb(Store s, Store.Reservation res) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", res.id);
        m.put("post", s.dbPost(s.post(res.postId)));
        m.put("user", s.dbUser(s.user(res.userId)));
        m.put("createdAt", Store.time(res.createdAt));
        return m;
    }

    private static JsonObject reservationJson(Store s, Store.Reservation res) {
        JsonObject o = new JsonObject();
        o.addProperty("id", res.id);
        Store.Post p = s.post(res.postId);
        JsonObject post = new JsonObject();
        post.addProperty("id", p.id);
        post.addProperty("title", p.title);
        post.addProperty("artist", p.artist);
        post.addProperty("caption", p.caption);
        post.addProperty("created_at", Store.time(p.createdAt));
        post.addProperty("duration", p.duration);
        post.addProperty("part_id", p.partId);
        post.addProperty("sound_url", s.fileUrl(p.soundFile));
        o.add("post", post);
        Store.User u = s.user(res.userId);
        JsonObject user = new JsonObject();
        user.addProperty("id", u.id);
        user.addProperty("screen_name", u.screenName);
        user.addProperty("pic_url", s.fileUrl(u.picFile));
        o.add("user", user);
        o.addProperty("created_at", Store.time(res.createdAt));
        return o;
    }
}
