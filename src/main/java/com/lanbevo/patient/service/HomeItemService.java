package com.lanbevo.patient.service;

import android.content.Context;

/**
 * 首页功能列表和样式更新
 */
public class HomeItemService {

    public static void start(Context context) {
    }
}
