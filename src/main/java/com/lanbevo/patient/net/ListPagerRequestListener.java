/*
 * getStartPage gives the first page number; AnswerListener answers 0 for single-answer requests.
 */
package com.lanbevo.patient.net;

import org.json.JSONObject;

/**
 * 请求的回调: parseList takes what the answer holds, handleResult gets it on the main thread.
 */
public interface ListPagerRequestListener {
    Object parseList(JSONObject source);

    void handleResult(Object o);

    int getStartPage();
}
