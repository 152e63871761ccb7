/*
 * Gathers an api name, ordered parameters and a listener through chained calls. send then copies
 * them into a new AppContextHttpPageRequest bound to the activity. Every shown caller starts with
 * prepare and ends with send.
 */
package com.lanbevo.patient.net;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppContextHttpPageRequest;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestPagerBuilder {

    private final Activity activity;
    /**
     * The LinkedHashMap keeps the order in which params were added. Adding a key twice keeps its
     * first position with the last value: a=1 then a=2 sends one a=2.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    private String apiName;
    private ListPagerRequestListener listener;

    public RequestPagerBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Starts a new request: forgets the api name and params set before. */
    public RequestPagerBuilder prepare() {
        // The listener is not reset, so a reused builder keeps it until setListener is called
        // again.
        apiName = null;
        params.clear();
        return this;
    }

    public RequestPagerBuilder setApiName(String apiName) {
        this.apiName = apiName;
        return this;
    }

    public RequestPagerBuilder addParam(String key, String value) {
        params.put(key, value);
        return this;
    }

    public RequestPagerBuilder setListener(ListPagerRequestListener listener) {
        this.listener = listener;
        return this;
    }

    public void send() {
        // Each send makes a fresh request, so the builder's state can be sent again or changed
        // afterwards.
        AppContextHttpPageRequest request = new AppContextHttpPageRequest(activity, listener);
        request.setApiName(apiName);
        for (Map.Entry<String, String> param : params.entrySet()) {
            request.addParam(param.getKey(), param.getValue());
        }
        request.send();
    }
}
