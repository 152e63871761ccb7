/*
 * Intent extra keys shared by screens that pass a page title and a login requirement.
 */
package com.lanbevo.patient;

public class Config {
    public static final String PAGER_TITLE = "pager_title";
    public static final String NEED_ISLOGIN = "need_islogin";
}
