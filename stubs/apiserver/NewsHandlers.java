// Stand-in of the app's API server for this build: news (events), their filter, notices and campaigns.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

final class NewsHandlers {
    private NewsHandlers() {
    }

    private static final String[] FILTER_NAMES = {"Applause", "Comments", "Follows", "Collabs", "Posts of favourites",
            "Collab requests", "Gifts", "Reposts", "Playlists", "Communities"};

    static void register(Router r, Store s) {
        r.get("events", q -> {
            Store.User u = q.user();
            long maxId = q.qLong("max_id", 0);
            // filter is the screen's mode (NewsScreenType.filterParam): Custom (1) lists the types that the user's
            // filter settings keep, All (3) every type.
            boolean custom = q.qInt("filter", 0) == 1;
            List<Store.Event> list = s.events.descendingMap().values().stream()
                    .filter(e -> e.userId == u.id && (maxId <= 0 || e.id < maxId)
                            && (!custom || u.newsFilter.getOrDefault(e.type, true)))
                    .limit(q.qInt("count", 20)).collect(Collectors.toList());
            return Store.array(list, e -> s.event(u, e));
        });
        r.get("events/count", q -> {
            Store.User u = q.user();
            JsonObject o = new JsonObject();
            o.addProperty("count", s.events.values().stream()
                    .filter(e -> e.userId == u.id && e.unread).count());
            return o;
        });
        r.delete("events/count", q -> {
            Store.User u = q.user();
            s.events.values().stream().filter(e -> e.userId == u.id).forEach(e -> e.unread = false);
            return null;
        });
        r.get("events/settings/filter", q -> {
            Store.User u = q.user();
            JsonArray a = new JsonArray();
            for (int i = 0; i < Store.NEWS_TYPES.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("type", Store.NEWS_TYPES[i]);
                o.addProperty("filter", u.newsFilter.getOrDefault(Store.NEWS_TYPES[i], true));
                o.addProperty("display_name", FILTER_NAMES[i]);
                o.addProperty("icon_url", "");
                a.add(o);
            }
            return a;
        });
        r.put("events/settings/filter", q -> {
            Store.User u = q.user();
            for (String type : Store.NEWS_TYPES) {
                JsonElement v = q.field(type);
                if (v != null && !v.isJsonNull()) u.newsFilter.put(type, v.getAsBoolean());
            }
            return null;
        });
        // The service publishes no notices or campaigns of its own here: the lists are empty, a place's popup is
        // the one a test put there (ApiServer.setCampaignPopup) or empty (its fields unset, which the app skips) and
        // a campaign is unknown.
        r.get("notices/now", q -> new JsonArray());
        r.get("campaigns/popups/place/{place_id}", q -> s.campaignPopups.getOrDefault(q.varInt("place_id"), new JsonObject()));
        r.post("campaigns/{campaignId}/impression", q -> {
            throw ApiError.notFound("The campaign " + q.varInt("campaignId"));
        });
    }
}
