/*
 * Plain row model whose constructor hands itself and the JSON object to JsonInject.inject and adds
 * no defaults or checks.
 */
package com.lanbevo.patient.activity.encyclopedia.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemVaccine {
    public String date;

    public String lastLogin;

    public String name;

    public long id;

    public String date1;

    public ListItemVaccine(JSONObject source) {
        JsonInject.inject(this, source);
    }
}
