/*
 * Fetches the hospital's home functions and style, saves both through FunctionUtils, then makes
 * AppContext reload its list.
 */
package com.lanbevo.patient.service;

import android.content.Context;

import com.lanbevo.patient.AppConfig;
import com.lanbevo.patient.AppContext;
import com.lanbevo.patient.net.AnswerListener;
import com.lanbevo.patient.utils.FunctionUtils;
import com.yaming.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

/**
 * 首页功能列表和样式更新
 */
public class HomeItemService {

    public static void start(Context context) {
        // API "LB002" answers the hospital's home functions and style; they are saved for the
        // home screen that opens next.
        AppContextHttpPageRequest request = new AppContextHttpPageRequest(context, new AnswerListener() {
            @Override
            public void handleResult(Object o) {
                JSONObject home = (JSONObject) o;
                // If the answer has no functions array, optJSONArray gives null and toString
                // throws before either value is saved.
                FunctionUtils.saveFunctions(home.optJSONArray("functions").toString());
                FunctionUtils.saveStyle(home.optString("style"));
                // Runs after both saves; screens holding the old list keep it until they call
                // getFunctionList again.
                AppContext.getInstance().reloadFunctions();
            }
        });
        request.setApiName("LB002");
        request.addParam("hospital_code", AppConfig.HOSPITAL_CODE);
        request.send();
    }
}
