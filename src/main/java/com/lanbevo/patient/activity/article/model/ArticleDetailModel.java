/*
 * Article detail holder whose constructor only passes itself and the JSON object to
 * JsonInject.inject, with no defaults or checks of its own.
 */
package com.lanbevo.patient.activity.article.model;

import com.yaming.json.JsonInject;

import org.json.JSONObject;

public class ArticleDetailModel {
    public String bigPhoto;

    public String title;

    public String date;

    public String content;

    public String sourceUrl;

    public String source;

    public ArticleDetailModel(JSONObject source) {
        JsonInject.inject(this, source);
    }
}
