// Stand-in of the app's API server for this build: points, tips, gifts, support ads, premium and purchases.
package apiserver;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.StandInPlayStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

final class PointHandlers {
    private PointHandlers() {
    }

    private static final long DAY = 24L * 3600 * 1000;
    private static final int MAX_POINTS = 100000;

    static void register(Router r, Store s) {
        // gifts to posts
        r.get("gifts/point_menus", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("point", s.point(q.user()));
            o.add("gifts", giftMenus());
            return o;
        });
        r.post("gifts/posts/{post_id}", q -> {
            Store.User u = q.user();
            Store.Post p = PostHandlers.readable(s, q);
            String[] gift = gift(q.str("gift_code"));
            if (p.userId == u.id) throw ApiError.bad("You cannot send a gift to yourself.");
            int points = Integer.parseInt(gift[2]);
            Store.User owner = s.user(p.userId);
            s.spendPoints(u, points, gift[1] + " to " + p.title);
            s.receiveGift(owner, points, gift[1] + " from " + u.screenName);
            p.gifts.merge(u.id, points, Integer::sum);
            s.event(owner.id, "gift", u, u.screenName + " sent " + gift[1] + " to " + p.title + ".", s.base + "sounds/" + p.id);
            return null;
        });

        // support ads: points spent to show a post to others
        r.get("gifts/support_ad_rate", q -> {
            q.user();
            JsonObject o = new JsonObject();
            o.addProperty("rate", 10);
            return o;
        });
        r.post("gifts/posts/{postId}/support_ad", q -> {
            Store.User u = q.user();
            q.vars.put("post_id", q.var("postId"));
            Store.Post p = PostHandlers.readable(s, q);
            int points = (int) q.num("point", 0);
            if (points <= 0) throw ApiError.bad("point is required.");
            s.spendPoints(u, points, "Support ad for " + p.title);
            s.supportAds.put(UUID.randomUUID().toString(), new long[]{p.id, u.id, points});
            p.gifts.merge(u.id, points, Integer::sum);
            return null;
        });
        r.get("gifts/support_ad", q -> {
            Store.User viewer = q.user();
            for (java.util.Map.Entry<String, long[]> e : s.supportAds.entrySet()) {
                Store.Post p = s.posts.get(e.getValue()[0]);
                if (p == null || e.getValue()[2] <= 0 || p.userId == viewer.id || !s.visible(viewer, p)) continue;
                return supportAd(s, viewer, p, e.getKey());
            }
            // No bought plan to show: the service's own pick, the most supported post that the viewer can see (another
            // user's first), with no display plan to count impressions on.
            Store.Post pick = s.postsWhere(viewer, p -> true).stream()
                    .min(Comparator.comparing((Store.Post p) -> p.userId == viewer.id)
                            .thenComparing(p -> -p.gifts.values().stream().mapToInt(Integer::intValue).sum()))
                    .orElseThrow(() -> ApiError.notFound("A support ad"));
            return supportAd(s, viewer, pick, null);
        });
        r.post("gifts/support_ad_display_plans/{display_plan_id}/impression", q -> {
            q.user();
            long[] plan = s.supportAds.get(q.var("display_plan_id"));
            if (plan == null) throw ApiError.notFound("The display plan");
            plan[2]--;
            return null;
        });

        // points
        r.get("points/purchase/menu", q -> {
            JsonObject o = new JsonObject();
            o.add("user", userPoint(s, q.user()));
            JsonArray menus = new JsonArray();
            for (String[] m : Store.POINT_MENUS) {
                JsonObject menu = new JsonObject();
                menu.addProperty("menu_id", m[0]);
                menu.addProperty("point", Integer.parseInt(m[1]));
                menu.addProperty("name", m[1] + " points");
                menus.add(menu);
            }
            o.add("menus", menus);
            return o;
        });
        r.post("points/purchase/android", q -> {
            Store.User u = q.user();
            String token = q.str("purchase_token");
            String product = q.str("product_id");
            String points = null;
            for (String[] m : Store.POINT_MENUS) if (m[0].equals(product)) points = m[1];
            if (points == null) throw ApiError.notFound("The product " + product);
            if (!verified(token, product)) throw ApiError.bad("The purchase could not be verified.");
            if (!s.purchaseTokens.add(token)) throw ApiError.bad("This purchase was already used.");
            u.paidPoint += Integer.parseInt(points);
            s.addTransaction(u.pointHistory, Integer.parseInt(points), "Purchase of " + points + " points");
            JsonObject data = new JsonObject();
            data.addProperty("charged_point", Integer.parseInt(points));
            data.add("user", userPoint(s, u));
            return Store.success(data);
        });
        r.post("points/validate/add", q -> {
            Store.User u = q.user();
            int add = (int) q.num("add_point", 0);
            if (add <= 0) return Store.fail(400, "add_point is required.");
            return s.point(u) + add > MAX_POINTS ? Store.fail(400, "You can hold at most " + MAX_POINTS + " points.")
                    : Store.success();
        });
        r.get("points/history", q -> {
            Store.User u = q.user();
            JsonObject o = new JsonObject();
            JsonObject point = new JsonObject();
            point.addProperty("free_point", u.freePoint);
            point.addProperty("paid_point", u.paidPoint);
            point.addProperty("point", s.point(u));
            point.addProperty("user_id", u.id);
            point.addProperty("message", "");
            o.add("point", point);
            o.add("transactions", Store.array(history(q, u.pointHistory), t -> transaction(t, "point")));
            return o;
        });
        r.post("points/bonus", q -> {
            Store.User u = q.user();
            String today = LocalDate.now(ZoneOffset.UTC).toString();
            boolean earned = !today.equals(u.lastBonusDay);
            if (earned) {
                u.lastBonusDay = today;
                u.freePoint += Store.DAILY_BONUS;
                s.addTransaction(u.pointHistory, Store.DAILY_BONUS, "Daily bonus");
            }
            JsonObject o = new JsonObject();
            o.addProperty("is_earned_bonus", earned);
            o.addProperty("message", earned ? "You earned " + Store.DAILY_BONUS + " points!" : "Come back tomorrow for more points.");
            o.addProperty("point", earned ? Store.DAILY_BONUS : 0);
            o.addProperty("image_url", "");
            o.addProperty("refresh_time", LocalDate.now(ZoneOffset.UTC).plusDays(1) + "T00:00:00");
            return o;
        });
        r.get("points/offerwall/url", q -> {
            q.user();
            throw ApiError.notFound("An offerwall");
        });

        // tips
        r.get("points/exchange/menu", q -> {
            Store.User u = q.user();
            JsonObject o = new JsonObject();
            o.addProperty("point", s.point(u));
            JsonArray menus = new JsonArray();
            for (int[] m : Store.EXCHANGE_MENUS) {
                JsonObject menu = new JsonObject();
                menu.addProperty("menu_id", m[0]);
                menu.addProperty("point", m[1]);
                menu.addProperty("tip", m[2]);
                menus.add(menu);
            }
            o.add("menus", menus);
            return o;
        });
        r.post("tips/exchange/point", q -> {
            Store.User u = q.user();
            int id = (int) q.num("menu_id", 0);
            for (int[] m : Store.EXCHANGE_MENUS) {
                if (m[0] != id) continue;
                if (u.tip < m[2]) throw ApiError.bad("You do not have enough tips.");
                u.tip -= m[2];
                s.addTransaction(u.tipHistory, -m[2], "Exchanged for " + m[1] + " points");
                u.freePoint += m[1];
                s.addTransaction(u.pointHistory, m[1], "Exchanged from " + m[2] + " tips");
                return null;
            }
            throw ApiError.notFound("The menu");
        });
        r.get("tips/history", q -> {
            Store.User u = q.user();
            JsonObject o = new JsonObject();
            JsonObject tip = new JsonObject();
            tip.addProperty("tip", u.tip);
            tip.addProperty("message", "");
            o.add("tip", tip);
            o.add("transactions", Store.array(history(q, u.tipHistory), t -> transaction(t, "tip")));
            return o;
        });
        r.post("tips/exchange/gift_code", q -> {
            Store.User u = q.user();
            int tip = (int) q.num("tip", 0);
            if (tip <= 0) throw ApiError.bad("tip is required.");
            if (u.tip < tip) throw ApiError.bad("You do not have enough tips.");
            u.tip -= tip;
            String code = UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase();
            s.giftCodes.put(code, u.id + ":" + tip);
            Store.Transaction t = s.addTransaction(u.tipHistory, -tip, "Gift code " + code);
            t.url = s.base + "premium/giftcode/" + code;
            JsonObject o = new JsonObject();
            o.addProperty("url", t.url);
            o.addProperty("gift_code", code);
            return o;
        });

        // premium
        r.get("my_page/purchase/premium_status", q -> premiumStatus(q.user()));
        r.post("my_page/purchase/android", q -> {
            Store.User u = q.user();
            String token = q.str("purchaseToken");
            if (q.q("subscription_id") == null) throw ApiError.bad("subscription_id is required.");
            if (!verified(token, q.q("subscription_id"))) throw ApiError.bad("The purchase could not be verified.");
            if (!s.purchaseTokens.add(token)) throw ApiError.bad("This purchase was already used.");
            u.premiumExpires = Store.time(System.currentTimeMillis() + 30 * DAY);
            JsonObject data = new JsonObject();
            data.addProperty("code", 0);
            data.addProperty("user_id", u.id);
            data.addProperty("android_purchase_expires_date", u.premiumExpires);
            return Store.success(data);
        });
        r.put("purchase/use_status", q -> {
            Store.User u = q.user();
            q.str("status");
            u.purchaseUseStatus = q.q("type") + ":" + q.opt("status");
            return null;
        });
        r.get("premium/tickets", q -> tickets(s, q.user()));
        r.post("premium/tickets/use", q -> {
            Store.User u = q.user();
            if (ticketCount(s, u) <= 0) throw ApiError.bad("You have no premium tickets.");
            u.ticketsUsed++;
            u.premiumExpires = Store.time(System.currentTimeMillis() + 30 * DAY);
            return tickets(s, u);
        });
        r.get("promotions/validate/{promotion_code}", q -> {
            throw ApiError.notFound("The promotion code " + q.var("promotion_code"));
        });
    }

    /** Asks the Play Store (its stand-in in this process) whether the token is one of its purchases of the product. */
    private static boolean verified(String token, String productId) {
        try {
            for (String type : new String[]{"inapp", "subs"}) {
                for (PurchaseHistoryRecord r : StandInPlayStore.purchaseHistory(type)) {
                    if (r.getPurchaseToken().equals(token) && r.getProducts().contains(productId)) return true;
                }
            }
        } catch (LinkageError e) {
            // Started on its own, without the app's classes: there is no store to ask, so nothing is verified.
        }
        return false;
    }

    /** A support ad (SupportAdResponse): the post with its user and its supporters, and the display plan it shows. */
    private static JsonObject supportAd(Store s, Store.User viewer, Store.Post p, String displayPlanId) {
        JsonObject o = new JsonObject();
        o.addProperty("display_plan_id", displayPlanId);
        JsonObject supporters = new JsonObject();
        JsonArray users = s.supporterArray(viewer, p.gifts);
        supporters.add("users", users);
        supporters.addProperty("other_user_count", Math.max(0, p.gifts.size() - users.size()));
        o.add("supporters", supporters);
        o.add("post", s.post(viewer, p, false));
        return o;
    }

    static String invitationCode(Store.User u) {
        return "INV" + (1000 + u.id);
    }

    private static int ticketCount(Store s, Store.User u) {
        int invited = (int) s.users.values().stream().filter(x -> x.invitedBy == u.id).count();
        return invited + (u.invitedBy != 0 ? 1 : 0) - u.ticketsUsed;
    }

    private static JsonObject tickets(Store s, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("premium_expires_date", u.premiumExpires);
        o.addProperty("invitation_code", invitationCode(u));
        o.addProperty("invitation_count", (int) s.users.values().stream().filter(x -> x.invitedBy == u.id).count());
        o.addProperty("premium_ticket_count", ticketCount(s, u));
        return o;
    }

    private static JsonObject premiumStatus(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("is_premium_by_ticket", u.ticketsUsed > 0 && u.premiumExpires != null);
        o.addProperty("android_purchase_expires_date", u.ticketsUsed == 0 ? u.premiumExpires : null);
        o.addProperty("premium_ticket_expires_date", u.ticketsUsed > 0 ? u.premiumExpires : null);
        return o;
    }

    static JsonObject userPoint(Store s, Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("point", s.point(u));
        o.addProperty("user_id", u.id);
        return o;
    }

    /** The gift of the code: code, name, points; an unknown code is the API's 404. */
    static String[] gift(String code) {
        for (String[] g : Store.GIFTS) if (g[0].equals(code)) return g;
        if (code.equals("utadama")) return new String[]{"utadama", "Utadama", String.valueOf(Store.UTADAMA_POINTS)};
        throw ApiError.notFound("The gift " + code);
    }

    static JsonArray giftMenus() {
        JsonArray a = new JsonArray();
        for (String[] g : Store.GIFTS) a.add(menu(g[0], g[1], Integer.parseInt(g[2])));
        return a;
    }

    static JsonObject utadamaMenu() {
        return menu("utadama", "Utadama", Store.UTADAMA_POINTS);
    }

    private static JsonObject menu(String code, String name, int points) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("name", name);
        o.addProperty("description", name + " (" + points + " points)");
        o.addProperty("point", points);
        o.addProperty("pic_url", "");
        return o;
    }

    private static List<Store.Transaction> history(Req q, List<Store.Transaction> all) {
        int maxId = q.qInt("max_id", 0);
        return new ArrayList<>(all).stream().filter(t -> maxId <= 0 || t.id < maxId).limit(q.qInt("count", 20)).collect(Collectors.toList());
    }

    private static JsonObject transaction(Store.Transaction t, String amountKey) {
        JsonObject o = new JsonObject();
        o.addProperty("transaction_id", t.id);
        o.addProperty(amountKey, t.amount);
        o.addProperty("description", t.description);
        o.addProperty("created_at", Store.time(t.createdAt));
        o.addProperty("url", t.url);
        return o;
    }
}
