/*
 * Stand-in for the maker's HTTP library (com.yaming.httpclient), which no registry serves.
 */
package com.yaming.httpclient.adapter;

import android.content.Context;

import com.lanbevo.patient.net.ListPagerRequestListener;

import java.util.LinkedHashMap;
import java.util.Map;

public class AppContextHttpPageRequest {

    private final Context context;
    private final ListPagerRequestListener listener;
    private final Map<String, String> params = new LinkedHashMap<>();
    private String apiName;

    public AppContextHttpPageRequest(Context context, ListPagerRequestListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void send() {
    }
}
