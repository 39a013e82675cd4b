// Stand-in of the app's API server for this build: all state of the API, kept in memory, and its JSON views.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Guarded by its own monitor: the server runs each call while holding it. */
final class Store {

    // ---- entities ----

    static final class User {
        int id;
        String screenName;
        String email;
        String password;
        String deviceId;
        String profile = "";
        String countryCode;
        String birthday;
        int gender = 3;
        String picFile;
        String coverFile;
        long pinnedPostId;
        int pinnedPlaylistId;
        boolean downloadPermitting = true;
        boolean twitterPublic;
        boolean facebookPublic;
        final Set<Integer> following = new LinkedHashSet<>();
        final Set<Integer> favorites = new LinkedHashSet<>();
        final Set<Integer> mutes = new LinkedHashSet<>();
        final Set<Integer> blocks = new LinkedHashSet<>();
        final Set<Integer> partyBlocks = new LinkedHashSet<>();
        final List<Long> collabLater = new ArrayList<>();
        final List<Long> playHistory = new ArrayList<>();
        final Map<String, JsonObject> devices = new HashMap<>();
        final Map<String, String> oauth = new HashMap<>();
        JsonObject bestChecked;
        final Map<String, Boolean> newsFilter = new LinkedHashMap<>();
        final List<Transaction> pointHistory = new ArrayList<>();
        final List<Transaction> tipHistory = new ArrayList<>();
        int paidPoint;
        int freePoint;
        int tip;
        int latency;
        String lastBonusDay;
        String premiumExpires;
        int invitedBy;
        int ticketsUsed;
        String purchaseUseStatus;
        final long createdAt = System.currentTimeMillis();
    }

    static final class Post {
        long id;
        int userId;
        String title = "";
        String artist = "";
        String caption = "";
        String musicKey = "";
        int partId;
        int genreId;
        boolean isPrivate;
        boolean collabWaiting;
        boolean showVisualizer;
        int duration;
        long parentId;
        String soundFile;
        String movieFile;
        String thumbnailFile;
        String imageFile;
        String movieId;
        final Set<Integer> applause = new LinkedHashSet<>();
        final Map<Integer, String> reposts = new LinkedHashMap<>();
        final Map<Integer, Integer> gifts = new LinkedHashMap<>();
        int playCount;
        final Map<String, Integer> dailyPlays = new TreeMap<>();
        long createdAt = System.currentTimeMillis();
    }

    static final class Comment {
        long id;
        long postId;
        int userId;
        String body;
        long replyTo;
        final long createdAt = System.currentTimeMillis();
    }

    static final class FileBlob {
        final String id;
        final String name;
        final String type;
        final byte[] data;

        FileBlob(String id, String name, String type, byte[] data) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.data = data;
        }
    }

    static final class Playlist {
        int id;
        int userId;
        String title;
        String description = "";
        final List<Long> postIds = new ArrayList<>();
        final long createdAt = System.currentTimeMillis();
    }

    static final class Community {
        int id;
        int ownerId;
        String name;
        String description = "";
        int categoryId;
        String picFile;
        int threadId;
        final Set<Integer> members = new LinkedHashSet<>();
        final Map<Integer, Integer> readCount = new HashMap<>();
        final long createdAt = System.currentTimeMillis();
    }

    static final class ThreadComment {
        int id;
        int threadId;
        int userId;
        String body;
        long postId;
        int replyTo;
        final long createdAt = System.currentTimeMillis();
    }

    static final class Event {
        long id;
        int userId;
        String type;
        int actorId;
        String message;
        String url;
        boolean unread = true;
        final long createdAt = System.currentTimeMillis();
    }

    static final class Transaction {
        int id;
        int amount;
        String description;
        String url = "";
        final long createdAt = System.currentTimeMillis();
    }

    static final class Deposit {
        String requestId;
        int userId;
        final Map<String, String> files = new LinkedHashMap<>();
    }

    static final class Live {
        String id;
        int hostId;
        String name;
        String backgroundImageUrl;
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> everJoined = new LinkedHashSet<>();
        final Set<Integer> candidates = new LinkedHashSet<>();
        final Set<Integer> broadcasters = new LinkedHashSet<>();
        final Map<String, Long> setList = new LinkedHashMap<>();
        final Map<String, Integer> setListUsers = new HashMap<>();
        String playingKey;
        String playingState = "stop";
        final Map<Integer, Long> utadama = new LinkedHashMap<>();
        final long createdAt = System.currentTimeMillis();
    }

    static final class Channel {
        String id;
        int hostId;
        String title;
        String backgroundImageUrl = "";
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> everJoined = new LinkedHashSet<>();
        final Map<Integer, Reservation> reservations = new LinkedHashMap<>();
        final Map<Integer, Long> utadama = new LinkedHashMap<>();
        int micUserId;
        boolean muted;
        boolean streaming;
        int giftPoints;
        final long createdAt = System.currentTimeMillis();
    }

    static final class Reservation {
        int id;
        long postId;
        int userId;
        final long createdAt = System.currentTimeMillis();
    }

    // ---- state ----

    final String base;
    boolean maintenance;
    /** What the update check answers: "none", "recommended" or "required". */
    String serviceUpdate = "none";
    boolean askForReview;
    /** Campaign popups by place id (ApiServer.setCampaignPopup). */
    final Map<Integer, JsonObject> campaignPopups = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final TreeMap<Long, Post> posts = new TreeMap<>();
    final TreeMap<Long, Comment> comments = new TreeMap<>();
    final Map<String, FileBlob> files = new HashMap<>();
    final Map<String, Deposit> deposits = new HashMap<>();
    final Map<Integer, Playlist> playlists = new LinkedHashMap<>();
    final Map<Integer, Community> communities = new LinkedHashMap<>();
    final TreeMap<Integer, ThreadComment> threadComments = new TreeMap<>();
    final TreeMap<Long, Event> events = new TreeMap<>();
    final Map<String, JsonObject> reports = new LinkedHashMap<>();
    final Map<String, Live> lives = new LinkedHashMap<>();
    final Map<String, Channel> channels = new LinkedHashMap<>();
    final Set<String> purchaseTokens = new LinkedHashSet<>();
    final Map<String, String> giftCodes = new LinkedHashMap<>();
    /** Support ads: display plan id to {post id, sender id, points left}. */
    final Map<String, long[]> supportAds = new LinkedHashMap<>();
    private long nextId = 1;

    Store(String base) {
        this.base = base;
    }

    long nextId() {
        return nextId++;
    }

    // ---- reference data of the service ----

    static final String[][] GENRES = {{"1", "J-POP"}, {"2", "Rock"}, {"3", "Anime"}, {"4", "Vocaloid"},
            {"5", "Game"}, {"6", "Western"}, {"7", "Jazz"}, {"8", "Classical"}, {"9", "Other"}};
    static final String[][] CATEGORIES = {{"1", "Singing"}, {"2", "Instruments"}, {"3", "Chat"}, {"4", "Other"}};
    static final String[][] COUNTRIES = {{"JP", "Japan"}, {"US", "United States"}, {"GB", "United Kingdom"},
            {"KR", "Korea"}, {"TW", "Taiwan"}, {"FR", "France"}, {"DE", "Germany"}};
    /** Gift code, name, points. */
    static final String[][] GIFTS = {{"hakushu", "Applause", "10"}, {"heart", "Heart", "30"}, {"collab", "Collab", "50"},
            {"hanataba", "Bouquet", "100"}, {"hanabi", "Fireworks", "300"}};
    static final int UTADAMA_POINTS = 0;
    /** Point purchase menus: the store's product id (the app's consumable point items), points. */
    static final String[][] POINT_MENUS = {{"com.nana_music.consumable.point.1", "100"},
            {"com.nana_music.consumable.point.2", "500"}, {"com.nana_music.consumable.point.3", "1000"}};
    /** Tip exchange menus: menu id, points, tips. */
    static final int[][] EXCHANGE_MENUS = {{1, 100, 10}, {2, 500, 55}, {3, 1000, 120}};
    static final String[] NEWS_TYPES = {"applause", "comment", "follow", "collabo", "favorite_follow_post",
            "collabo_waiting", "gift", "repost", "playlist", "community"};
    static final int DAILY_BONUS = 10;
    /** The event type names of the news list, by the news type of the filter. */
    static final Map<String, String> EVENT_NAMES = Map.ofEntries(Map.entry("follow", "FollowEvent"),
            Map.entry("applause", "ApplauseEvent"), Map.entry("comment", "CommentEvent"), Map.entry("collabo", "OverdubEvent"),
            Map.entry("playlist", "PlaylistEvent"), Map.entry("community", "CommunityEvent"),
            Map.entry("collabo_waiting", "CollaboWaitingEvent"), Map.entry("repost", "RepostEvent"),
            Map.entry("favorite_follow_post", "FavoriteFollowPostEvent"), Map.entry("party", "PartyChannelCreateEvent"),
            Map.entry("gift", "GiftEvent"), Map.entry("live", "GeneralEvent"));

    static String label(String[][] table, int id) {
        for (String[] row : table) if (row[0].equals(String.valueOf(id))) return row[1];
        return null;
    }

    // ---- lookups ----

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    User userByName(String name) {
        for (User u : users.values()) if (name.equalsIgnoreCase(u.screenName)) return u;
        return null;
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) throw ApiError.notFound("The user");
        return u;
    }

    Post post(long id) {
        Post p = posts.get(id);
        if (p == null) throw ApiError.notFound("The sound");
        return p;
    }

    Playlist playlist(int id) {
        Playlist p = playlists.get(id);
        if (p == null) throw ApiError.notFound("The playlist");
        return p;
    }

    Community community(int id) {
        Community c = communities.get(id);
        if (c == null) throw ApiError.notFound("The community");
        return c;
    }

    Community communityByThread(int threadId) {
        for (Community c : communities.values()) if (c.threadId == threadId) return c;
        throw ApiError.notFound("The thread");
    }

    String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    /** Stores an uploaded file and gives its id; its URL is {@link #fileUrl}. */
    String saveFile(Req.Part part) {
        String id = UUID.randomUUID().toString().replace("-", "");
        String name = part.filename == null || part.filename.isEmpty() ? "file" : part.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String type = part.contentType == null ? "application/octet-stream" : part.contentType;
        files.put(id, new FileBlob(id, name, type, part.data));
        return id;
    }

    String fileUrl(String fileId) {
        if (fileId == null) return "";
        FileBlob f = files.get(fileId);
        return f == null ? "" : base + "files/" + f.id + "/" + f.name;
    }

    /** Whether the viewer may see the user's content (neither blocks the other). */
    boolean visible(User viewer, int userId) {
        if (viewer == null) return true;
        User other = users.get(userId);
        return other != null && !viewer.blocks.contains(userId) && !other.blocks.contains(viewer.id);
    }

    /** Whether the viewer may see the post: not private unless it is theirs, and not from a blocked user. */
    boolean visible(User viewer, Post p) {
        if (p.isPrivate && (viewer == null || viewer.id != p.userId)) return false;
        return visible(viewer, p.userId);
    }

    List<Post> postsWhere(User viewer, Predicate<Post> filter) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts.descendingMap().values()) if (visible(viewer, p) && filter.test(p)) out.add(p);
        return out;
    }

    /** Records a news item for the user (nothing for one's own actions). */
    void event(int userId, String type, User actor, String message, String url) {
        if (actor != null && actor.id == userId) return;
        User u = users.get(userId);
        if (u == null || (actor != null && u.mutes.contains(actor.id))) return;
        Event e = new Event();
        e.id = nextId();
        e.userId = userId;
        e.type = type;
        e.actorId = actor == null ? 0 : actor.id;
        e.message = message;
        e.url = url;
        events.put(e.id, e);
    }

    int point(User u) {
        return u.paidPoint + u.freePoint;
    }

    /** Takes points from the user (free points first) and writes the transaction; too few points is the API's 400. */
    void spendPoints(User u, int amount, String description) {
        if (amount > point(u)) throw ApiError.bad("You do not have enough points.");
        int fromFree = Math.min(u.freePoint, amount);
        u.freePoint -= fromFree;
        u.paidPoint -= amount - fromFree;
        addTransaction(u.pointHistory, -amount, description);
    }

    Transaction addTransaction(List<Transaction> history, int amount, String description) {
        Transaction t = new Transaction();
        t.id = (int) nextId();
        t.amount = amount;
        t.description = description;
        history.add(0, t);
        return t;
    }

    /** Gives the gift's points to the receiver as tips. */
    void receiveGift(User receiver, int points, String description) {
        receiver.tip += points;
        addTransaction(receiver.tipHistory, points, description);
    }

    /** Writes a value into the app's Realtime Database (the in-memory stand-in of the same process). */
    static void rtdb(String path, Object value) {
        try {
            FirebaseDatabase.getInstance().getReference(path).setValue(value);
        } catch (LinkageError e) {
            // Started on its own, without the app's classes: there is no database to write into.
        }
    }

    static String pushKey() {
        return String.format("-%013d%s", System.currentTimeMillis(), UUID.randomUUID().toString().substring(0, 6));
    }

    // ---- JSON ----

    static String time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(new Date(millis));
    }

    static JsonObject success() {
        JsonObject o = new JsonObject();
        o.addProperty("result", "success");
        return o;
    }

    /** An answer of the shape {"result":"success","data":{...}}. */
    static JsonObject success(JsonElement data) {
        JsonObject o = success();
        o.add("data", data);
        return o;
    }

    static JsonObject fail(int code, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("message", message);
        data.addProperty("message_en", message);
        data.addProperty("message_ja", message);
        JsonObject o = new JsonObject();
        o.addProperty("result", "fail");
        o.add("data", data);
        return o;
    }

    static <T> JsonArray array(List<T> items, java.util.function.Function<T, JsonElement> view) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(view.apply(t));
        return a;
    }

    static <T> List<T> page(List<T> items, int offset, int count) {
        if (offset < 0) offset = 0;
        if (count <= 0) count = 20;
        if (offset >= items.size()) return new ArrayList<>();
        return new ArrayList<>(items.subList(offset, Math.min(items.size(), offset + count)));
    }

    JsonObject country(String code) {
        if (code == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", lookupCountry(code) == null ? code : lookupCountry(code));
        return o;
    }

    private static String lookupCountry(String code) {
        for (String[] row : COUNTRIES) if (row[0].equalsIgnoreCase(code)) return row[1];
        return null;
    }

    /** The small user shape (comments, supporters, thumbnails, hosts). */
    JsonObject userBrief(User viewer, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("id", u.id);
        o.addProperty("screen_name", u.screenName);
        String pic = fileUrl(u.picFile);
        o.addProperty("pic_url", pic);
        o.addProperty("pic_url_medium", pic);
        o.addProperty("pic_url_large", pic);
        o.addProperty("cover_pic_url", fileUrl(u.coverFile));
        o.addProperty("profile", u.profile);
        o.addProperty("profile_url", base + "users/" + u.id);
        o.addProperty("is_official", false);
        o.addProperty("is_admitted", false);
        o.addProperty("is_premium", u.premiumExpires != null);
        o.addProperty("is_following", viewer != null && viewer.following.contains(u.id));
        o.add("supporters", supporters(viewer, u.id));
        return o;
    }

    /** The full user shape with the pinned post and playlist: FeedUserResponse and UserResponse.Data.User. */
    JsonObject profile(User viewer, User u) {
        JsonObject o = user(viewer, u);
        Post pinned = posts.get(u.pinnedPostId);
        if (pinned != null && visible(viewer, pinned)) o.add("pinned_post", post(viewer, pinned, false));
        Playlist pinnedList = playlists.get(u.pinnedPlaylistId);
        if (pinnedList != null) o.add("pinned_playlist", playlist(viewer, pinnedList, false));
        return o;
    }

    /** The full user shape without the pinned post and playlist, as embedded in posts and lists. */
    JsonObject user(User viewer, User u) {
        JsonObject o = userBrief(viewer, u);
        o.addProperty("is_follower", viewer != null && u.following.contains(viewer.id));
        o.addProperty("is_favorite", viewer != null && viewer.favorites.contains(u.id));
        o.addProperty("is_mute", viewer != null && viewer.mutes.contains(u.id));
        o.addProperty("is_blocking", viewer != null && viewer.blocks.contains(u.id));
        o.addProperty("is_blocked", viewer != null && u.blocks.contains(viewer.id));
        o.addProperty("is_contracted", false);
        o.addProperty("is_premium_by_ticket", false);
        o.addProperty("is_support_ad_sender", false);
        o.addProperty("following_count", u.following.size());
        o.addProperty("follower_count", (int) users.values().stream().filter(x -> x.following.contains(u.id)).count());
        o.addProperty("applause_count", posts.values().stream().filter(p -> p.userId == u.id).mapToInt(p -> p.applause.size()).sum());
        o.addProperty("sound_count", (int) posts.values().stream().filter(p -> p.userId == u.id && visible(viewer, p)).count());
        o.addProperty("community_count", (int) communities.values().stream().filter(c -> c.members.contains(u.id)).count());
        o.addProperty("playlist_count", (int) playlists.values().stream().filter(p -> p.userId == u.id).count());
        o.addProperty("gender", u.gender);
        o.addProperty("birthday", u.birthday);
        o.add("country", country(u.countryCode));
        o.addProperty("cover_url", fileUrl(u.coverFile));
        o.addProperty("display_activity", "");
        o.addProperty("facebook_url", "");
        o.addProperty("twitter_url", "");
        o.addProperty("twitter_username", "");
        o.add("firebase_properties", new JsonObject());
        return o;
    }

    /** Users who sent gifts to this user's posts, most points first. */
    JsonArray supporters(User viewer, int userId) {
        Map<Integer, Integer> total = new HashMap<>();
        for (Post p : posts.values()) {
            if (p.userId == userId) p.gifts.forEach((k, v) -> total.merge(k, v, Integer::sum));
        }
        return supporterArray(viewer, total);
    }

    JsonArray supporterArray(User viewer, Map<Integer, Integer> total) {
        JsonArray a = new JsonArray();
        total.entrySet().stream().sorted((x, y) -> y.getValue() - x.getValue()).limit(3).forEach(e -> {
            User s = users.get(e.getKey());
            if (s == null) return;
            JsonObject o = new JsonObject();
            o.addProperty("user_id", s.id);
            o.addProperty("screen_name", s.screenName);
            o.addProperty("pic_url", fileUrl(s.picFile));
            o.addProperty("pic_url_medium", fileUrl(s.picFile));
            o.addProperty("pic_url_large", fileUrl(s.picFile));
            o.addProperty("profile_url", base + "users/" + s.id);
            o.addProperty("cover_pic_url", fileUrl(s.coverFile));
            o.addProperty("profile", s.profile);
            o.addProperty("is_premium", s.premiumExpires != null);
            o.addProperty("is_following", viewer != null && viewer.following.contains(s.id));
            a.add(o);
        });
        return a;
    }

    /** The post shape (FeedResponse and the detail shapes read from it); deep adds comments and collabs. */
    JsonObject post(User viewer, Post p, boolean deep) {
        JsonObject o = new JsonObject();
        User owner = users.get(p.userId);
        o.addProperty("post_id", p.id);
        o.addProperty("id", p.id);
        o.addProperty("title", p.title);
        o.addProperty("artist", p.artist);
        o.addProperty("caption", p.caption);
        o.addProperty("music_key", p.musicKey);
        o.addProperty("part_id", p.partId);
        o.addProperty("duration", p.duration);
        o.addProperty("created_at", time(p.createdAt));
        o.addProperty("private", p.isPrivate);
        o.addProperty("is_private", p.isPrivate);
        o.addProperty("is_collabo_waiting", p.collabWaiting);
        o.addProperty("show_visualizer", p.showVisualizer);
        o.addProperty("acc", p.parentId == 0 && p.partId == 14);
        o.addProperty("is_mixed", p.parentId != 0);
        o.addProperty("is_deleted", false);
        o.addProperty("applause_count", p.applause.size());
        o.addProperty("play_count", p.playCount);
        o.addProperty("collabo_count", (int) posts.values().stream().filter(c -> c.parentId == p.id).count());
        o.addProperty("overdub_count", (int) posts.values().stream().filter(c -> c.parentId == p.id).count());
        o.addProperty("comment_count", (int) comments.values().stream().filter(c -> c.postId == p.id).count());
        o.addProperty("playlist_count", (int) playlists.values().stream().filter(l -> l.postIds.contains(p.id)).count());
        o.addProperty("total_gift_points", p.gifts.values().stream().mapToInt(Integer::intValue).sum());
        o.addProperty("first_to_arrive_user_id", p.gifts.isEmpty() ? 0 : p.gifts.keySet().iterator().next());
        o.addProperty("is_applauded", viewer != null && p.applause.contains(viewer.id));
        o.addProperty("is_reposted", viewer != null && p.reposts.containsKey(viewer.id));
        o.addProperty("is_collabo_later", viewer != null && viewer.collabLater.contains(p.id));
        String sound = fileUrl(p.soundFile);
        o.addProperty("sound_url", sound);
        o.addProperty("single_track_url", sound);
        o.addProperty("player_url", base + "sounds/" + p.id);
        o.addProperty("movie_url", p.movieFile == null ? null : fileUrl(p.movieFile));
        o.addProperty("movie_thumbnail_url", p.thumbnailFile == null ? null : fileUrl(p.thumbnailFile));
        o.addProperty("movie_id", p.movieId);
        o.addProperty("image_url_fhd", p.imageFile == null ? null : fileUrl(p.imageFile));
        if (owner != null) o.add("user", user(viewer, owner));
        String genre = label(GENRES, p.genreId);
        if (genre != null) o.add("genre", genre(p.genreId, genre));
        o.add("supporters", supporterArray(viewer, p.gifts));
        JsonArray collabos = new JsonArray();
        JsonArray applauseUsers = new JsonArray();
        JsonArray commentList = new JsonArray();
        if (deep) {
            for (Post c : postsWhere(viewer, c -> c.parentId == p.id)) {
                JsonObject co = new JsonObject();
                co.add("user", user(viewer, users.get(c.userId)));
                co.addProperty("post_id", c.id);
                co.addProperty("caption", c.caption);
                co.addProperty("part_id", c.partId);
                co.addProperty("artist", c.artist);
                co.addProperty("title", c.title);
                co.addProperty("duration", c.duration);
                co.addProperty("created_at", time(c.createdAt));
                collabos.add(co);
            }
            for (int id : p.applause) applauseUsers.add(user(viewer, users.get(id)));
            for (Comment c : comments.descendingMap().values()) {
                if (c.postId == p.id && visible(viewer, c.userId)) commentList.add(comment(viewer, c, true));
            }
            Post parent = posts.get(p.parentId);
            if (parent != null && visible(viewer, parent)) o.add("acc_post", post(viewer, parent, false));
        }
        o.add("collabos", collabos);
        o.add("applause_users", applauseUsers);
        o.add("comments", commentList);
        return o;
    }

    static JsonObject genre(int id, String label) {
        JsonObject o = new JsonObject();
        o.addProperty("genre_id", id);
        o.addProperty("label", label);
        return o;
    }

    JsonObject comment(User viewer, Comment c, boolean withReply) {
        JsonObject o = new JsonObject();
        o.addProperty("comment_id", c.id);
        o.addProperty("created_at", time(c.createdAt));
        o.addProperty("body", c.body);
        User u = users.get(c.userId);
        if (u != null) o.add("user", userBrief(viewer, u));
        Comment reply = comments.get(c.replyTo);
        if (withReply && reply != null) o.add("reply_to", comment(viewer, reply, false));
        return o;
    }

    JsonObject playlist(User viewer, Playlist l, boolean withPosts) {
        JsonObject o = new JsonObject();
        o.addProperty("playlist_id", l.id);
        o.addProperty("title", l.title);
        o.addProperty("description", l.description);
        o.addProperty("url", base + "playlists/" + l.id);
        List<Post> items = l.postIds.stream().map(posts::get).filter(p -> p != null && visible(viewer, p)).collect(Collectors.toList());
        o.addProperty("posts_count", items.size());
        o.addProperty("created_at", time(l.createdAt));
        User owner = users.get(l.userId);
        if (owner != null) o.add("user", userBrief(viewer, owner));
        if (withPosts) o.add("posts", array(items, p -> post(viewer, p, false)));
        JsonArray thumbs = new JsonArray();
        items.stream().map(p -> p.userId).distinct().limit(4).forEach(id -> thumbs.add(userBrief(viewer, users.get(id))));
        o.add("thumbnail_users", thumbs);
        return o;
    }

    JsonObject community(User viewer, Community c) {
        JsonObject o = new JsonObject();
        o.addProperty("community_id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("description", c.description);
        o.addProperty("pic_url", fileUrl(c.picFile));
        o.addProperty("pic_url_large", fileUrl(c.picFile));
        o.addProperty("url", base + "communities/" + c.id);
        o.addProperty("created_at", time(c.createdAt));
        o.addProperty("members_count", c.members.size());
        o.addProperty("is_admin", viewer != null && viewer.id == c.ownerId);
        o.addProperty("is_member", viewer != null && c.members.contains(viewer.id));
        JsonObject category = new JsonObject();
        category.addProperty("category_id", c.categoryId);
        category.addProperty("label", label(CATEGORIES, c.categoryId));
        o.add("category", category);
        User owner = users.get(c.ownerId);
        if (owner != null) o.add("user", userBrief(viewer, owner));
        JsonObject thread = new JsonObject();
        int count = (int) threadComments.values().stream().filter(t -> t.threadId == c.threadId).count();
        int read = viewer == null ? count : c.readCount.getOrDefault(viewer.id, count);
        thread.addProperty("thread_id", c.threadId);
        thread.addProperty("title", c.name);
        thread.addProperty("comments_count", count);
        thread.addProperty("unread_comment", Math.max(0, count - read));
        thread.addProperty("unread_response", viewer == null ? 0 : (int) threadComments.values().stream()
                .filter(t -> t.threadId == c.threadId && t.id > read && threadComments.containsKey(t.replyTo)
                        && threadComments.get(t.replyTo).userId == viewer.id).count());
        o.add("thread", thread);
        return o;
    }

    JsonObject threadComment(User viewer, ThreadComment t, boolean withReply) {
        JsonObject o = new JsonObject();
        o.addProperty("comment_id", t.id);
        o.addProperty("created_at", time(t.createdAt));
        o.addProperty("body", t.body);
        User u = users.get(t.userId);
        if (u != null) o.add("user", user(viewer, u));
        Post p = posts.get(t.postId);
        if (p != null && visible(viewer, p)) o.add("post", post(viewer, p, true));
        ThreadComment reply = threadComments.get(t.replyTo);
        if (withReply && reply != null) o.add("reply_to", threadComment(viewer, reply, false));
        return o;
    }

    JsonObject event(User viewer, Event e) {
        JsonObject o = new JsonObject();
        User actor = users.get(e.actorId);
        o.addProperty("event_id", e.id);
        o.addProperty("event_type", EVENT_NAMES.get(e.type));
        o.addProperty("url", e.url);
        o.addProperty("user_id", e.actorId);
        o.addProperty("pic_url", actor == null ? "" : fileUrl(actor.picFile));
        o.addProperty("gift_pic_url", "");
        o.addProperty("message", e.message);
        o.addProperty("is_unread", e.unread);
        o.addProperty("is_following", actor != null && viewer.following.contains(actor.id));
        o.addProperty("created_at", time(e.createdAt));
        return o;
    }

    /** The small user shape of the live and party trees in the Realtime Database. */
    Map<String, Object> dbUser(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("screenName", u.screenName);
        m.put("picUrl", fileUrl(u.picFile));
        return m;
    }

    Map<String, Object> dbPost(Post p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("title", p.title);
        m.put("artist", p.artist);
        m.put("caption", p.caption);
        m.put("createdAt", time(p.createdAt));
        m.put("duration", p.duration);
        m.put("partId", p.partId);
        m.put("soundUrl", fileUrl(p.soundFile));
        User u = users.get(p.userId);
        if (u != null) m.put("user", dbUser(u));
        return m;
    }

    // ---- static files and web pages ----

    JsonObject maintenanceJson() {
        JsonObject o = new JsonObject();
        for (String lang : new String[]{"en", "ja"}) {
            JsonObject info = new JsonObject();
            info.addProperty("title", maintenance ? "Maintenance" : "");
            info.addProperty("message", maintenance ? "The service is under maintenance. Please try again later." : "");
            o.add(lang, info);
        }
        return o;
    }

    JsonObject settingsJson() {
        JsonObject o = new JsonObject();
        o.addProperty("is_enable_invitation", true);
        return o;
    }

    /** The web pages that the app opens in a browser or web view; their paths are also the links it opens in app screens. */
    String page(String area, String rest, String method, byte[] body, String authorization) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>");
        switch (area) {
            case "ranking":
                b.append("Ranking</title></head><body><h1>Ranking</h1><ol>");
                posts.values().stream().filter(p -> !p.isPrivate).sorted((x, y) -> y.applause.size() - x.applause.size())
                        .limit(50).forEach(p -> b.append("<li>").append(esc(p.title)).append(" - ")
                                .append(esc(users.get(p.userId).screenName)).append(" (").append(p.applause.size()).append(")</li>"));
                return b.append("</ol></body></html>").toString();
            case "sounds": {
                Post p = posts.get(parse(rest));
                if (p == null || p.isPrivate) return null;
                return b.append(esc(p.title)).append("</title></head><body><h1>").append(esc(p.title)).append("</h1><p>")
                        .append(esc(p.caption)).append("</p><audio controls src=\"").append(fileUrl(p.soundFile))
                        .append("\"></audio></body></html>").toString();
            }
            case "users": {
                User u = users.get((int) parse(rest));
                if (u == null) return null;
                return b.append(esc(u.screenName)).append("</title></head><body><h1>").append(esc(u.screenName))
                        .append("</h1><p>").append(esc(u.profile)).append("</p></body></html>").toString();
            }
            case "playlists": {
                Playlist l = playlists.get((int) parse(rest));
                if (l == null) return null;
                b.append(esc(l.title)).append("</title></head><body><h1>").append(esc(l.title)).append("</h1><ul>");
                for (long id : l.postIds) if (posts.containsKey(id)) b.append("<li>").append(esc(posts.get(id).title)).append("</li>");
                return b.append("</ul></body></html>").toString();
            }
            case "portal":
                b.append("Discover</title></head><body><h1>Latest</h1><ul>");
                posts.descendingMap().values().stream().filter(p -> !p.isPrivate).limit(20)
                        .forEach(p -> b.append("<li><a href=\"").append(base).append("sounds/").append(p.id).append("\">")
                                .append(esc(p.title)).append("</a></li>"));
                return b.append("</ul></body></html>").toString();
            case "communities": {
                Community c = communities.get((int) parse(rest));
                if (c == null) return null;
                return b.append(esc(c.name)).append("</title></head><body><h1>").append(esc(c.name)).append("</h1><p>")
                        .append(esc(c.description)).append("</p><p>").append(c.members.size()).append(" members</p></body></html>").toString();
            }
            case "premium":
                return b.append("Premium</title></head><body><h1>Premium</h1><p>")
                        .append(rest.startsWith("ticket") ? "Premium tickets are given to invited users." : "Subscribe in the app to use premium features.")
                        .append("</p></body></html>").toString();
            case "report":
                return report(b, rest, method, body, authorization);
            default:
                return null;
        }
    }

    static final String[] REPORT_REASONS = {"Spam", "Offensive content", "Copyright infringement", "Other"};

    /** The report form (report/sound|user|community/{id}); its POST stores the report. */
    private String report(StringBuilder b, String rest, String method, byte[] body, String authorization) {
        String[] s = rest.split("/");
        if (s.length != 2) return null;
        long id = parse(s[1]);
        boolean exists = s[0].equals("sound") ? posts.containsKey(id) : s[0].equals("user") ? users.containsKey((int) id)
                : s[0].equals("community") && communities.containsKey((int) id);
        if (!exists) return null;
        b.append("Report</title></head><body>");
        if (method.equals("POST")) {
            Map<String, String> form = new LinkedHashMap<>();
            for (String pair : new String(body, java.nio.charset.StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(java.net.URLDecoder.decode(pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
            }
            String reason = form.get("reason");
            if (reason == null || !java.util.Arrays.asList(REPORT_REASONS).contains(reason)) {
                return b.append("<p>Choose a reason.</p></body></html>").toString();
            }
            JsonObject report = new JsonObject();
            report.addProperty("kind", s[0]);
            report.addProperty("id", id);
            report.addProperty("reason", reason);
            report.addProperty("detail", form.getOrDefault("detail", ""));
            report.addProperty("reporter", form.getOrDefault("reporter", "0"));
            reports.put(s[0] + ":" + id + ":" + form.getOrDefault("reporter", "0") + ":" + nextId(), report);
            return b.append("<h1>Thank you</h1><p>Your report was sent.</p></body></html>").toString();
        }
        User reporter = userByToken(authorization == null ? null : authorization.replaceFirst("(?i)^(token|bearer)\\s+", "").trim());
        b.append("<h1>Report this ").append(esc(s[0])).append("</h1><form method=\"post\">");
        for (String reason : REPORT_REASONS) {
            b.append("<label><input type=\"radio\" name=\"reason\" value=\"").append(reason).append("\">").append(reason).append("</label><br>");
        }
        return b.append("<textarea name=\"detail\"></textarea><input type=\"hidden\" name=\"reporter\" value=\"")
                .append(reporter == null ? 0 : reporter.id).append("\"><button type=\"submit\">Send</button></form></body></html>").toString();
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
