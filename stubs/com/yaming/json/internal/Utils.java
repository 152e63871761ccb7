/*
 * Stand-in for the maker's JSON binding library (com.yaming.json), which no registry serves:
 * converts a JSON value, a number or a string, to the type of a model's field.
 */
package com.yaming.json.internal;

public final class Utils {

    private Utils() {
    }

    public static String asString(Object value) {
        return String.valueOf(value);
    }

    public static int asInt(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(value.toString().trim());
    }

    public static long asLong(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
    }

    public static double asDouble(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
    }
}
