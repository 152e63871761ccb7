/*
 * Runs HeaderPiclTask once for the configured hospital code, passing the given context as both
 * constructor arguments.
 */
package com.lanbevo.patient.service;

import android.content.Context;

import com.lanbevo.patient.AppConfig;
import com.lanbevo.patient.activity.home.task.HeaderPiclTask;

/**
 * 首页图片更新
 */
public class HomePicTaskService {

    public static void start(Context context) {
        new HeaderPiclTask(context, context).setHospitalCode(AppConfig.HOSPITAL_CODE).execute();
    }
}
