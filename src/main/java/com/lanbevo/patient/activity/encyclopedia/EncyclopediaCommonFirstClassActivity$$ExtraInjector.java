package com.lanbevo.patient.activity.encyclopedia;

import com.f2prateek.dart.Dart;

/**
 * Class providing binding of intent extras to {@link com.lanbevo.patient.activity.encyclopedia.EncyclopediaCommonFirstClassActivity} classes.
 */
public class EncyclopediaCommonFirstClassActivity$$ExtraInjector {

    /**
     * Inject annotated fields in the specified {@link EncyclopediaCommonFirstClassActivity} target.
     *
     * @param finder the finder used to inject extras.
     * @param target the activity instance containing the fields to inject.
     * @param source the object used as a source for the extras.
     */
    public static void inject(Dart.Finder finder, EncyclopediaCommonFirstClassActivity target, Object source) {
        // Extras are cast straight to boxed types, so an extra stored with another type, such as
        // an int for "id", throws ClassCastException. Only "type" is required; other missing
        // extras keep their field values.
        Object value;
        value = finder.getExtra(source, "id");
        if (value != null) {
            target.id = (Long) value;
        }
        value = finder.getExtra(source, "type");
        if (value != null) {
            target.type = (Integer) value;
        } else {
            // Throwing here stops injection, so "year", "title", "month" and "day" are never read,
            // though "id" was already set.
            throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
        }
        value = finder.getExtra(source, "year");
        if (value != null) {
            target.year = (Integer) value;
        }
        value = finder.getExtra(source, "title");
        if (value != null) {
            target.title = (String) value;
        }
        value = finder.getExtra(source, "month");
        if (value != null) {
            target.month = (Integer) value;
        }
        value = finder.getExtra(source, "day");
        if (value != null) {
            target.day = (Integer) value;
        }
    }
}
