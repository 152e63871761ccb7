/*
 * Pass-through listener: parseList returns the answer untouched, so the Object in handleResult can
 * be cast back to JSONObject, and paging starts at 0.
 */
package com.lanbevo.patient.net;

import org.json.JSONObject;

/**
 * 单个回答的回调: handleResult gets the whole answer (a JSONObject).
 */
public abstract class AnswerListener implements ListPagerRequestListener {

    @Override
    public Object parseList(JSONObject source) {
        return source;
    }

    @Override
    public int getStartPage() {
        return 0;
    }
}
