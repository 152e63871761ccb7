/*
 * Holds three strings; the constructor does no work beyond handing itself and the JSON object to
 * JsonInject.inject.
 */
package com.lanbevo.patient.activity.home.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class PGMethodModel {
    public String callback;

    public String method;

    public String plugin;

    public PGMethodModel(JSONObject source) {
        JsonInject.inject(this, source);
    }
}
