// Stand-in of the app's API server for this build: live rooms, written also into the app's Realtime Database tree live/{id}.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

final class LiveHandlers {
    private LiveHandlers() {
    }

    static void register(Router r, Store s) {
        r.get("live", q -> {
            Store.User viewer = q.viewer();
            List<Store.Live> list = s.lives.values().stream().filter(l -> s.visible(viewer, l.hostId)).collect(Collectors.toList());
            java.util.Collections.reverse(list);
            String lastId = q.q("last_id");
            if (lastId != null) {
                int at = -1;
                for (int i = 0; i < list.size(); i++) if (list.get(i).id.equals(lastId)) at = i;
                list = list.subList(at + 1, list.size());
            }
            return Store.array(list.stream().limit(q.qInt("count", 20)).collect(Collectors.toList()), l -> live(s, viewer, l));
        });
        r.post("live/background_image", q -> {
            q.user();
            JsonObject o = new JsonObject();
            o.addProperty("background_image_url", s.fileUrl(s.saveFile(AccountHandlers.image(q))));
            return o;
        });
        r.post("live", q -> {
            Store.User u = q.user();
            if (s.lives.values().stream().anyMatch(l -> l.hostId == u.id)) throw ApiError.bad("You are already hosting a live room.");
            Store.Live l = new Store.Live();
            l.id = String.valueOf(s.nextId());
            l.hostId = u.id;
            l.name = q.str("name");
            l.backgroundImageUrl = q.opt("background_image_url");
            l.broadcasters.add(u.id);
            s.lives.put(l.id, l);
            Store.rtdb("live/" + l.id + "/broadcasters/" + u.id, joined(s, u));
            join(s, l, u);
            for (Store.User other : s.users.values()) {
                if (other.following.contains(u.id)) s.event(other.id, "live", u, u.screenName + " started the live room " + l.name + ".", s.base + "users/" + u.id);
            }
            return entered(s, u, l);
        });
        r.delete("live/{live_id}", q -> {
            Store.Live l = hosted(s, q);
            notify(s, l, q.user(), "ended", "The live room has ended.", null);
            s.lives.remove(l.id);
            Store.rtdb("live/" + l.id + "/meta", null);
            return null;
        });
        r.post("live/{live_id}/members", q -> {
            Store.User u = q.user();
            Store.Live l = live(s, q);
            if (!s.visible(u, l.hostId)) throw new ApiError(403, 403, "You cannot join this live room.");
            join(s, l, u);
            return entered(s, u, l);
        });
        r.delete("live/{live_id}/members/{user_id}", q -> {
            Store.User u = q.user();
            Store.Live l = live(s, q);
            int target = q.varInt("user_id");
            if (target != u.id && l.hostId != u.id) throw new ApiError(403, 403, "Only the host can remove others.");
            if (!l.members.remove(target)) throw ApiError.notFound("The member");
            l.broadcasters.remove(target);
            l.candidates.remove(target);
            Store.rtdb("live/" + l.id + "/broadcasters/" + target, null);
            Store.rtdb("live/" + l.id + "/candidates/" + target, null);
            if (target != u.id) notify(s, l, s.user(target), "leave", s.user(target).screenName + " was removed.", null);
            meta(s, l);
            return null;
        });
        r.post("live/{live_id}/candidates", q -> {
            Store.User u = q.user();
            Store.Live l = member(s, q, u);
            if (l.broadcasters.contains(u.id)) throw ApiError.bad("You are already on the stage.");
            l.candidates.add(u.id);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("user", s.dbUser(u));
            c.put("createdAt", Store.time(System.currentTimeMillis()));
            Store.rtdb("live/" + l.id + "/candidates/" + u.id, c);
            meta(s, l);
            return null;
        });
        r.delete("live/{live_id}/candidates/{user_id}", q -> {
            Store.User u = q.user();
            Store.Live l = live(s, q);
            int target = q.varInt("user_id");
            if (target != u.id && l.hostId != u.id) throw new ApiError(403, 403, "Only the host can reject a request.");
            if (!l.candidates.remove(target)) throw ApiError.notFound("The request");
            Store.rtdb("live/" + l.id + "/candidates/" + target, null);
            if (target != u.id) notify(s, l, s.user(target), "reject_candidate", "The request was declined.", null);
            meta(s, l);
            return null;
        });
        r.post("live/{live_id}/candidates/{user_id}/approve", q -> {
            Store.Live l = hosted(s, q);
            int target = q.varInt("user_id");
            if (!l.candidates.remove(target)) throw ApiError.notFound("The request");
            l.broadcasters.add(target);
            Store.rtdb("live/" + l.id + "/candidates/" + target, null);
            Store.rtdb("live/" + l.id + "/broadcasters/" + target, joined(s, s.user(target)));
            notify(s, l, s.user(target), "candidate_approve", s.user(target).screenName + " joined the stage.", null);
            meta(s, l);
            return null;
        });
        r.delete("live/{live_id}/guests/{user_id}", q -> {
            Store.User u = q.user();
            Store.Live l = live(s, q);
            int target = q.varInt("user_id");
            if (target != u.id && l.hostId != u.id) throw new ApiError(403, 403, "Only the host can move a guest.");
            if (target == l.hostId || !l.broadcasters.remove(target)) throw ApiError.notFound("The guest");
            Store.rtdb("live/" + l.id + "/broadcasters/" + target, null);
            notify(s, l, s.user(target), "to_listener", s.user(target).screenName + " left the stage.", null);
            return null;
        });
        r.post("live/{live_id}/comments", q -> {
            Store.User u = q.user();
            Store.Live l = member(s, q, u);
            comment(l, entry(s, u, "user", q.str("comment")));
            return null;
        });
        r.get("live/{live_id}/utadama", q -> {
            Store.Live l = live(s, q);
            return utadama(s, q.viewer(), l.utadama, false);
        });
        r.post("live/{live_id}/utadama", q -> {
            Store.User u = q.user();
            Store.Live l = member(s, q, u);
            if (l.utadama.containsKey(u.id)) throw ApiError.bad("You already sent an utadama in this room.");
            l.utadama.put(u.id, System.currentTimeMillis());
            String text = u.screenName + " sent an utadama.";
            notify(s, l, u, "utadama", text, "utadama");
            comment(l, entry(s, u, "utadama", text));
            meta(s, l);
            return null;
        });
        r.get("live/{live_id}/share_message", q -> {
            Store.Live l = live(s, q);
            JsonObject o = new JsonObject();
            String url = s.base + "users/" + l.hostId;
            o.addProperty("web_url", url);
            JsonArray tags = new JsonArray();
            tags.add("live");
            o.add("hashtags", tags);
            o.addProperty("share_text", l.name + " " + url);
            o.addProperty("share_formatted_text", l.name + " #live " + url);
            return o;
        });
        r.post("live/{live_id}/token", q -> {
            Store.User u = q.user();
            member(s, q, u);
            JsonObject o = new JsonObject();
            o.addProperty("token", q.var("live_id") + ":" + u.id + ":" + UUID.randomUUID());
            return o;
        });
        r.post("live/{live_id}/keep_alive", q -> {
            member(s, q, q.user());
            return null;
        });

        // set list
        r.post("live/{live_id}/setlist/items", q -> {
            Store.User u = q.user();
            Store.Live l = member(s, q, u);
            q.vars.put("post_id", q.str("post_id"));
            addItem(s, l, u, PostHandlers.readable(s, q));
            return null;
        });
        r.post("live/{live_id}/setlist/items/playlists", q -> {
            Store.User u = q.user();
            Store.Live l = member(s, q, u);
            Store.Playlist list = s.playlist((int) q.num("playlist_id", 0));
            for (long id : list.postIds) {
                Store.Post p = s.posts.get(id);
                if (p != null && s.visible(u, p)) addItem(s, l, u, p);
            }
            return null;
        });
        r.delete("live/{live_id}/setlist/items/{setlist_item_key}", q -> {
            Store.User u = q.user();
            Store.Live l = live(s, q);
            String key = q.var("setlist_item_key");
            Integer owner = l.setListUsers.get(key);
            if (owner == null) throw ApiError.notFound("The set list item");
            if (owner != u.id && l.hostId != u.id) throw new ApiError(403, 403, "You cannot remove this item.");
            l.setList.remove(key);
            if (key.equals(l.playingKey)) l.playingKey = null;
            Store.rtdb("live/" + l.id + "/setlist/" + key, null);
            return null;
        });
        r.post("live/{live_id}/setlist/items/{setlist_item_key}/play", q -> {
            Store.Live l = broadcaster(s, q);
            String key = q.var("setlist_item_key");
            if (!l.setList.containsKey(key)) throw ApiError.notFound("The set list item");
            if (l.playingKey != null && !l.playingKey.equals(key)) state(s, l, l.playingKey, "stop");
            l.playingKey = key;
            state(s, l, key, "playing");
            s.post(l.setList.get(key)).playCount++;
            return null;
        });
        r.post("live/{live_id}/setlist/items/pause", q -> {
            Store.Live l = broadcaster(s, q);
            if (l.playingKey == null) throw ApiError.bad("Nothing is playing.");
            state(s, l, l.playingKey, "pausing");
            return null;
        });
        r.post("live/{live_id}/setlist/items/end", q -> {
            Store.Live l = broadcaster(s, q);
            if (l.playingKey == null) throw ApiError.bad("Nothing is playing.");
            String key = l.playingKey;
            l.playingKey = null;
            l.setList.remove(key);
            Store.rtdb("live/" + l.id + "/setlist/" + key, null);
            return null;
        });

        // gifts
        r.get("gifts/live/{live_id}/point_menus", q -> {
            Store.User u = q.user();
            Store.Live l = live(s, q);
            JsonObject o = new JsonObject();
            o.add("user", PointHandlers.userPoint(s, u));
            o.add("utadama", PointHandlers.utadamaMenu());
            o.add("gifts", PointHandlers.giftMenus());
            o.addProperty("can_send_utadama", !l.utadama.containsKey(u.id));
            return o;
        });
        r.post("gifts/live/{live_id}", q -> {
            Store.User u = q.user();
            Store.Live l = member(s, q, u);
            String[] gift = PointHandlers.gift(q.str("gift_code"));
            Store.User host = s.user(l.hostId);
            if (host.id == u.id) throw ApiError.bad("You cannot send a gift to yourself.");
            int points = Integer.parseInt(gift[2]);
            s.spendPoints(u, points, gift[1] + " to " + host.screenName);
            s.receiveGift(host, points, gift[1] + " from " + u.screenName);
            String text = u.screenName + " sent " + gift[1] + ".";
            notify(s, l, u, "gift", text, gift[0]);
            comment(l, entry(s, u, "gift", text));
            return null;
        });
    }

    private static Store.Live live(Store s, Req q) {
        Store.Live l = s.lives.get(q.var("live_id"));
        if (l == null) throw ApiError.notFound("The live room");
        return l;
    }

    private static Store.Live member(Store s, Req q, Store.User u) {
        Store.Live l = live(s, q);
        if (!l.members.contains(u.id)) throw new ApiError(403, 403, "Join the live room first.");
        return l;
    }

    private static Store.Live hosted(Store s, Req q) {
        Store.Live l = live(s, q);
        if (l.hostId != q.user().id) throw new ApiError(403, 403, "Only the host can do this.");
        return l;
    }

    private static Store.Live broadcaster(Store s, Req q) {
        Store.Live l = live(s, q);
        if (!l.broadcasters.contains(q.user().id)) throw new ApiError(403, 403, "Only the people on the stage can do this.");
        return l;
    }

    private static void join(Store s, Store.Live l, Store.User u) {
        l.members.add(u.id);
        l.everJoined.add(u.id);
        meta(s, l);
    }

    private static Map<String, Object> joined(Store s, Store.User u) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("user", s.dbUser(u));
        b.put("joinedAt", Store.time(System.currentTimeMillis()));
        return b;
    }

    /** Writes live/{id}/meta, which the room screen observes. */
    private static void meta(Store s, Store.Live l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Long.parseLong(l.id));
        m.put("name", l.name);
        m.put("backgroundImageUrl", l.backgroundImageUrl == null ? "" : l.backgroundImageUrl);
        m.put("candidateCount", l.candidates.size());
        m.put("createdAt", Store.time(l.createdAt));
        m.put("nowMembersCount", l.members.size());
        m.put("totalMembersCount", l.everJoined.size());
        m.put("requestCount", l.setList.size());
        m.put("utadamaCount", l.utadama.size());
        m.put("user", s.dbUser(s.users.get(l.hostId)));
        Store.rtdb("live/" + l.id + "/meta", m);
    }

    private static void notify(Store s, Store.Live l, Store.User u, String type, String text, String giftCode) {
        Map<String, Object> n = entry(s, u, type, text);
        if (giftCode != null) n.put("giftCode", giftCode);
        Store.rtdb("live/" + l.id + "/notification/" + Store.pushKey(), n);
    }

    /** An entry of the room's comments or notifications: who, when, its type and its words. */
    private static Map<String, Object> entry(Store s, Store.User u, String type, String text) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("user", s.dbUser(u));
        n.put("createdAt", Store.time(System.currentTimeMillis()));
        n.put("type", type);
        n.put("commentJa", text);
        n.put("commentEn", text);
        return n;
    }

    /** Writes a comment into live/{id}/comments, which the room lists: a user's words, or a gift or utadama as a system row. */
    private static void comment(Store.Live l, Map<String, Object> c) {
        Store.rtdb("live/" + l.id + "/comments/" + Store.pushKey(), c);
    }

    private static void addItem(Store s, Store.Live l, Store.User u, Store.Post p) {
        String key = Store.pushKey();
        l.setList.put(key, p.id);
        l.setListUsers.put(key, u.id);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("playingState", "stop");
        item.put("post", s.dbPost(p));
        item.put("user", s.dbUser(u));
        item.put("createdAt", Store.time(System.currentTimeMillis()));
        item.put("order", l.setList.size());
        Store.rtdb("live/" + l.id + "/setlist/" + key, item);
        meta(s, l);
    }

    private static void state(Store s, Store.Live l, String key, String state) {
        Store.rtdb("live/" + l.id + "/setlist/" + key + "/playingState", state);
    }

    static JsonObject live(Store s, Store.User viewer, Store.Live l) {
        Store.User host = s.users.get(l.hostId);
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id);
        o.addProperty("name", l.name);
        JsonObject h = s.userBrief(viewer, host);
        h.addProperty("is_official", "false");
        h.addProperty("is_premium", String.valueOf(host.premiumExpires != null));
        o.add("host", h);
        o.addProperty("created_at", Store.time(l.createdAt));
        o.addProperty("key", l.id);
        o.addProperty("is_follow", viewer != null && viewer.following.contains(host.id));
        o.addProperty("background_image_url", l.backgroundImageUrl);
        return o;
    }

    private static JsonObject entered(Store s, Store.User u, Store.Live l) {
        JsonObject o = new JsonObject();
        o.add("live", live(s, u, l));
        o.addProperty("token", l.id + ":" + u.id + ":" + UUID.randomUUID());
        return o;
    }

    /** The utadama list of a room or channel (LiveUtadamaResponse / UtadamaListResponse). */
    static JsonObject utadama(Store s, Store.User viewer, Map<Integer, Long> sent, boolean channel) {
        JsonObject o = new JsonObject();
        o.addProperty("utadama_count", sent.size());
        o.addProperty("status_message", sent.isEmpty() ? "No utadama yet." : sent.size() + " utadama");
        if (channel) o.addProperty("continuable_minutes", sent.size() * 5);
        JsonArray list = new JsonArray();
        sent.forEach((id, at) -> {
            Store.User u = s.users.get(id);
            if (u == null) return;
            JsonObject item = new JsonObject();
            item.add("user", s.user(viewer, u));
            item.addProperty("created_at", Store.time(at));
            list.add(item);
        });
        o.add("utadama_list", list);
        return o;
    }
}
