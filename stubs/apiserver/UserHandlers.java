// Stand-in of the app's API server for this build: profiles, follows, favourites, mutes, blocks, user lists and user search.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class UserHandlers {
    private UserHandlers() {
    }

    static void register(Router r, Store s) {
        r.get("users/{user_id}", q -> {
            Store.User viewer = q.viewer();
            Store.User u = s.user(q.varInt("user_id"));
            return s.profile(viewer, u);
        });
        r.post("users/{user_id}/follow", q -> follow(s, q, true));
        r.delete("users/{user_id}/follow", q -> follow(s, q, false));
        r.post("party/users/{user_id}/follow", q -> follow(s, q, true));
        r.delete("party/users/{user_id}/follow", q -> follow(s, q, false));
        r.post("users/bulk_follow", q -> {
            Store.User u = q.user();
            JsonElement ids = q.field("user_ids");
            if (ids == null || !ids.isJsonArray()) throw ApiError.bad("user_ids is required.");
            for (JsonElement id : ids.getAsJsonArray()) {
                Store.User other = s.user(id.getAsInt());
                if (other.id != u.id && u.following.add(other.id)) {
                    s.event(other.id, "follow", u, u.screenName + " followed you.", s.base + "users/" + u.id);
                }
            }
            return null;
        });
        r.post("users/{user_id}/favorite", q -> toggle(s, q, q.user().favorites, true));
        r.delete("users/{user_id}/favorite", q -> toggle(s, q, q.user().favorites, false));
        r.post("users/{user_id}/mute", q -> toggle(s, q, q.user().mutes, true));
        r.delete("users/{user_id}/mute", q -> toggle(s, q, q.user().mutes, false));
        r.post("users/{user_id}/block", q -> block(s, q, true));
        r.delete("users/{user_id}/block", q -> block(s, q, false));
        r.post("party/users/{user_id}/block", q -> toggle(s, q, q.user().partyBlocks, true));
        r.delete("party/users/{user_id}/block", q -> toggle(s, q, q.user().partyBlocks, false));

        r.get("my_page/users/favorite", q -> users(s, q, q.user().favorites));
        r.get("my_page/users/mute", q -> users(s, q, q.user().mutes));
        r.get("my_page/users/block", q -> users(s, q, q.user().blocks));
        r.get("users/{user_id}/followers", q -> {
            Store.User u = s.user(q.varInt("user_id"));
            return users(s, q, s.users.values().stream().filter(x -> x.following.contains(u.id)).map(x -> x.id).collect(Collectors.toList()));
        });
        r.get("users/{user_id}/following", q -> users(s, q, s.user(q.varInt("user_id")).following));
        r.get("users/{user_id}/supporters", q -> {
            Store.User u = s.user(q.varInt("user_id"));
            List<Store.Post> own = s.postsWhere(q.viewer(), p -> p.userId == u.id);
            return PostHandlers.giftUsers(s, q, own);
        });
        r.get("users/{user_id}/products", q -> {
            s.user(q.varInt("user_id"));
            return new JsonArray();
        });
        r.get("users/search", q -> {
            String name = q.str("screen_name").toLowerCase();
            return page(s, q, s.users.values().stream()
                    .filter(u -> u.screenName.toLowerCase().contains(name) && s.visible(q.viewer(), u.id))
                    .collect(Collectors.toList()));
        });
        r.get("users/recommendation", q -> {
            Store.User viewer = q.user();
            return page(s, q, s.users.values().stream()
                    .filter(u -> u.id != viewer.id && !viewer.following.contains(u.id) && s.visible(viewer, u.id))
                    .sorted(Comparator.comparingLong((Store.User u) -> -followers(s, u)).thenComparing(u -> -u.id))
                    .collect(Collectors.toList()));
        });
        r.get("users/recommendation/keyword", q -> {
            Store.User viewer = q.user();
            // users who posted with the same genres as the caller
            List<Integer> genres = s.posts.values().stream().filter(p -> p.userId == viewer.id).map(p -> p.genreId).distinct().collect(Collectors.toList());
            return page(s, q, s.users.values().stream().filter(u -> u.id != viewer.id && s.visible(viewer, u.id)
                    && s.posts.values().stream().anyMatch(p -> p.userId == u.id && genres.contains(p.genreId))).collect(Collectors.toList()));
        });
        r.get("users/friends/twitter", q -> friends(s, q, "twitter"));
        r.get("users/friends/facebook", q -> friends(s, q, "facebook"));
    }

    static long followers(Store s, Store.User u) {
        return s.users.values().stream().filter(x -> x.following.contains(u.id)).count();
    }

    private static Object follow(Store s, Req q, boolean on) {
        Store.User u = q.user();
        Store.User other = s.user(q.varInt("user_id"));
        if (other.id == u.id) throw ApiError.bad("You cannot follow yourself.");
        if (on && !s.visible(u, other.id)) throw ApiError.bad("You cannot follow this user.");
        if (on ? u.following.add(other.id) : u.following.remove(other.id)) {
            if (on) s.event(other.id, "follow", u, u.screenName + " followed you.", s.base + "users/" + u.id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("user_id", other.id);
        data.addProperty("follower_count", followers(s, other));
        data.addProperty("code", 0);
        return Store.success(data);
    }

    private static Object toggle(Store s, Req q, Collection<Integer> set, boolean on) {
        Store.User u = q.user();
        Store.User other = s.user(q.varInt("user_id"));
        if (other.id == u.id) throw ApiError.bad("You cannot do this to yourself.");
        if (on) set.add(other.id);
        else set.remove(other.id);
        return null;
    }

    private static Object block(Store s, Req q, boolean on) {
        Store.User u = q.user();
        Store.User other = s.user(q.varInt("user_id"));
        if (other.id == u.id) throw ApiError.bad("You cannot block yourself.");
        if (on) {
            u.blocks.add(other.id);
            u.following.remove(other.id);
            other.following.remove(u.id);
            u.favorites.remove(other.id);
        } else {
            u.blocks.remove(other.id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", 0);
        data.addProperty("message", on ? other.screenName + " was blocked." : other.screenName + " was unblocked.");
        return Store.success(data);
    }

    private static Object users(Store s, Req q, Collection<Integer> ids) {
        List<Store.User> list = new ArrayList<>();
        for (int id : ids) if (s.users.containsKey(id)) list.add(s.users.get(id));
        return page(s, q, list);
    }

    static JsonArray page(Store s, Req q, List<Store.User> list) {
        Store.User viewer = q.viewer();
        return Store.array(Store.page(list, q.qInt("offset", 0), q.qInt("count", 20)), u -> s.user(viewer, u));
    }

    private static Object friends(Store s, Req q, String type) {
        Store.User viewer = q.user();
        q.str("oauth_token");
        Predicate<Store.User> linked = u -> u.oauth.containsKey(type);
        return page(s, q, s.users.values().stream().filter(u -> u.id != viewer.id && linked.test(u)).collect(Collectors.toList()));
    }
}
