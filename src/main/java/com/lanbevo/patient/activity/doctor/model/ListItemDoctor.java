/*
 * Doctor row model; its constructor passes itself and the JSON object to JsonInject.inject and
 * does nothing else.
 */
package com.lanbevo.patient.activity.doctor.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemDoctor {
    public long id;

    public String position;

    public String name;

    public String specialSkill;

    public String photo;

    public ListItemDoctor(JSONObject source) {
        JsonInject.inject(this, source);
    }
}
