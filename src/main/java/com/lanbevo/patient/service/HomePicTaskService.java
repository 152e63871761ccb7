package com.lanbevo.patient.service;

import android.content.Context;

/**
 * 首页图片更新
 */
public class HomePicTaskService {

    public static void start(Context context) {
    }
}
