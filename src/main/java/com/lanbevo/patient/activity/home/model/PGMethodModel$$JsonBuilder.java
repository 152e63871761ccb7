/*
 * Copies the string keys callback, method and plugin from a JSON object into the PGMethodModel
 * fields of the same names. A key the finder returns null for is skipped, and its field keeps its
 * value.
 */
package com.lanbevo.patient.activity.home.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class PGMethodModel$$JsonBuilder {
  public static void inject(JsonInject.Finder finder, final PGMethodModel target, JSONObject source) {
    Object temp = null;
    temp = finder.find(source, "callback");
    if (temp != null) {
      target.callback = Utils.asString(temp);
    }
    temp = finder.find(source, "method");
    if (temp != null) {
      target.method = Utils.asString(temp);
    }
    temp = finder.find(source, "plugin");
    if (temp != null) {
      target.plugin = Utils.asString(temp);
    }
  }
}
