/*
 * Stand-in for the maker's JSON binding library (com.yaming.json), which no registry serves.
 * It finds the generated <class>$$JsonBuilder of the target and lets it copy the JSON values.
 */
package com.yaming.json;

import org.json.JSONObject;

public final class JsonInject {

    /** Looks up one key of a JSON object; null when the key is missing or JSON null. */
    public interface Finder {
        Object find(JSONObject source, String key);
    }

    private static final Finder FINDER = new Finder() {
        @Override
        public Object find(JSONObject source, String key) {
            Object value = source.opt(key);
            return value == JSONObject.NULL ? null : value;
        }
    };

    private JsonInject() {
    }

    public static void inject(Object target, JSONObject source) {
        Class<?> type = target.getClass();
        try {
            Class<?> builder = Class.forName(type.getName() + "$$JsonBuilder", true, type.getClassLoader());
            builder.getMethod("inject", Finder.class, type, JSONObject.class).invoke(null, FINDER, target, source);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to inject JSON into " + type.getName(), e);
        }
    }
}
