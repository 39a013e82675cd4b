// Stand-in of Firebase Realtime Database for this build: conversion between objects and the stored tree.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The tree holds only TreeMap (Firebase key order), String, Long, Double and Boolean. */
final class Values {
    private static final Gson GSON = new Gson();

    private Values() {
    }

    static Object fromObject(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.0E15 ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        // Characters are stored as one-letter strings here, while the real client refuses them;
        // enums are stored by toString, which gives the constant's name only when toString is not
        // overridden.
        if (value instanceof Character || value instanceof Enum) return value.toString();
        if (value instanceof Map) {
            Map<String, Object> out = new TreeMap<>(Paths.KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = fromObject(e.getValue());
                // Non-string keys are turned into strings with String.valueOf here, where the real
                // client rejects maps with non-string keys.
                if (v != null) out.put(String.valueOf(e.getKey()), v);
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof Collection) return fromList(new ArrayList<>((Collection<?>) value));
        // Arrays are stored like lists here, e.g. {a, b} as keys 0 and 1, while the real client
        // refuses arrays.
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) list.add(Array.get(value, i));
            return fromList(list);
        }
        // Gson reads an object's fields, private ones too, whereas the real client maps public
        // getters and public fields; the same holds when toClass reads a model class back.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromList(List<?> list) {
        Map<String, Object> out = new TreeMap<>(Paths.KEY_ORDER);
        for (int i = 0; i < list.size(); i++) {
            Object v = fromObject(list.get(i));
            if (v != null) out.put(String.valueOf(i), v);
        }
        return out.isEmpty() ? null : out;
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonPrimitive()) {
            JsonPrimitive p = json.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isNumber()) return fromObject(p.getAsDouble());
            return p.getAsString();
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) list.add(fromJson(e));
            return fromList(list);
        }
        Map<String, Object> out = new TreeMap<>(Paths.KEY_ORDER);
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
            Object v = fromJson(e.getValue());
            if (v != null) out.put(e.getKey(), v);
        }
        return out.isEmpty() ? null : out;
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> out = new TreeMap<>(Paths.KEY_ORDER);
        for (Map.Entry<String, Object> e : ((Map<String, Object>) node).entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> children(Object node) {
        Map<String, Object> out = new TreeMap<>(Paths.KEY_ORDER);
        if (node instanceof Map) out.putAll((Map<String, Object>) node);
        return out;
    }

    static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The plain Java form the client returns from getValue(): maps, or lists where the keys are 0..n-1. */
    @SuppressWarnings("unchecked")
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = (Map<String, Object>) node;
        boolean isList = true;
        int i = 0;
        // Only keys exactly 0..n-1 give a list, so keys 0 and 2 stay a map, while the real client
        // also turns such mostly-filled integer keys into a list with null in the gaps.
        for (String key : map.keySet()) if (!String.valueOf(i++).equals(key)) isList = false;
        if (isList) {
            List<Object> list = new ArrayList<>();
            for (Object v : map.values()) list.add(toPlain(v));
            return list;
        }
        Map<String, Object> out = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) out.put(e.getKey(), toPlain(e.getValue()));
        return out;
    }

    static JsonElement toJson(Object node) {
        Object plain = toPlain(node);
        return plainToJson(plain);
    }

    private static JsonElement plainToJson(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) v) a.add(plainToJson(o));
            return a;
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), plainToJson(e.getValue()));
        return o;
    }

    /** Maps a stored value onto the class the caller asks for (boxed numbers, String, Map, List or a model class). */
    @SuppressWarnings("unchecked")
    static <T> T toClass(Object node, Class<T> type) {
        if (node == null) return null;
        if (type == Object.class) return (T) toPlain(node);
        if (type == String.class) {
            if (node instanceof String) return (T) node;
            throw new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to String");
        }
        if (type == Boolean.class || type == boolean.class) {
            if (node instanceof Boolean) return (T) node;
            throw new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to boolean");
        }
        if (Number.class.isAssignableFrom(type) || type.isPrimitive()) {
            if (!(node instanceof Number)) {
                throw new DatabaseException("Failed to convert value of type " + node.getClass().getName() + " to " + type.getSimpleName());
            }
            Number n = (Number) node;
            if (type == Integer.class || type == int.class) return (T) Integer.valueOf(n.intValue());
            if (type == Long.class || type == long.class) return (T) Long.valueOf(n.longValue());
            if (type == Double.class || type == double.class) return (T) Double.valueOf(n.doubleValue());
            if (type == Float.class || type == float.class) return (T) Float.valueOf(n.floatValue());
            if (type == Short.class || type == short.class) return (T) Short.valueOf(n.shortValue());
            return (T) n;
        }
        if (Map.class.isAssignableFrom(type) || List.class.isAssignableFrom(type)) return (T) toPlain(node);
        try {
            return GSON.fromJson(toJson(node), type);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value to " + type.getName() + ": " + e.getMessage());
        }
    }
}
