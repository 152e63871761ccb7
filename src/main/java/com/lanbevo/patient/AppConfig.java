/*
 * Constants used across the app: three data file names, and the hospital code that HomeItemService
 * and HomePicTaskService send with their requests.
 */
package com.lanbevo.patient;

public class AppConfig {
    public static final String FUNCTION_FILE = "function.json";
    public static final String CUSTOM_FUNCTION_FILE = "custom_function.json";
    public static final String STYLE_FILE = "style.txt";
    /** 医院代码 (the hospital server's key for this hospital) */
    public static final String HOSPITAL_CODE = "H001";
}
