/*
 * Fills a list from a JSON array by reflection, calling the target class's public (JSONObject)
 * constructor once per object element.
 */
package com.lanbevo.patient.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

public class ParseUtils {

    /** Adds one item per JSON object of the array, built by the class's (JSONObject) constructor. */
    public static void parseList(ArrayList list, JSONArray array, Class clazz) {
        try {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // optJSONObject gives null for entries that are not objects, so numbers, strings
                // and nulls are skipped rather than failing.
                if (item != null) {
                    list.add(clazz.getConstructor(JSONObject.class).newInstance(item));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " has no (JSONObject) constructor", e);
        }
    }
}
