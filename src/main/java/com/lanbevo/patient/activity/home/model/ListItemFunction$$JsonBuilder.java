/*
 * Copies eight keys of a JSON object into a ListItemFunction, mapping snake_case keys to camelCase
 * fields such as need_version to needVersion and int_pic to intPic. int_pic is read as an int and
 * the rest as strings. A key the finder returns null for is skipped, so the target keeps its
 * earlier value rather than being cleared.
 */
package com.lanbevo.patient.activity.home.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemFunction$$JsonBuilder {
  public static void inject(JsonInject.Finder finder, final ListItemFunction target, JSONObject source) {
    Object temp = null;
    temp = finder.find(source, "type");
    if (temp != null) {
      target.type = Utils.asString(temp);
    }
    temp = finder.find(source, "url");
    if (temp != null) {
      target.url = Utils.asString(temp);
    }
    temp = finder.find(source, "need_version");
    if (temp != null) {
      target.needVersion = Utils.asString(temp);
    }
    temp = finder.find(source, "int_pic");
    if (temp != null) {
      target.intPic = Utils.asInt(temp);
    }
    temp = finder.find(source, "pic");
    if (temp != null) {
      target.pic = Utils.asString(temp);
    }
    temp = finder.find(source, "name");
    if (temp != null) {
      target.name = Utils.asString(temp);
    }
    temp = finder.find(source, "color");
    if (temp != null) {
      target.color = Utils.asString(temp);
    }
    temp = finder.find(source, "desc");
    if (temp != null) {
      target.desc = Utils.asString(temp);
    }
  }
}
