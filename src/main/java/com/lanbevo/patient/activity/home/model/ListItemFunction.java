/*
 * Home function entry, built either in code with a drawable id or from JSON through
 * JsonInject.inject; ActivityIntentUtils opens it by type and url.
 */
package com.lanbevo.patient.activity.home.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

/**
 * 首页功能: type "01" a web page at url, "02" a screen of the app whose code is url, "03" an
 * address to view.
 */
public class ListItemFunction {
    public String type;

    public String url;

    public String needVersion;

    /**
     * A non-zero value makes HospitalStyle1ItemAdapter show this drawable; 0 makes it load pic
     * instead.
     */
    public int intPic;

    public String pic;

    public String name;

    public String color;

    public String desc;

    public ListItemFunction(int intPic, String name, String type, String url) {
        this.intPic = intPic;
        this.name = name;
        this.type = type;
        this.url = url;
    }

    public ListItemFunction(JSONObject source) {
        JsonInject.inject(this, source);
    }
}
