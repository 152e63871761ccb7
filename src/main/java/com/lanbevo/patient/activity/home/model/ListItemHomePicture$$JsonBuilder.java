/*
 * Copies id, title, imgurl and res_id from a JSON object into a ListItemHomePicture, with the
 * renames id to pictureId and imgurl to imageUrl. A key the finder returns null for leaves its
 * field as it was.
 */
package com.lanbevo.patient.activity.home.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemHomePicture$$JsonBuilder {
  public static void inject(JsonInject.Finder finder, final ListItemHomePicture target, JSONObject source) {
    Object temp = null;
    temp = finder.find(source, "id");
    if (temp != null) {
      target.pictureId = Utils.asString(temp);
    }
    temp = finder.find(source, "title");
    if (temp != null) {
      target.title = Utils.asString(temp);
    }
    temp = finder.find(source, "imgurl");
    if (temp != null) {
      target.imageUrl = Utils.asString(temp);
    }
    temp = finder.find(source, "res_id");
    if (temp != null) {
      target.resId = Utils.asInt(temp);
    }
  }
}
