// Stand-in of the app's API server for this build: maps a method and a path pattern to a handler.
package apiserver;

import java.util.ArrayList;
import java.util.List;

/** Patterns are relative paths such as {@code posts/{post_id}/comments}; literal segments win over variables. */
final class Router {
    interface Handler {
        Object handle(Req r);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        int literals() {
            int n = 0;
            for (String s : segments) if (!s.startsWith("{")) n++;
            return n;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String pattern, Handler h) { routes.add(new Route("GET", pattern, h)); }
    void post(String pattern, Handler h) { routes.add(new Route("POST", pattern, h)); }
    void put(String pattern, Handler h) { routes.add(new Route("PUT", pattern, h)); }
    void delete(String pattern, Handler h) { routes.add(new Route("DELETE", pattern, h)); }

    /** Finds the route for the request, fills its path variables, and runs it; no route is the API's 404. */
    Object dispatch(Req r) {
        String[] parts = r.path.split("/");
        Route best = null;
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!matches(route.segments, parts)) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            if (best == null || route.literals() > best.literals()) best = route;
        }
        if (best == null) {
            if (pathKnown) throw new ApiError(405, 405, "Method " + r.method + " is not allowed here.");
            throw ApiError.notFound("/" + r.path);
        }
        for (int i = 0; i < parts.length; i++) {
            String s = best.segments[i];
            if (s.startsWith("{")) r.vars.put(s.substring(1, s.length() - 1), parts[i]);
        }
        return best.handler.handle(r);
    }

    private static boolean matches(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) return false;
        for (int i = 0; i < parts.length; i++) {
            if (!pattern[i].startsWith("{") && !pattern[i].equals(parts[i])) return false;
        }
        return true;
    }
}
