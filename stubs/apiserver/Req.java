// Stand-in of the app's API server for this build: one request, with its body, query, path variables and caller.
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Req {
    /** One part of a multipart body. */
    static final class Part {
        String name;
        String filename;
        String contentType;
        byte[] data;

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    final String method;
    final String path;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> vars = new HashMap<>();
    final byte[] body;
    final String contentType;
    final String token;
    final Store store;
    private JsonObject json;
    private Map<String, Part> parts;

    Req(Store store, String method, String path, String rawQuery, byte[] body, String contentType, String authorization) {
        this.store = store;
        this.method = method;
        this.path = path;
        this.body = body;
        this.contentType = contentType == null ? "" : contentType;
        this.token = authorization == null ? null
                : authorization.replaceFirst("(?i)^(token|bearer)\\s+", "").trim();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(decode(k), decode(v));
            }
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    // ---- caller ----

    /** The signed-in caller, or null when the request carries no valid token. */
    Store.User viewer() {
        return store.userByToken(token);
    }

    /** The signed-in caller; without a valid token the API answers 401. */
    Store.User user() {
        Store.User u = viewer();
        if (u == null) throw new ApiError(401, 401, "Your session has expired. Please log in again.");
        return u;
    }

    // ---- path and query ----

    String var(String name) {
        return vars.get(name);
    }

    int varInt(String name) {
        return (int) varLong(name);
    }

    long varLong(String name) {
        try {
            return Long.parseLong(vars.get(name));
        } catch (NumberFormatException e) {
            throw ApiError.notFound(name + " " + vars.get(name));
        }
    }

    String q(String name) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? null : v;
    }

    int qInt(String name, int def) {
        String v = q(name);
        if (v == null) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw ApiError.bad(name + " must be a number.");
        }
    }

    long qLong(String name, long def) {
        String v = q(name);
        if (v == null) return def;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw ApiError.bad(name + " must be a number.");
        }
    }

    // ---- JSON body ----

    JsonObject json() {
        if (json == null) {
            json = new JsonObject();
            if (body.length > 0 && !contentType.startsWith("multipart/")) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) json = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw ApiError.bad("The request body is not valid JSON.");
                }
            }
        }
        return json;
    }

    /** A field of the JSON body (or a text part of a multipart body), else the query parameter, or null. */
    String opt(String name) {
        Part p = parts().get(name);
        if (p != null && p.filename == null) return p.text();
        JsonElement e = json().get(name);
        if (e == null || e.isJsonNull()) return q(name);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A required field; a missing or empty one is the API's 400. */
    String str(String name) {
        String v = opt(name);
        if (v == null || v.trim().isEmpty()) throw ApiError.bad(name + " is required.");
        return v;
    }

    long num(String name, long def) {
        String v = opt(name);
        if (v == null || v.isEmpty()) return def;
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw ApiError.bad(name + " must be a number.");
        }
    }

    boolean bool(String name, boolean def) {
        String v = opt(name);
        if (v == null || v.isEmpty()) return def;
        return v.equals("true") || v.equals("1");
    }

    JsonElement field(String name) {
        return json().get(name);
    }

    // ---- multipart body ----

    Map<String, Part> parts() {
        if (parts == null) {
            parts = new LinkedHashMap<>();
            int b = contentType.indexOf("boundary=");
            if (contentType.startsWith("multipart/") && b >= 0) parse(contentType.substring(b + 9).replace("\"", ""));
        }
        return parts;
    }

    /** The uploaded file parts, in order. */
    Part file(String... names) {
        for (String n : names) {
            Part p = parts().get(n);
            if (p != null && p.filename != null) return p;
        }
        for (Part p : parts().values()) if (p.filename != null) return p;
        return null;
    }

    private void parse(String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            Part part = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = param(line, "name");
                    part.filename = param(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            part.data = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            if (part.name != null) parts.put(part.name, part);
            pos = next;
        }
    }

    private static String param(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) return p.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
