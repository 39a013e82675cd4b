// Stand-in of Firebase Realtime Database for this build: path and key helpers.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Paths {
    private Paths() {
    }

    /** Firebase order of child keys: keys that are 32-bit integers first (numerically), then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a), y = asInt(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    static Integer asInt(String key) {
        if (key.isEmpty() || key.length() > 11 || (key.length() > 1 && key.startsWith("0"))) return null;
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String normalize(String path) {
        return String.join("/", segments(path));
    }

    /**
     * Splits on slashes and drops empty segments without rejecting the characters . # $ [ ] that
     * the real client refuses in paths with a DatabaseException.
     */
    static List<String> segments(String path) {
        List<String> out = new ArrayList<>();
        if (path == null) return out;
        for (String s : path.split("/")) if (!s.isEmpty()) out.add(s);
        return out;
    }

    static String child(String path, String child) {
        String c = normalize(child);
        if (path.isEmpty()) return c;
        return c.isEmpty() ? path : path + "/" + c;
    }

    static String parent(String path) {
        int i = path.lastIndexOf('/');
        return i < 0 ? "" : path.substring(0, i);
    }

    static String key(String path) {
        if (path.isEmpty()) return null;
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
