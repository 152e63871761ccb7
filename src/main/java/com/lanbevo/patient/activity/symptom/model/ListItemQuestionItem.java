/*
 * Row model with text, a sequence number and an id, which the constructor hands to
 * JsonInject.inject.
 */
package com.lanbevo.patient.activity.symptom.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ListItemQuestionItem {
    public String content;

    public int seq;

    public long id;

    public ListItemQuestionItem(JSONObject source) {
        JsonInject.inject(this, source);
    }
}
