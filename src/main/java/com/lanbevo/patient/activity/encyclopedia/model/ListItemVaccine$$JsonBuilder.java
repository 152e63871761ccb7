/*
 * Fills a ListItemVaccine from a JSONObject. Each of five keys is looked up through the finder
 * and, when found, converted by Utils and stored in the matching field. A key whose lookup gives
 * null leaves that field as it was.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemVaccine$$JsonBuilder {

    public static void inject(JsonInject.Finder finder, ListItemVaccine target, JSONObject source) {

        Object object;

        object = finder.find(source, "date");
        if (null != object) {
            target.date = Utils.asString(object);
        }
        object = finder.find(source, "last_login");
        if (null != object) {
            target.lastLogin = Utils.asString(object);
        }
        object = finder.find(source, "name");
        if (null != object) {
            target.name = Utils.asString(object);
        }
        object = finder.find(source, "id");
        if (null != object) {
            // Only id is converted as a long; the other four keys are read as strings.
            target.id = Utils.asLong(object);
        }
        object = finder.find(source, "date1");
        if (null != object) {
            target.date1 = Utils.asString(object);
        }

    }

}
