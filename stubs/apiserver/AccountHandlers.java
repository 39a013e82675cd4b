// Stand-in of the app's API server for this build: sign-up, login, validation, my page, devices.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AccountHandlers {
    private AccountHandlers() {
    }

    private static final String EMAIL = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";
    /** The API's credential type of an email account (the app's CredentialType.EMAIL). */
    private static final String EMAIL_TYPE = "nana";

    static void register(Router r, Store s) {
        r.post("signup", q -> signup(s, q));
        r.post("login", q -> login(s, q));
        r.post("logout", q -> {
            q.user();
            s.tokens.remove(q.token);
            return null;
        });
        r.post("validate/screen_name", q -> validation(screenNameProblem(s, q.opt("screen_name"), null)));
        r.post("validate/email", q -> validation(emailProblem(s, q.opt("email"))));
        r.post("validate/password", q -> validation(passwordProblem(q.opt("password"))));
        r.post("validate/invitation_code", q -> {
            String code = q.opt("invitation_code");
            return validation(code == null || code.isEmpty() ? "Enter an invitation code."
                    : findInviter(s, code) == null ? "The invitation code is not valid." : null);
        });
        r.post("validate/oauth", q -> {
            String token = q.str("oauth_token");
            return byOauth(s, q.str("type"), token) == null ? Store.success(message("This account can be registered."))
                    : Store.fail(ApiError.ALREADY_REGISTERED, "This account is already registered.");
        });
        r.post("reset_password", q -> {
            String email = q.str("email");
            if (!email.matches(EMAIL)) throw new ApiError(400, ApiError.INCORRECT_EMAIL, "The email address is not valid.");
            if (s.userByEmail(email) == null) throw ApiError.notFound("An account with this email address");
            return null;
        });

        r.get("my_page", q -> s.profile(q.user(), q.user()));
        r.put("my_page", q -> putMyPage(s, q));
        r.delete("my_page", q -> {
            Store.User u = q.user();
            s.users.remove(u.id);
            s.tokens.values().removeIf(id -> id == u.id);
            s.posts.values().removeIf(p -> p.userId == u.id);
            s.comments.values().removeIf(c -> c.userId == u.id || !s.posts.containsKey(c.postId));
            s.playlists.values().removeIf(l -> l.userId == u.id);
            s.communities.values().forEach(c -> c.members.remove(u.id));
            s.events.values().removeIf(e -> e.userId == u.id || e.actorId == u.id);
            for (Store.User other : s.users.values()) {
                other.following.remove(u.id);
                other.favorites.remove(u.id);
                other.mutes.remove(u.id);
                other.blocks.remove(u.id);
            }
            return null;
        });
        r.get("my_page/email", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("email", q.user().email);
            return o;
        });
        r.post("my_page/email", q -> changeEmail(s, q));
        r.put("my_page/email", q -> changeEmail(s, q));
        r.put("my_page/password", q -> {
            Store.User u = q.user();
            if (!q.str("current_password").equals(u.password)) {
                throw new ApiError(400, ApiError.INCORRECT_PASSWORD, "The current password is not correct.");
            }
            String problem = passwordProblem(q.opt("new_password"));
            if (problem != null) throw new ApiError(400, ApiError.INCORRECT_PASSWORD, problem);
            u.password = q.str("new_password");
            return Store.success(message("Your password was changed."));
        });
        r.get("my_page/oauth", q -> {
            Store.User u = q.user();
            JsonObject o = new JsonObject();
            o.addProperty("email", u.email != null);
            o.addProperty("facebook", u.oauth.containsKey("facebook"));
            o.addProperty("twitter", u.oauth.containsKey("twitter"));
            return o;
        });
        r.post("my_page/oauth/facebook", q -> link(q, "facebook"));
        r.post("my_page/oauth/twitter", q -> link(q, "twitter"));
        r.delete("my_page/oauth/facebook", q -> unlink(q, "facebook"));
        r.delete("my_page/oauth/twitter", q -> unlink(q, "twitter"));
        r.post("my_page/picture", q -> {
            Store.User u = q.user();
            u.picFile = s.saveFile(image(q));
            JsonObject data = new JsonObject();
            data.addProperty("pic_url", s.fileUrl(u.picFile));
            data.addProperty("pic_url_medium", s.fileUrl(u.picFile));
            data.addProperty("pic_url_large", s.fileUrl(u.picFile));
            return Store.success(data);
        });
        r.post("my_page/cover", q -> {
            Store.User u = q.user();
            u.coverFile = s.saveFile(image(q));
            JsonObject data = new JsonObject();
            data.addProperty("cover_pic_url", s.fileUrl(u.coverFile));
            return Store.success(data);
        });
        r.delete("my_page/cover", q -> {
            q.user().coverFile = null;
            return null;
        });
        r.get("my_page/download_permission", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("is_download_permitting", q.user().downloadPermitting);
            return o;
        });
        r.put("my_page/download_permission", q -> {
            q.user().downloadPermitting = q.bool("is_download_permitting", false);
            return null;
        });
        r.get("my_page/integration", q -> {
            Store.User u = q.user();
            JsonArray a = new JsonArray();
            for (String type : new String[]{"twitter", "facebook"}) {
                if (!u.oauth.containsKey(type)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("social_type", type);
                o.addProperty("is_public", type.equals("twitter") ? u.twitterPublic : u.facebookPublic);
                a.add(o);
            }
            return a;
        });
        r.put("my_page/integration/twitter", q -> {
            q.user().twitterPublic = q.bool("is_public", false);
            return null;
        });
        r.put("my_page/integration/facebook", q -> {
            q.user().facebookPublic = q.bool("is_public", false);
            return null;
        });

        r.get("countries", q -> {
            JsonArray a = new JsonArray();
            for (String[] c : Store.COUNTRIES) {
                JsonObject o = new JsonObject();
                o.addProperty("code", c[0]);
                o.addProperty("name", c[1]);
                a.add(o);
            }
            return a;
        });

        // devices
        r.post("device/id", q -> {
            // The app sends it on its first run, before sign-up or login: a device without a session is accepted.
            Store.User u = q.viewer();
            if (u != null) u.deviceId = q.str("device_id");
            return null;
        });
        r.get("device/latency", q -> latency(q.user().latency));
        r.get("device/app_reviews", q -> {
            q.user();
            // The app names no rule for when a device is asked for a review: only a test's own call sets it.
            JsonObject o = new JsonObject();
            o.addProperty("open_review_popup", s.askForReview);
            return o;
        });
        r.get("device/volume", q -> {
            JsonObject data = new JsonObject();
            data.addProperty("volume", 1.0);
            return Store.success(data);
        });
        r.get("device/check_update", q -> {
            JsonObject data = new JsonObject();
            data.addProperty("update", s.serviceUpdate);
            return Store.success(data);
        });
        r.get("device/push_notify/android/{device_id}", q -> {
            JsonObject settings = q.user().devices.get(q.var("device_id"));
            if (settings == null) throw ApiError.notFound("The device");
            return settings;
        });
        r.put("device/push_notify/android/{device_id}", q -> {
            Store.User u = q.user();
            JsonObject settings = u.devices.get(q.var("device_id"));
            if (settings == null) {
                settings = new JsonObject();
                for (String k : new String[]{"recommendation", "collabo", "comment", "follow", "general", "applause",
                        "party_channel_create", "live_create", "repost", "favorite_follow_post", "gift", "collabo_waiting",
                        "playlist", "community"}) settings.addProperty(k, true);
                settings.addProperty("endpoint_id", q.var("device_id"));
                u.devices.put(q.var("device_id"), settings);
            }
            for (String k : q.json().keySet()) {
                JsonElement v = q.json().get(k);
                if (!v.isJsonNull()) settings.add(k, v);
            }
            return null;
        });
        r.delete("device/push_notify/android/{device_id}", q -> {
            if (q.user().devices.remove(q.var("device_id")) == null) throw ApiError.notFound("The device");
            return null;
        });
    }

    static JsonObject latency(int latency) {
        JsonObject data = new JsonObject();
        data.addProperty("latency", latency);
        return Store.success(data);
    }

    private static JsonObject message(String text) {
        JsonObject data = new JsonObject();
        data.addProperty("code", 0);
        data.addProperty("message", text);
        return data;
    }

    private static Object validation(String problem) {
        return problem == null ? Store.success(message("OK")) : Store.fail(400, problem);
    }

    static String screenNameProblem(Store s, String name, Store.User self) {
        if (name == null || name.trim().isEmpty()) return "Enter a user name.";
        if (name.length() > 20) return "The user name must be 20 characters or less.";
        Store.User other = s.userByName(name.trim());
        if (other != null && other != self) return "This user name is already used.";
        return null;
    }

    private static String emailProblem(Store s, String email) {
        if (email == null || !email.matches(EMAIL)) return "The email address is not valid.";
        if (s.userByEmail(email) != null) return "This email address is already registered.";
        return null;
    }

    private static String passwordProblem(String password) {
        if (password == null || password.length() < 6) return "The password must be at least 6 characters.";
        return null;
    }

    private static Store.User byOauth(Store s, String type, String token) {
        for (Store.User u : s.users.values()) {
            if (token.equals(u.oauth.get(type))) return u;
        }
        return null;
    }

    private static Store.User findInviter(Store s, String code) {
        for (Store.User u : s.users.values()) if (PointHandlers.invitationCode(u).equals(code)) return u;
        return null;
    }

    private static Object signup(Store s, Req q) {
        String type = q.opt("type") == null ? EMAIL_TYPE : q.opt("type");
        String name = q.str("screen_name");
        String problem = screenNameProblem(s, name, null);
        if (problem != null) throw ApiError.bad(problem);
        Store.User u = new Store.User();
        if (type.equals(EMAIL_TYPE)) {
            String email = q.str("email");
            if (!email.matches(EMAIL)) throw new ApiError(400, ApiError.INCORRECT_EMAIL, "The email address is not valid.");
            if (s.userByEmail(email) != null) {
                throw new ApiError(400, ApiError.ALREADY_REGISTERED, "This email address is already registered.");
            }
            problem = passwordProblem(q.opt("password"));
            if (problem != null) throw new ApiError(400, ApiError.INCORRECT_PASSWORD, problem);
            u.email = email;
            u.password = q.str("password");
        } else {
            String token = q.str("oauth_token");
            if (byOauth(s, type, token) != null) {
                throw new ApiError(400, ApiError.ALREADY_REGISTERED, "This account is already registered.");
            }
            u.oauth.put(type, token);
        }
        String code = q.opt("invitation_code");
        if (code != null && !code.isEmpty()) {
            Store.User inviter = findInviter(s, code);
            if (inviter == null) throw ApiError.bad("The invitation code is not valid.");
            u.invitedBy = inviter.id;
        }
        u.id = (int) s.nextId();
        u.screenName = name.trim();
        u.deviceId = q.opt("device_id");
        u.countryCode = q.opt("country_code");
        s.users.put(u.id, u);
        return loggedIn(s, u);
    }

    private static Object login(Store s, Req q) {
        String type = q.opt("type") == null ? EMAIL_TYPE : q.opt("type");
        Store.User u;
        if (type.equals(EMAIL_TYPE)) {
            String email = q.str("email");
            String password = q.str("password");
            u = s.userByEmail(email);
            if (u == null) throw new ApiError(400, ApiError.INCORRECT_EMAIL, "No account uses this email address.");
            if (!password.equals(u.password)) throw new ApiError(400, ApiError.INCORRECT_PASSWORD, "The password is not correct.");
        } else {
            u = byOauth(s, type, q.str("oauth_token"));
            if (u == null) throw ApiError.notFound("An account linked to this " + type + " login");
        }
        if (q.opt("device_id") != null) u.deviceId = q.opt("device_id");
        return loggedIn(s, u);
    }

    private static JsonObject loggedIn(Store s, Store.User u) {
        JsonObject data = new JsonObject();
        data.addProperty("code", 0);
        data.add("user", s.profile(u, u));
        data.addProperty("token", s.newToken(u));
        return Store.success(data);
    }

    private static Object putMyPage(Store s, Req q) {
        Store.User u = q.user();
        String name = q.opt("screen_name");
        if (name != null) {
            String problem = screenNameProblem(s, name, u);
            if (problem != null) throw ApiError.bad(problem);
            u.screenName = name.trim();
        }
        if (q.opt("profile") != null) u.profile = q.opt("profile");
        if (q.opt("country_code") != null) u.countryCode = q.opt("country_code");
        if (q.opt("gender") != null) u.gender = (int) q.num("gender", 3);
        if (q.opt("birthday") != null) u.birthday = q.opt("birthday");
        long pinned = q.num("pinned_post_id", 0);
        if (pinned > 0) {
            if (s.post(pinned).userId != u.id) throw ApiError.bad("Only your own sound can be pinned.");
            u.pinnedPostId = pinned;
        } else if (q.field("pinned_post_id") != null) {
            u.pinnedPostId = 0;
        }
        int pinnedList = (int) q.num("pinned_playlist_id", 0);
        if (pinnedList > 0) {
            if (s.playlist(pinnedList).userId != u.id) throw ApiError.bad("Only your own playlist can be pinned.");
            u.pinnedPlaylistId = pinnedList;
        } else if (q.field("pinned_playlist_id") != null) {
            u.pinnedPlaylistId = 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("code", 0);
        data.addProperty("screen_name", u.screenName);
        data.addProperty("profile", u.profile);
        data.addProperty("pic_url", s.fileUrl(u.picFile));
        data.addProperty("pic_url_large", s.fileUrl(u.picFile));
        data.addProperty("cover_url", s.fileUrl(u.coverFile));
        data.add("country", s.country(u.countryCode));
        return Store.success(data);
    }

    private static Object changeEmail(Store s, Req q) {
        Store.User u = q.user();
        String email = q.str("email");
        if (u.password != null && !q.str("password").equals(u.password)) {
            throw new ApiError(400, ApiError.INCORRECT_PASSWORD, "The password is not correct.");
        }
        String problem = emailProblem(s, email);
        if (problem != null) throw new ApiError(400, s.userByEmail(email) != null ? ApiError.ALREADY_REGISTERED : ApiError.INCORRECT_EMAIL, problem);
        u.email = email;
        if (u.password == null) u.password = q.str("password");
        return Store.success(message("Your email address was changed."));
    }

    private static Object link(Req q, String type) {
        Store.User u = q.user();
        u.oauth.put(type, q.str("oauth_token"));
        return Store.success(message("Linked."));
    }

    private static Object unlink(Req q, String type) {
        Store.User u = q.user();
        if (u.email == null && u.oauth.size() == 1 && u.oauth.containsKey(type)) {
            throw ApiError.bad("Register an email address before unlinking this login.");
        }
        if (u.oauth.remove(type) == null) throw ApiError.notFound("The " + type + " link");
        return null;
    }

    static Req.Part image(Req q) {
        Req.Part p = q.file("file");
        if (p == null || p.data.length == 0) throw ApiError.bad("file is required.");
        if (p.data.length > 10 * 1024 * 1024) throw new ApiError(413, 413, "The image is too large.");
        return p;
    }
}
