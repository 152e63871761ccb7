/*
 * Holds one pager picture, with an id, a title, an image URL and a drawable resource id, filled
 * from JSON through JsonInject or left empty.
 */
package com.lanbevo.patient.activity.home.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemHomePicture {
    public String pictureId;

    public String title;

    public String imageUrl;

    public int resId;

    public ListItemHomePicture(JSONObject source) {
        JsonInject.inject(this, source);
    }

    public ListItemHomePicture() {
    }
}
