/*
 * Three no-op hooks; subclasses override the ones they need, and the rest do nothing.
 */
package com.lanbevo.patient.base;

/**
 * 加载数据的页面
 */
public class BaseLoadingActivity extends BaseActivity {

    public void onDataLoaded(Object object) {
    }

    public void onDataReceived(Object data) {
    }

    public void onRefresh() {
    }
}
