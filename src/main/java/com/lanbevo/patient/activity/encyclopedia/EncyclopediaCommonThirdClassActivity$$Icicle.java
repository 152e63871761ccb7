/*
 * Saves and restores type, id and name of EncyclopediaCommonThirdClassActivity in a Bundle, under
 * keys prefixed with BASE_KEY so they stay apart from other entries.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.os.Bundle;

public final class EncyclopediaCommonThirdClassActivity$$Icicle {

    private EncyclopediaCommonThirdClassActivity$$Icicle() {
    }

    private static final String BASE_KEY = "com.lanbevo.patient.activity.encyclopedia.EncyclopediaCommonThirdClassActivity$$Icicle.";

    public static void saveInstanceState(EncyclopediaCommonThirdClassActivity target, Bundle state) {
        state.putInt(BASE_KEY + "type", target.type);
        state.putLong(BASE_KEY + "id", target.id);
        state.putString(BASE_KEY + "name", target.name);
    }

    public static void restoreInstanceState(EncyclopediaCommonThirdClassActivity target, Bundle state) {
        // With a null bundle the fields keep their current values, and missing keys yield 0 for
        // type and id and null for name.
        if (state == null) {
            return;
        }
        target.type = state.getInt(BASE_KEY + "type");
        target.id = state.getLong(BASE_KEY + "id");
        target.name = state.getString(BASE_KEY + "name");
    }
}
