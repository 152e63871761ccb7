/*
 * Row model with a numeric id, distance and coordinates plus text fields; the constructor leaves
 * all field setting to JsonInject.inject on the given JSON.
 */
package com.lanbevo.patient.activity.hospital.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemHospitalPeriheryModel {
    public long id;

    public int distance;

    public String name;

    public String address;

    public String phone;

    public double latitude;

    public double longitude;

    public ListItemHospitalPeriheryModel(JSONObject source) {
        JsonInject.inject(this, source);
    }
}
