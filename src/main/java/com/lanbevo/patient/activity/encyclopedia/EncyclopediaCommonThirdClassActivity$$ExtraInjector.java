package com.lanbevo.patient.activity.encyclopedia;

import com.f2prateek.dart.Dart;

/**
 * Class providing binding of intent extras to {@link com.lanbevo.patient.activity.encyclopedia.EncyclopediaCommonThirdClassActivity} classes.
 */
public class EncyclopediaCommonThirdClassActivity$$ExtraInjector {

    /**
     * Inject annotated fields in the specified {@link EncyclopediaCommonThirdClassActivity} target.
     *
     * @param finder the finder used to inject extras.
     * @param target the activity instance containing the fields to inject.
     * @param source the object used as a source for the extras.
     */
    public static void inject(Dart.Finder finder, EncyclopediaCommonThirdClassActivity target, Object source) {
        Object value;
        // "type" is required and checked first, so when it is missing the exception is thrown
        // before "id" or "name" are read.
        value = finder.getExtra(source, "type");
        if (value != null) {
            target.type = (Integer) value;
        } else {
            throw new IllegalStateException("Required extra with key 'type' for field 'type' was not found. If this extra is optional add '@Optional' annotation.");
        }
        value = finder.getExtra(source, "id");
        if (value != null) {
            // The extra must be stored as a long; an int value makes this cast throw
            // ClassCastException.
            target.id = (Long) value;
        }
        value = finder.getExtra(source, "name");
        if (value != null) {
            target.name = (String) value;
        }
    }
}
