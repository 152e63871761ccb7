package com.lanbevo.patient.utils;

import android.app.Activity;

/**
 * 版本更新
 */
public class UpdateUitl {

    public static void checkUpdate(Activity activity, boolean tellWhenLatest) {
    }
}
