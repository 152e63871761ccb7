package com.lanbevo.patient.activity.doctor.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

/**
 * Class providing binding of JSON objects into {@link com.lanbevo.patient.activity.doctor.model.ListItemDoctor} classes.
 */
public class ListItemDoctor$$JsonBuilder {

    /**
     * Bind a JSON object to an instance of an object.
     *
     * @param finder the object graph selector used to find objects
     * @param target the target object
     * @param source the JSON object
     */
    public static void inject(JsonInject.Finder finder, ListItemDoctor target, JSONObject source) {
        Object view;
        view = finder.find(source, "id");
        if (view != null) {
            // "id" is read as a long; if the key is absent, the field keeps its previous value.
            target.id = Utils.asLong(view);
        }
        view = finder.find(source, "position");
        if (view != null) {
            target.position = Utils.asString(view);
        }
        view = finder.find(source, "name");
        if (view != null) {
            target.name = Utils.asString(view);
        }
        // The JSON key "especial_skill" differs from the field name; renaming either side leaves
        // specialSkill unset without an error.
        view = finder.find(source, "especial_skill");
        if (view != null) {
            target.specialSkill = Utils.asString(view);
        }
        view = finder.find(source, "photo");
        if (view != null) {
            target.photo = Utils.asString(view);
        }
    }
}
