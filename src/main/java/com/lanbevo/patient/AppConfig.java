package com.lanbevo.patient;

public class AppConfig {
    public static final String FUNCTION_FILE = "function.json";
    public static final String CUSTOM_FUNCTION_FILE = "custom_function.json";
    public static final String STYLE_FILE = "style.txt";
}
