/*
 * Saves and restores six fields of EncyclopediaCommonFirstClassActivity in a Bundle. Each key is
 * BASE_KEY plus the field name, which keeps the entries apart from other keys in the same Bundle,
 * and restoreInstanceState reads exactly the keys saveInstanceState writes.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.os.Bundle;

public final class EncyclopediaCommonFirstClassActivity$$Icicle {

    private EncyclopediaCommonFirstClassActivity$$Icicle() {
    }

    private static final String BASE_KEY = "com.lanbevo.patient.activity.encyclopedia.EncyclopediaCommonFirstClassActivity$$Icicle.";

    public static void saveInstanceState(EncyclopediaCommonFirstClassActivity target, Bundle state) {
        state.putLong(BASE_KEY + "id", target.id);
        state.putString(BASE_KEY + "title", target.title);
        state.putInt(BASE_KEY + "month", target.month);
        state.putInt(BASE_KEY + "day", target.day);
        state.putInt(BASE_KEY + "type", target.type);
        state.putInt(BASE_KEY + "year", target.year);
    }

    public static void restoreInstanceState(EncyclopediaCommonFirstClassActivity target, Bundle state) {
        // A null bundle leaves every field unchanged. A bundle lacking a key yields 0 for the
        // numeric fields and null for title, following Bundle's getters.
        if (state == null) {
            return;
        }
        target.id = state.getLong(BASE_KEY + "id");
        target.title = state.getString(BASE_KEY + "title");
        target.month = state.getInt(BASE_KEY + "month");
        target.day = state.getInt(BASE_KEY + "day");
        target.type = state.getInt(BASE_KEY + "type");
        target.year = state.getInt(BASE_KEY + "year");
    }
}
