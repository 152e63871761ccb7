/*
 * Copies seven keys of a JSON object into a ListItemHospitalPeriheryModel, converting each to its
 * field's type. id is read as a long, distance as an int, latitude and longitude as doubles, and
 * name, address and phone as strings. A key the finder returns null for is skipped, so that field
 * keeps its previous value instead of being overwritten.
 */
package com.lanbevo.patient.activity.hospital.model;

import com.yaming.json.JsonInject;
import com.yaming.json.internal.Utils;

import org.json.JSONObject;

public class ListItemHospitalPeriheryModel$$JsonBuilder {
  public static void inject(JsonInject.Finder finder, final ListItemHospitalPeriheryModel target, JSONObject source) {
    Object temp = null;
    temp = finder.find(source, "id");
    if (temp != null) {
      target.id = Utils.asLong(temp);
    }
    temp = finder.find(source, "distance");
    if (temp != null) {
      target.distance = Utils.asInt(temp);
    }
    temp = finder.find(source, "name");
    if (temp != null) {
      target.name = Utils.asString(temp);
    }
    temp = finder.find(source, "address");
    if (temp != null) {
      target.address = Utils.asString(temp);
    }
    temp = finder.find(source, "phone");
    if (temp != null) {
      target.phone = Utils.asString(temp);
    }
    temp = finder.find(source, "latitude");
    if (temp != null) {
      target.latitude = Utils.asDouble(temp);
    }
    temp = finder.find(source, "longitude");
    if (temp != null) {
      target.longitude = Utils.asDouble(temp);
    }
  }
}
