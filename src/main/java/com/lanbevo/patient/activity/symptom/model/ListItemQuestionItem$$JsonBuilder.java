/*
 * Copies content, seq and id from a JSON object into a ListItemQuestionItem, reading seq as an int
 * and id as a long. A key the finder returns null for leaves its field unchanged.
 */
package com.lanbevo.patient.activity.symptom.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemQuestionItem$$JsonBuilder {
  public static void inject(JsonInject.Finder finder, final ListItemQuestionItem target, JSONObject source) {
    Object temp = null;
    temp = finder.find(source, "content");
    if (temp != null) {
      target.content = Utils.asString(temp);
    }
    temp = finder.find(source, "seq");
    if (temp != null) {
      target.seq = Utils.asInt(temp);
    }
    temp = finder.find(source, "id");
    if (temp != null) {
      target.id = Utils.asLong(temp);
    }
  }
}
