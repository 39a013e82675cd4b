// Stand-in of the app's API server for this build: playlists.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

final class PlaylistHandlers {
    private PlaylistHandlers() {
    }

    static void register(Router r, Store s) {
        r.get("users/{user_id}/playlists", q -> {
            Store.User viewer = q.viewer();
            Store.User u = s.user(q.varInt("user_id"));
            List<Store.Playlist> list = s.playlists.values().stream().filter(l -> l.userId == u.id)
                    .sorted((a, b) -> b.id - a.id).collect(Collectors.toList());
            boolean withPosts = q.qInt("get_posts", 0) == 1;
            return Store.array(Store.page(list, q.qInt("offset", 0), q.qInt("count", 20)), l -> s.playlist(viewer, l, withPosts));
        });
        r.get("playlists/{playlist_id}", q -> s.playlist(q.viewer(), s.playlist(q.varInt("playlist_id")), true));
        r.post("playlists", q -> {
            Store.User u = q.user();
            Store.Playlist l = new Store.Playlist();
            l.title = q.str("title");
            if (q.opt("description") != null) l.description = q.opt("description");
            setPosts(s, q, l);
            l.id = (int) s.nextId();
            l.userId = u.id;
            s.playlists.put(l.id, l);
            JsonObject o = new JsonObject();
            o.add("data", s.playlist(u, l, true));
            o.addProperty("result", "success");
            return o;
        });
        r.put("playlists/{playlist_id}", q -> {
            Store.Playlist l = own(s, q);
            if (q.opt("title") != null) {
                if (q.opt("title").trim().isEmpty()) throw ApiError.bad("title is required.");
                l.title = q.opt("title");
            }
            if (q.opt("description") != null) l.description = q.opt("description");
            if (q.field("post_ids") != null) setPosts(s, q, l);
            return null;
        });
        r.delete("playlists/{playlist_id}", q -> {
            Store.Playlist l = own(s, q);
            s.playlists.remove(l.id);
            s.users.values().forEach(u -> {
                if (u.pinnedPlaylistId == l.id) u.pinnedPlaylistId = 0;
            });
            return null;
        });
        r.post("playlists/{playlist_id}/add/{post_id}", q -> {
            Store.Playlist l = own(s, q);
            Store.Post p = PostHandlers.readable(s, q);
            if (l.postIds.contains(p.id)) throw ApiError.bad("The sound is already in the playlist.");
            l.postIds.add(p.id);
            Store.User u = q.user();
            s.event(p.userId, "playlist", u, u.screenName + " added " + p.title + " to the playlist " + l.title + ".",
                    s.base + "playlists/" + l.id);
            return null;
        });
    }

    private static Store.Playlist own(Store s, Req q) {
        Store.User u = q.user();
        Store.Playlist l = s.playlist(q.varInt("playlist_id"));
        if (l.userId != u.id) throw new ApiError(403, 403, "This is not your playlist.");
        return l;
    }

    private static void setPosts(Store s, Req q, Store.Playlist l) {
        l.postIds.clear();
        JsonElement ids = q.field("post_ids");
        if (ids == null || !ids.isJsonArray()) return;
        for (JsonElement id : ids.getAsJsonArray()) {
            Store.Post p = s.post(id.getAsLong());
            if (!l.postIds.contains(p.id)) l.postIds.add(p.id);
        }
    }
}
