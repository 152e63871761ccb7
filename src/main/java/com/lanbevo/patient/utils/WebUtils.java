/*
 * Holds one shared string key for other classes to use.
 */
package com.lanbevo.patient.utils;

public class WebUtils {
    public static final String KEY_BASE_URL = "base_url";
}
