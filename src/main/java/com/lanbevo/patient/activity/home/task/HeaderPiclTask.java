/*
 * Calls the LB001 API through a paged request and stores the result for the home pager. execute
 * sends the request, and parseList takes the "list" array out of the response. handleResult saves
 * that array through HomePictureUtils.savePictures and then posts a HeaderSuccessEvent, which
 * HomePagerAdapter answers by reloading pictures. The request starts at page 0, is not retried and
 * is not cached.
 */
package com.lanbevo.patient.activity.home.task;

import android.content.Context;
import android.os.Message;

import com.lanbevo.patient.BusProvider;
import com.lanbevo.patient.Events.HeaderSuccessEvent;
import com.lanbevo.patient.net.ListPagerRequestListener;
import com.lanbevo.patient.net.RequestCallBackAdapter;
import com.lanbevo.patient.utils.HomePictureUtils;
import com.yaming.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONArray;
import org.json.JSONObject;

public class HeaderPiclTask extends RequestCallBackAdapter implements ListPagerRequestListener {

    private AppContextHttpPageRequest request;

    public final HeaderPiclTask setHospitalCode(String hospitalCode) {
        this.request.addParam("hospital_code", hospitalCode);
        return this;
    }

    public HeaderPiclTask(Context context, Object callback) {
        super(callback);
        this.request = new AppContextHttpPageRequest(context, this);
        this.request.setApiName("LB001");
        this.request.addParam("client_type", "0");
    }

    @Override
    public final void handleResult(Object o) {
        JSONArray array = (JSONArray) o;
        // owner comes from the base class and must be a Context, or this cast fails before
        // anything is saved or posted.
        HomePictureUtils.savePictures((Context) owner, array);
        BusProvider.getInstance().post(new HeaderSuccessEvent());
    }

    @Override
    public final void handleMessage(Message msg) {

    }

    @Override
    public final void execute() {
        this.request.send();
    }

    @Override
    public final Object parseList(JSONObject source) {
        return source.optJSONArray("list");
    }

    @Override
    public final int getStartPage() {
        return 0;
    }

    @Override
    public final int getRetryCount() {
        return 0;
    }

    @Override
    public final boolean isCacheable() {
        return false;
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onFinish() {

    }
}
