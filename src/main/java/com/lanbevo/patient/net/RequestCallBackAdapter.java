/*
 * Abstract base that only keeps the owner given at construction; every behavior, from running the
 * request to its lifecycle callbacks, is left to subclasses.
 */
package com.lanbevo.patient.net;

import android.os.Message;

public abstract class RequestCallBackAdapter {

    /** Who the request works for (a Context or an Activity). */
    protected final Object owner;

    public RequestCallBackAdapter(Object owner) {
        this.owner = owner;
    }

    public abstract void handleMessage(Message msg);

    public abstract void execute();

    public abstract int getRetryCount();

    public abstract boolean isCacheable();

    public abstract void onStart();

    public abstract void onFinish();
}
