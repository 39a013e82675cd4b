// Stand-in of the app's API server for this build: communities, their members and their threads.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class CommunityHandlers {
    private CommunityHandlers() {
    }

    static void register(Router r, Store s) {
        r.get("communities", q -> list(s, q, c -> true, "created_at"));
        r.get("communities/hot", q -> list(s, q, c -> true, "members"));
        r.get("communities/search", q -> {
            String name = q.str("name").toLowerCase();
            return list(s, q, c -> (c.name + " " + c.description).toLowerCase().contains(name), q.q("sort"));
        });
        r.get("communities/categories", q -> {
            JsonArray a = new JsonArray();
            for (String[] c : Store.CATEGORIES) {
                JsonObject o = new JsonObject();
                o.addProperty("category_id", Integer.parseInt(c[0]));
                o.addProperty("label", c[1]);
                a.add(o);
            }
            return a;
        });
        r.get("communities/categories/{category_id}", q -> {
            int category = q.varInt("category_id");
            if (Store.label(Store.CATEGORIES, category) == null) throw ApiError.notFound("The category");
            return list(s, q, c -> c.categoryId == category, q.q("sort"));
        });
        r.get("users/{user_id}/communities", q -> {
            Store.User u = s.user(q.varInt("user_id"));
            return list(s, q, c -> c.members.contains(u.id), "created_at");
        });
        r.post("communities", q -> {
            Store.User u = q.user();
            Store.Community c = new Store.Community();
            c.name = q.str("name");
            if (s.communities.values().stream().anyMatch(x -> x.name.equalsIgnoreCase(c.name.trim()))) {
                throw ApiError.bad("A community with this name already exists.");
            }
            c.description = q.opt("description") == null ? "" : q.opt("description");
            c.categoryId = category(q);
            c.id = (int) s.nextId();
            c.threadId = (int) s.nextId();
            c.ownerId = u.id;
            c.members.add(u.id);
            s.communities.put(c.id, c);
            JsonObject o = new JsonObject();
            o.add("data", s.community(u, c));
            o.addProperty("result", "success");
            return o;
        });
        r.get("communities/{community_id}", q -> s.community(q.viewer(), s.community(q.varInt("community_id"))));
        r.put("communities/{community_id}", q -> {
            Store.Community c = own(s, q);
            if (q.opt("name") != null) c.name = q.str("name");
            if (q.opt("description") != null) c.description = q.opt("description");
            if (q.opt("category_id") != null) c.categoryId = category(q);
            return null;
        });
        r.post("communities/{community_id}/picture", q -> {
            Store.Community c = own(s, q);
            c.picFile = s.saveFile(AccountHandlers.image(q));
            return null;
        });
        r.delete("communities/{community_id}", q -> {
            Store.Community c = own(s, q);
            s.communities.remove(c.id);
            s.threadComments.values().removeIf(t -> t.threadId == c.threadId);
            return null;
        });
        r.get("communities/{community_id}/members", q -> {
            Store.Community c = s.community(q.varInt("community_id"));
            List<Store.User> members = c.members.stream().map(s.users::get).filter(u -> u != null).collect(Collectors.toList());
            Store.User viewer = q.viewer();
            return Store.array(Store.page(members, q.qInt("offset", 0), q.qInt("count", 20)), u -> s.userBrief(viewer, u));
        });
        r.post("communities/{community_id}/members", q -> {
            Store.User u = q.user();
            Store.Community c = s.community(q.varInt("community_id"));
            if (!s.visible(u, c.ownerId)) throw ApiError.bad("You cannot join this community.");
            if (c.members.add(u.id)) {
                s.event(c.ownerId, "community", u, u.screenName + " joined " + c.name + ".", s.base + "communities/" + c.id);
            }
            return null;
        });
        r.delete("communities/{community_id}/members", q -> {
            Store.User u = q.user();
            Store.Community c = s.community(q.varInt("community_id"));
            if (c.ownerId == u.id) throw ApiError.bad("The owner cannot leave the community.");
            if (!c.members.remove(u.id)) throw ApiError.bad("You are not a member of this community.");
            return null;
        });
        r.delete("communities/comments/{comment_id}", q -> {
            Store.User u = q.user();
            Store.ThreadComment t = s.threadComments.get(q.varInt("comment_id"));
            if (t == null) throw ApiError.notFound("The comment");
            Store.Community c = s.communityByThread(t.threadId);
            if (t.userId != u.id && c.ownerId != u.id) throw new ApiError(403, 403, "You cannot delete this comment.");
            s.threadComments.remove(t.id);
            return null;
        });

        r.get("communities/threads/{thread_id}", q -> {
            Store.User viewer = q.user();
            Store.Community c = s.communityByThread(q.varInt("thread_id"));
            int maxId = q.qInt("max_id", 0);
            int sinceId = q.qInt("since_id", 0);
            List<Store.ThreadComment> list = s.threadComments.descendingMap().values().stream()
                    .filter(t -> t.threadId == c.threadId && (maxId <= 0 || t.id < maxId) && t.id > sinceId && s.visible(viewer, t.userId))
                    .limit(q.qInt("count", 20)).collect(Collectors.toList());
            return Store.array(list, t -> s.threadComment(viewer, t, true));
        });
        r.post("communities/threads/{thread_id}", q -> {
            Store.User u = q.user();
            Store.Community c = s.communityByThread(q.varInt("thread_id"));
            if (!c.members.contains(u.id)) throw new ApiError(403, 403, "Join the community to write in it.");
            Store.ThreadComment t = new Store.ThreadComment();
            t.threadId = c.threadId;
            t.userId = u.id;
            t.postId = q.num("post_id", 0);
            if (t.postId != 0) PostHandlers.readable(s, withPost(q, t.postId));
            t.body = t.postId != 0 && q.opt("body") == null ? "" : q.str("body");
            t.replyTo = (int) q.num("reply_to", 0);
            if (t.replyTo != 0 && !s.threadComments.containsKey(t.replyTo)) throw ApiError.notFound("The comment to reply to");
            t.id = (int) s.nextId();
            s.threadComments.put(t.id, t);
            c.readCount.put(u.id, t.id);
            for (int member : c.members) {
                if (t.replyTo != 0 && s.threadComments.get(t.replyTo).userId == member) {
                    s.event(member, "community", u, u.screenName + " replied in " + c.name + ": " + t.body, s.base + "communities/" + c.id);
                }
            }
            long sinceId = q.num("since_id", 0);
            List<Store.ThreadComment> list = s.threadComments.descendingMap().values().stream()
                    .filter(x -> x.threadId == c.threadId && x.id > sinceId && s.visible(u, x.userId))
                    .limit(Math.max(1, q.num("count", 20))).collect(Collectors.toList());
            JsonObject o = new JsonObject();
            o.add("data", Store.array(list, x -> s.threadComment(u, x, true)));
            return o;
        });
        r.delete("communities/threads/{thread_id}/unread", q -> {
            Store.User u = q.user();
            Store.Community c = s.communityByThread(q.varInt("thread_id"));
            c.readCount.put(u.id, s.threadComments.keySet().stream().mapToInt(Integer::intValue).max().orElse(0));
            return null;
        });
    }

    private static Req withPost(Req q, long postId) {
        q.vars.put("post_id", String.valueOf(postId));
        return q;
    }

    private static int category(Req q) {
        int id = (int) q.num("category_id", 0);
        if (Store.label(Store.CATEGORIES, id) == null) throw ApiError.bad("category_id is not valid.");
        return id;
    }

    private static Store.Community own(Store s, Req q) {
        Store.User u = q.user();
        Store.Community c = s.community(q.varInt("community_id"));
        if (c.ownerId != u.id) throw new ApiError(403, 403, "Only the owner can change this community.");
        return c;
    }

    private static JsonArray list(Store s, Req q, Predicate<Store.Community> filter, String sort) {
        Store.User viewer = q.viewer();
        Comparator<Store.Community> order = "members".equals(sort) || "popular".equals(sort) || "members_count".equals(sort)
                ? Comparator.comparingInt((Store.Community c) -> -c.members.size()).thenComparingInt(c -> -c.id)
                : Comparator.comparingInt((Store.Community c) -> -c.id);
        List<Store.Community> list = s.communities.values().stream()
                .filter(c -> filter.test(c) && s.visible(viewer, c.ownerId)).sorted(order).collect(Collectors.toList());
        return Store.array(Store.page(list, q.qInt("offset", 0), q.qInt("count", 20)), c -> s.community(viewer, c));
    }
}
