// Stand-in of the app's API server for this build: posting sounds and collabs, feeds, a post's detail, applause, comments, search.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class PostHandlers {
    private PostHandlers() {
    }

    /**
     * The feeds that channels/submenu offers: path under v2/, label, type (1 paged by max_id, 2 by offset,
     * 3 a search whose query the app sends back).
     */
    private static final String[][] FEEDS = {{"posts/latest", "Latest", "1"}, {"posts/popular", "Popular", "2"},
            {"posts/search", "Collab wanted", "3"}};

    static void register(Router r, Store s) {
        // posting a sound: reserve a request id, upload the files, then post the details
        r.get("depositories", q -> {
            Store.Deposit d = new Store.Deposit();
            d.requestId = UUID.randomUUID().toString();
            d.userId = q.user().id;
            s.deposits.put(d.requestId, d);
            JsonObject data = new JsonObject();
            data.addProperty("request_id", d.requestId);
            return Store.success(data);
        });
        r.post("depositories/{request_id}/upload", q -> {
            Store.Deposit d = deposit(s, q);
            if (q.parts().isEmpty()) throw ApiError.bad("file is required.");
            for (Req.Part p : q.parts().values()) {
                if (p.filename != null) d.files.put(p.name, s.saveFile(p));
            }
            if (!d.files.containsKey("file") && d.files.isEmpty()) throw ApiError.bad("file is required.");
            return Store.success(new JsonObject());
        });
        r.post("depositories/{request_id}", q -> {
            Store.Deposit d = deposit(s, q);
            String sound = d.files.containsKey("file") ? d.files.get("file") : d.files.values().stream().findFirst().orElse(null);
            if (sound == null) throw ApiError.bad("Upload the sound before posting it.");
            Store.Post p = newPost(s, q);
            p.soundFile = sound;
            p.duration = (int) Math.round(Double.parseDouble(q.opt("duration") == null ? "0" : q.opt("duration")));
            s.deposits.remove(d.requestId);
            return published(s, q, p);
        });
        r.post("posts", q -> {
            Req.Part movie = q.parts().get("movie_file");
            Req.Part image = q.parts().get("image_file");
            if (movie == null && image == null) throw ApiError.bad("movie_file or image_file is required.");
            Store.Post p = newPost(s, q);
            if (p.parentId == 0) throw ApiError.bad("parent_id is required.");
            Store.Post parent = s.post(p.parentId);
            p.soundFile = parent.soundFile;
            p.duration = parent.duration;
            if (movie != null) {
                p.movieFile = s.saveFile(movie);
                Req.Part thumb = q.parts().get("movie_thumbnail_file");
                if (thumb != null) p.thumbnailFile = s.saveFile(thumb);
                p.movieId = UUID.randomUUID().toString().replace("-", "");
                Store.rtdb("movie/" + p.movieId + "/status", 1);
            } else {
                p.imageFile = s.saveFile(image);
            }
            return published(s, q, p);
        });
        r.post("posts/movie/{movie_id}/retry", q -> {
            Store.Post p = movie(s, q);
            Store.rtdb("movie/" + p.movieId + "/status", p.movieFile != null && s.files.containsKey(p.movieFile) ? 1 : 2);
            return null;
        });
        r.delete("posts/movie/{movie_id}", q -> {
            Store.Post p = movie(s, q);
            deletePost(s, p);
            Store.rtdb("movie/" + p.movieId + "/status", null);
            return null;
        });

        // one post
        r.get("posts/{feed_id}", q -> {
            Store.User viewer = q.viewer();
            Store.Post p = s.post(q.varLong("feed_id"));
            if (!s.visible(viewer, p)) throw ApiError.notFound("The sound");
            return s.post(viewer, p, true);
        });
        r.get("posts/key/{blob_id}", q -> {
            String key = q.var("blob_id");
            for (Store.Post p : s.posts.values()) {
                if (key.equals(p.soundFile) || key.equals(p.movieId) || key.equals(String.valueOf(p.id))) {
                    if (s.visible(q.viewer(), p)) return s.post(q.viewer(), p, true);
                }
            }
            throw ApiError.notFound("The sound");
        });
        r.put("posts/{post_id}", q -> {
            Store.User u = q.user();
            Store.Post p = own(s, q, u);
            p.title = q.str("title");
            if (q.opt("artist") != null) p.artist = q.opt("artist");
            if (q.opt("caption") != null) p.caption = q.opt("caption");
            if (q.opt("music_key") != null) p.musicKey = q.opt("music_key");
            p.partId = (int) q.num("part_id", p.partId);
            p.genreId = (int) q.num("genre_id", p.genreId);
            p.isPrivate = q.bool("private", p.isPrivate);
            p.collabWaiting = q.bool("collabo_waiting", p.collabWaiting);
            JsonObject o = Store.success(s.post(u, p, true));
            return o;
        });
        r.delete("posts/{post_id}", q -> {
            deletePost(s, own(s, q, q.user()));
            return null;
        });
        r.post("posts/{post_id}/play", q -> {
            Store.Post p = readable(s, q);
            p.playCount++;
            p.dailyPlays.merge(LocalDate.now(ZoneOffset.UTC).toString(), 1, Integer::sum);
            Store.User u = q.viewer();
            if (u != null) {
                u.playHistory.remove(p.id);
                u.playHistory.add(0, p.id);
            }
            return null;
        });
        r.post("posts/{post_id}/end", q -> {
            readable(s, q);
            return null;
        });
        r.post("posts/{post_id}/play_error", q -> {
            readable(s, q);
            return null;
        });
        r.post("posts/{post_id}/report", q -> {
            Store.User u = q.user();
            Store.Post p = readable(s, q);
            JsonObject report = new JsonObject();
            report.addProperty("post_id", p.id);
            report.addProperty("user_id", u.id);
            report.addProperty("report_id", q.num("report_id", 0));
            s.reports.put("post:" + p.id + ":" + u.id, report);
            return null;
        });

        // applause
        r.post("posts/{post_id}/applause", q -> applause(s, q, true));
        r.delete("posts/{post_id}/applause", q -> applause(s, q, false));
        r.get("posts/{post_id}/applause", q -> {
            Store.Post p = readable(s, q);
            List<Store.User> list = p.applause.stream().map(s.users::get).filter(u -> u != null).collect(Collectors.toList());
            java.util.Collections.reverse(list);
            return UserHandlers.page(s, q, list);
        });
        r.get("posts/{post_id}/supporters", q -> giftUsers(s, q, List.of(readable(s, q))));
        r.get("posts/{post_id}/first_supporter", q -> {
            Store.Post p = readable(s, q);
            if (p.gifts.isEmpty()) throw ApiError.notFound("A supporter");
            JsonObject o = s.user(q.viewer(), s.users.get(p.gifts.keySet().iterator().next()));
            return o;
        });

        // comments
        r.get("posts/{post_id}/comments", q -> {
            Store.Post p = readable(s, q);
            long maxId = q.qLong("max_id", 0);
            Store.User viewer = q.viewer();
            List<Store.Comment> list = s.comments.descendingMap().values().stream()
                    .filter(c -> c.postId == p.id && (maxId <= 0 || c.id < maxId) && s.visible(viewer, c.userId))
                    .limit(q.qInt("count", 20)).collect(Collectors.toList());
            // a page is the newest comments below max_id, shown oldest first
            Collections.reverse(list);
            return Store.array(list, c -> s.comment(viewer, c, true));
        });
        r.post("posts/{post_id}/comments", q -> {
            Store.User u = q.user();
            Store.Post p = readable(s, q);
            if (!s.visible(u, p.userId)) throw ApiError.bad("You cannot comment on this sound.");
            Store.Comment c = new Store.Comment();
            c.id = s.nextId();
            c.postId = p.id;
            c.userId = u.id;
            c.body = q.str("body");
            c.replyTo = q.num("reply_to", 0);
            if (c.replyTo != 0 && !s.comments.containsKey(c.replyTo)) throw ApiError.notFound("The comment to reply to");
            s.comments.put(c.id, c);
            s.event(p.userId, "comment", u, u.screenName + " commented on " + p.title + ": " + c.body, s.base + "sounds/" + p.id);
            if (c.replyTo != 0) {
                s.event(s.comments.get(c.replyTo).userId, "comment", u, u.screenName + " replied to your comment: " + c.body,
                        s.base + "sounds/" + p.id);
            }
            List<Store.Comment> list = s.comments.descendingMap().values().stream().filter(x -> x.postId == p.id).collect(Collectors.toList());
            JsonObject data = new JsonObject();
            data.addProperty("code", 0);
            data.addProperty("comment_count", list.size());
            // the newest page, oldest first, as the comments are read
            List<Store.Comment> page = new ArrayList<>(list.subList(0, Math.min(20, list.size())));
            Collections.reverse(page);
            data.add("comment_list", Store.array(page, x -> s.comment(u, x, true)));
            return Store.success(data);
        });
        r.delete("posts/{post_id}/comments/{comment_id}", q -> {
            Store.User u = q.user();
            Store.Post p = s.post(q.varLong("post_id"));
            Store.Comment c = s.comments.get(q.varLong("comment_id"));
            if (c == null || c.postId != p.id) throw ApiError.notFound("The comment");
            if (c.userId != u.id && p.userId != u.id) throw new ApiError(403, 403, "You cannot delete this comment.");
            s.comments.remove(c.id);
            return null;
        });

        // collabs, reposts, lyrics, keys
        r.get("posts/{post_id}/collabos", q -> {
            Store.Post p = readable(s, q);
            return Store.array(s.postsWhere(q.viewer(), c -> c.parentId == p.id), c -> s.post(q.viewer(), c, false));
        });
        r.get("posts/{post_id}/overdubs", q -> {
            Store.Post p = readable(s, q);
            return feed(s, q, s.postsWhere(q.viewer(), c -> c.parentId == p.id));
        });
        r.post("posts/{post_id}/repost", q -> {
            Store.User u = q.user();
            Store.Post p = readable(s, q);
            if (p.userId == u.id) throw ApiError.bad("You cannot repost your own sound.");
            p.reposts.put(u.id, q.opt("comment") == null ? "" : q.opt("comment"));
            s.event(p.userId, "repost", u, u.screenName + " reposted " + p.title + ".", s.base + "sounds/" + p.id);
            return null;
        });
        r.delete("posts/{post_id}/repost", q -> {
            Store.User u = q.user();
            if (readable(s, q).reposts.remove(u.id) == null) throw ApiError.notFound("The repost");
            return null;
        });
        r.get("posts/{post_id}/lyric", q -> {
            Store.Post p = readable(s, q);
            JsonObject o = new JsonObject();
            o.addProperty("title", p.title);
            o.addProperty("artist", p.artist);
            o.addProperty("lyric", p.caption);
            return o;
        });
        r.get("posts/music_keys/guess", q -> {
            Store.Post p = s.post(q.qLong("parent_id", 0));
            JsonArray a = new JsonArray();
            s.posts.values().stream().filter(x -> (x.id == p.id || x.parentId == p.id) && !x.musicKey.isEmpty())
                    .map(x -> x.musicKey).distinct().forEach(k -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("music_key", k);
                        a.add(o);
                    });
            return a;
        });
        r.get("posts/genres", q -> {
            JsonArray a = new JsonArray();
            for (String[] g : Store.GENRES) a.add(Store.genre(Integer.parseInt(g[0]), g[1]));
            return a;
        });

        // feeds
        r.get("posts/latest", q -> feed(s, q, feedList(s, q.viewer(), "posts/latest")));
        r.get("posts/popular", q -> feed(s, q, feedList(s, q.viewer(), "posts/popular")));
        r.get("users/{user_id}/{feed_type}", q -> {
            Store.User viewer = q.viewer();
            Store.User u = s.user(q.varInt("user_id"));
            if (!s.visible(viewer, u.id)) throw ApiError.notFound("The user");
            Predicate<Store.Post> filter;
            switch (q.var("feed_type")) {
                case "sounds": filter = p -> p.userId == u.id; break;
                case "applause": filter = p -> p.applause.contains(u.id); break;
                case "collabos": filter = p -> p.userId == u.id && p.parentId != 0; break;
                case "collabo_waiting": filter = p -> p.userId == u.id && p.collabWaiting; break;
                case "movies": filter = p -> p.userId == u.id && p.movieFile != null; break;
                case "reposts": filter = p -> p.reposts.containsKey(u.id); break;
                default: throw ApiError.notFound("The list " + q.var("feed_type"));
            }
            return feed(s, q, s.postsWhere(viewer, filter));
        });
        r.get("friend_feed", q -> {
            Store.User u = q.user();
            return feed(s, q, s.postsWhere(u, p -> (u.following.contains(p.userId) && !u.mutes.contains(p.userId))
                    || p.userId == u.id || p.reposts.keySet().stream().anyMatch(u.following::contains)));
        });
        r.get("channels/submenu", q -> {
            Store.User viewer = q.viewer();
            JsonArray a = new JsonArray();
            for (int i = 0; i < FEEDS.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("channel_id", i + 1);
                o.addProperty("label", FEEDS[i][1]);
                o.addProperty("type", Integer.parseInt(FEEDS[i][2]));
                o.addProperty("url", s.base + "v2/" + FEEDS[i][0]);
                JsonObject query = new JsonObject();
                if (FEEDS[i][2].equals("3")) query.addProperty("add_collabo_waiting", "1");
                o.add("query", query);
                o.add("posts", Store.array(Store.page(feedList(s, viewer, FEEDS[i][0]), 0, 3), p -> s.post(viewer, p, false)));
                a.add(o);
            }
            JsonArray out = new JsonArray();
            int offset = q.qInt("offset", 0);
            for (int i = Math.max(0, offset); i < a.size() && out.size() < q.qInt("count", 20); i++) out.add(a.get(i));
            return out;
        });
        r.get("posts/recommendation", q -> {
            Store.User viewer = q.viewer();
            return feed(s, q, sorted(s.postsWhere(viewer, p -> viewer == null || p.userId != viewer.id), "popular"));
        });
        r.get("posts/recommendation/acc", q -> feed(s, q, sorted(s.postsWhere(q.viewer(), p -> p.parentId == 0 && (p.collabWaiting || p.partId == 14)), "popular")));
        r.get("posts/recommendation/push/{push_id}", q -> feed(s, q, sorted(s.postsWhere(q.viewer(), p -> true), "trend")));

        // search
        r.get("posts/search", q -> search(s, q));
        r.get("posts/suggest", q -> {
            String text = q.str("text").toLowerCase();
            String type = q.q("type");
            LinkedHashMap<String, String> found = new LinkedHashMap<>();
            for (Store.Post p : s.postsWhere(q.viewer(), p -> true)) {
                if ((type == null || type.equals("title")) && p.title.toLowerCase().contains(text)) found.putIfAbsent(p.title, "title");
                if ((type == null || type.equals("artist")) && p.artist.toLowerCase().contains(text)) found.putIfAbsent(p.artist, "artist");
                if ("hashtag".equals(type)) for (String w : p.caption.split("\\s+")) if (w.startsWith("#") && w.toLowerCase().contains(text)) found.putIfAbsent(w, "hashtag");
            }
            if (type == null || type.equals("user")) {
                for (Store.User u : s.users.values()) if (u.screenName.toLowerCase().contains(text)) found.putIfAbsent(u.screenName, "user");
            }
            JsonArray a = new JsonArray();
            found.entrySet().stream().limit(q.qInt("count", 10)).forEach(e -> {
                JsonObject o = new JsonObject();
                o.addProperty("name", e.getKey());
                o.addProperty("type", e.getValue());
                a.add(o);
            });
            return a;
        });

        // my page lists
        r.get("my_page/collabo_history", q -> {
            Store.User u = q.user();
            return feed(s, q, s.postsWhere(u, p -> p.userId == u.id && p.parentId != 0));
        });
        r.get("my_page/collabo/later", q -> {
            Store.User u = q.user();
            return feed(s, q, u.collabLater.stream().map(s.posts::get).filter(p -> p != null && s.visible(u, p)).collect(Collectors.toList()));
        });
        r.post("my_page/collabo/later/add/{post_id}", q -> {
            Store.User u = q.user();
            Store.Post p = readable(s, q);
            if (!u.collabLater.contains(p.id)) u.collabLater.add(0, p.id);
            return null;
        });
        r.put("my_page/collabo/later", q -> {
            Store.User u = q.user();
            JsonElement ids = q.field("delete_post_ids");
            if (ids == null || !ids.isJsonArray()) throw ApiError.bad("delete_post_ids is required.");
            for (JsonElement id : ids.getAsJsonArray()) u.collabLater.remove(id.getAsLong());
            return null;
        });
        r.get("my_page/play_history", q -> {
            Store.User u = q.user();
            return feed(s, q, u.playHistory.stream().map(s.posts::get).filter(p -> p != null && s.visible(u, p)).collect(Collectors.toList()));
        });
        r.delete("my_page/play_history", q -> {
            q.user().playHistory.clear();
            return null;
        });

        // analytics and tracking
        r.get("analytics/play_count/daily/all", q -> analytics(s, q.user()));
        r.put("analytics/play_count/check_best", q -> {
            Store.User u = q.user();
            u.bestChecked = analytics(s, u).getAsJsonObject("best_play_count");
            return null;
        });
        r.get("analytics/play_count/daily/post", q -> {
            Store.User u = q.user();
            String date = q.str("date");
            List<Store.Post> own = s.postsWhere(u, p -> p.userId == u.id && p.dailyPlays.containsKey(date));
            own.sort(Comparator.comparingInt((Store.Post p) -> -p.dailyPlays.get(date)));
            JsonArray a = new JsonArray();
            for (Store.Post p : Store.page(own, q.qInt("offset", 0), q.qInt("count", 20))) {
                JsonObject o = new JsonObject();
                o.add("post", s.post(u, p, false));
                o.addProperty("count", p.dailyPlays.get(date));
                a.add(o);
            }
            return a;
        });
        r.post("tracking", q -> {
            q.str("type");
            return null;
        });
    }

    /** The posts of one of the FEEDS. */
    static List<Store.Post> feedList(Store s, Store.User viewer, String path) {
        switch (path) {
            case "posts/popular":
                return sorted(s.postsWhere(viewer, p -> true), "popular");
            case "posts/search":
                return s.postsWhere(viewer, p -> p.collabWaiting);
            default:
                return s.postsWhere(viewer, p -> true);
        }
    }

    private static Store.Deposit deposit(Store s, Req q) {
        Store.User u = q.user();
        Store.Deposit d = s.deposits.get(q.var("request_id"));
        if (d == null || d.userId != u.id) throw ApiError.notFound("The upload request");
        return d;
    }

    private static Store.Post newPost(Store s, Req q) {
        Store.User u = q.user();
        Store.Post p = new Store.Post();
        p.userId = u.id;
        p.title = q.str("title");
        p.artist = q.opt("artist") == null ? "" : q.opt("artist");
        p.caption = q.opt("caption") == null ? "" : q.opt("caption");
        p.musicKey = q.opt("music_key") == null ? "" : q.opt("music_key");
        p.partId = (int) q.num("part_id", 0);
        p.genreId = (int) q.num("genre_id", 0);
        p.isPrivate = q.bool("private", false);
        p.collabWaiting = q.bool("collabo_waiting", false);
        p.showVisualizer = q.bool("show_visualizer", false);
        p.parentId = q.num("parent_id", 0);
        if (p.parentId != 0) {
            Store.Post parent = s.post(p.parentId);
            if (!s.visible(u, parent)) throw ApiError.notFound("The sound");
        }
        return p;
    }

    private static Object published(Store s, Req q, Store.Post p) {
        Store.User u = q.user();
        p.id = s.nextId();
        s.posts.put(p.id, p);
        if (p.parentId != 0) {
            Store.Post parent = s.posts.get(p.parentId);
            s.event(parent.userId, "collabo", u, u.screenName + " collabed on " + parent.title + ".", s.base + "sounds/" + p.id);
        }
        if (!p.isPrivate) {
            for (Store.User other : s.users.values()) {
                if (other.favorites.contains(u.id)) {
                    s.event(other.id, "favorite_follow_post", u, u.screenName + " posted " + p.title + ".", s.base + "sounds/" + p.id);
                }
                if (p.collabWaiting && other.following.contains(u.id)) {
                    s.event(other.id, "collabo_waiting", u, u.screenName + " is waiting for collabs on " + p.title + ".",
                            s.base + "sounds/" + p.id);
                }
            }
        }
        return Store.success(s.post(u, p, true));
    }

    private static Store.Post movie(Store s, Req q) {
        Store.User u = q.user();
        for (Store.Post p : s.posts.values()) {
            if (q.var("movie_id").equals(p.movieId)) {
                if (p.userId != u.id) throw new ApiError(403, 403, "This is not your movie.");
                return p;
            }
        }
        throw ApiError.notFound("The movie");
    }

    static void deletePost(Store s, Store.Post p) {
        s.posts.remove(p.id);
        s.comments.values().removeIf(c -> c.postId == p.id);
        s.playlists.values().forEach(l -> l.postIds.remove(p.id));
        s.users.values().forEach(u -> {
            u.collabLater.remove(p.id);
            u.playHistory.remove(p.id);
            if (u.pinnedPostId == p.id) u.pinnedPostId = 0;
        });
    }

    private static Store.Post own(Store s, Req q, Store.User u) {
        Store.Post p = s.post(q.varLong("post_id"));
        if (p.userId != u.id) throw new ApiError(403, 403, "This is not your sound.");
        return p;
    }

    /** The post of the path, when the caller may see it. */
    static Store.Post readable(Store s, Req q) {
        Store.Post p = s.post(q.varLong("post_id"));
        if (!s.visible(q.viewer(), p)) throw ApiError.notFound("The sound");
        return p;
    }

    private static Object applause(Store s, Req q, boolean on) {
        Store.User u = q.user();
        Store.Post p = readable(s, q);
        if (on) {
            if (p.userId == u.id) throw ApiError.bad("You cannot applaud your own sound.");
            if (p.applause.add(u.id)) {
                s.event(p.userId, "applause", u, u.screenName + " applauded " + p.title + ".", s.base + "sounds/" + p.id);
            }
        } else {
            p.applause.remove(u.id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", 0);
        data.addProperty("post_id", p.id);
        data.addProperty("applause_count", p.applause.size());
        return Store.success(data);
    }

    /** Users who sent gifts to the posts, most points first (GiftByUserResponse). */
    static JsonArray giftUsers(Store s, Req q, List<Store.Post> posts) {
        Map<Integer, Integer> total = new HashMap<>();
        for (Store.Post p : posts) p.gifts.forEach((k, v) -> total.merge(k, v, Integer::sum));
        List<Store.User> list = total.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .map(e -> s.users.get(e.getKey())).filter(u -> u != null).collect(Collectors.toList());
        return UserHandlers.page(s, q, list);
    }

    /** A page of posts: by offset, or (with max_id) the posts older than max_id. */
    static JsonArray feed(Store s, Req q, List<Store.Post> list) {
        long maxId = q.qLong("max_id", 0);
        if (maxId > 0) list = list.stream().filter(p -> p.id < maxId).collect(Collectors.toList());
        Store.User viewer = q.viewer();
        return Store.array(Store.page(list, q.qInt("offset", 0), q.qInt("count", 20)), p -> s.post(viewer, p, false));
    }

    static List<Store.Post> sorted(List<Store.Post> list, String sort) {
        long week = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        List<Store.Post> out = new ArrayList<>(list);
        switch (sort == null ? "created_at" : sort) {
            case "popular":
            case "applause":
                out.sort(Comparator.comparingInt((Store.Post p) -> -p.applause.size()).thenComparingLong(p -> -p.id));
                break;
            case "trend":
                out.sort(Comparator.comparingInt((Store.Post p) -> -(p.createdAt > week ? p.applause.size() + p.playCount : 0))
                        .thenComparingLong(p -> -p.id));
                break;
            case "play_count":
                out.sort(Comparator.comparingInt((Store.Post p) -> -p.playCount).thenComparingLong(p -> -p.id));
                break;
            default:
                out.sort(Comparator.comparingLong((Store.Post p) -> -p.id));
        }
        return out;
    }

    private static Object search(Store s, Req q) {
        Store.User viewer = q.viewer();
        String text = q.q("text") == null ? null : q.q("text").toLowerCase();
        String caption = q.q("caption") == null ? null : q.q("caption").toLowerCase();
        int acc = q.qInt("acc", -1);
        int waiting = q.qInt("add_collabo_waiting", -1);
        int part = q.qInt("part_id", -1);
        int genre = q.qInt("genre_id", -1);
        String pitch = q.q("pitch");
        Predicate<Store.Post> match = p -> {
            if (text != null && !(p.title + " " + p.artist + " " + p.caption + " " + s.users.get(p.userId).screenName)
                    .toLowerCase().contains(text)) return false;
            if (caption != null && !p.caption.toLowerCase().contains(caption)) return false;
            if (acc == 1 && !(p.parentId == 0 && (p.collabWaiting || p.partId == 14))) return false;
            // with acc=1, add_collabo_waiting adds the collab-waiting posts (already in the acc rule) to the instrumentals
            if (waiting == 1 && acc != 1 && !p.collabWaiting) return false;
            if (part > 0 && p.partId != part) return false;
            if (genre > 0 && p.genreId != genre) return false;
            return pitch == null || p.musicKey.isEmpty() || p.musicKey.equalsIgnoreCase(pitch);
        };
        List<Store.Post> list = sorted(s.postsWhere(viewer, match), q.q("sort"));
        if ("relevance".equals(q.q("sort")) && text != null) {
            list.sort(Comparator.comparingInt((Store.Post p) -> p.title.toLowerCase().contains(text) ? 0 : 1));
        }
        return feed(s, q, list);
    }

    private static JsonObject analytics(Store s, Store.User u) {
        Map<String, Integer> daily = new LinkedHashMap<>();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        // The last 30 days: the monthly graph plots them all, the weekly one its last 7.
        for (int i = 29; i >= 0; i--) daily.put(today.minusDays(i).toString(), 0);
        Map<String, Integer> all = new HashMap<>();
        for (Store.Post p : s.posts.values()) {
            if (p.userId != u.id) continue;
            p.dailyPlays.forEach((d, n) -> {
                all.merge(d, n, Integer::sum);
                daily.computeIfPresent(d, (k, v) -> v + n);
            });
        }
        JsonObject o = new JsonObject();
        JsonArray days = new JsonArray();
        int previous = 0;
        for (Map.Entry<String, Integer> e : daily.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("date", isoDay(e.getKey()));
            d.addProperty("count", e.getValue());
            d.addProperty("diff", e.getValue() - previous);
            d.addProperty("day_of_week", LocalDate.parse(e.getKey()).getDayOfWeek().getValue() % 7 + 1);
            previous = e.getValue();
            days.add(d);
        }
        o.add("daily_play_counts", days);
        all.entrySet().stream().max(Map.Entry.comparingByValue()).ifPresent(best -> {
            JsonObject b = new JsonObject();
            b.addProperty("date", isoDay(best.getKey()));
            b.addProperty("count", best.getValue());
            b.addProperty("diff", best.getValue() - all.getOrDefault(LocalDate.parse(best.getKey()).minusDays(1).toString(), 0));
            JsonObject checked = u.bestChecked;
            b.addProperty("is_checked", checked != null && checked.get("date").getAsString().equals(isoDay(best.getKey()))
                    && checked.get("count").getAsInt() == best.getValue());
            o.add("best_play_count", b);
        });
        return o;
    }

    /** A day ("yyyy-MM-dd", UTC) as the report's dates carry it: its start, in the API's ISO time form. */
    private static String isoDay(String day) {
        return day + "T00:00:00";
    }
}
