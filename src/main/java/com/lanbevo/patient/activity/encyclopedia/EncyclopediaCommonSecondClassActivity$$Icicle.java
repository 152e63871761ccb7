/*
 * Saves and restores id, type, relationId and name of EncyclopediaCommonSecondClassActivity in a
 * Bundle, under keys built from BASE_KEY plus a name, so restoreInstanceState must use the same
 * strings saveInstanceState writes.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.os.Bundle;

public final class EncyclopediaCommonSecondClassActivity$$Icicle {

    private EncyclopediaCommonSecondClassActivity$$Icicle() {
    }

    private static final String BASE_KEY = "com.lanbevo.patient.activity.encyclopedia.EncyclopediaCommonSecondClassActivity$$Icicle.";

    public static void saveInstanceState(EncyclopediaCommonSecondClassActivity target, Bundle state) {
        state.putLong(BASE_KEY + "id", target.id);
        state.putInt(BASE_KEY + "type", target.type);
        // The key relation_id differs from the field name relationId, so renaming the key on one
        // side only would make restore read 0.
        state.putLong(BASE_KEY + "relation_id", target.relationId);
        state.putString(BASE_KEY + "name", target.name);
    }

    public static void restoreInstanceState(EncyclopediaCommonSecondClassActivity target, Bundle state) {
        if (state == null) {
            return;
        }
        target.id = state.getLong(BASE_KEY + "id");
        target.type = state.getInt(BASE_KEY + "type");
        target.relationId = state.getLong(BASE_KEY + "relation_id");
        target.name = state.getString(BASE_KEY + "name");
    }
}
