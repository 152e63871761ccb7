/*
 * Keeps the login flag, auto-login flag and user name in the application's private "user_config"
 * SharedPreferences. Every call opens the preferences anew and writes with commit, which returns
 * only after the write is done.
 */
package com.lanbevo.patient.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanbevo.patient.AppContext;

/**
 * 登录用户
 */
public class UserUtils {

    private static SharedPreferences preferences() {
        return AppContext.getInstance().getSharedPreferences("user_config", Context.MODE_PRIVATE);
    }

    public static boolean isLogin() {
        return preferences().getBoolean("is_login", false);
    }

    public static void setLogin(boolean login) {
        preferences().edit().putBoolean("is_login", login).commit();
    }

    public static void setAutoLogin(boolean autoLogin) {
        preferences().edit().putBoolean("auto_login", autoLogin).commit();
    }

    public static String getUserName() {
        return preferences().getString("user_name", "");
    }

    public static void setUserName(String name) {
        preferences().edit().putString("user_name", name).commit();
    }

    public static void clearUser() {
        // Removes every key in the file, including auto_login and user_name, so isLogin then
        // returns false.
        preferences().edit().clear().commit();
    }
}
