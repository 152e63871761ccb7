package com.lanbevo.patient.activity.article.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

/**
 * Class providing binding of JSON objects into {@link com.lanbevo.patient.activity.article.model.ArticleDetailModel} classes.
 */
public class ArticleDetailModel$$JsonBuilder {

    /**
     * Bind a JSON object to an instance of an object.
     *
     * @param finder the object graph selector used to find objects
     * @param target the target object
     * @param source the JSON object
     */
    public static void inject(JsonInject.Finder finder, ArticleDetailModel target, JSONObject source) {
        // A key the finder returns null for leaves its field untouched, so values set before
        // inject survive a partial object.
        Object view;
        view = finder.find(source, "big_photo");
        if (view != null) {
            target.bigPhoto = Utils.asString(view);
        }
        view = finder.find(source, "title");
        if (view != null) {
            target.title = Utils.asString(view);
        }
        view = finder.find(source, "date");
        if (view != null) {
            target.date = Utils.asString(view);
        }
        view = finder.find(source, "content");
        if (view != null) {
            target.content = Utils.asString(view);
        }
        // JSON keys must match these literals exactly, including case and underscores; an
        // unmatched key simply leaves the field unset.
        view = finder.find(source, "sourceUrl");
        if (view != null) {
            target.sourceUrl = Utils.asString(view);
        }
        view = finder.find(source, "source");
        if (view != null) {
            target.source = Utils.asString(view);
        }
    }
}
