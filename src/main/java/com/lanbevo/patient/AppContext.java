/*
 * Application object for the process. After WriteUtil.init, onCreate publishes the instance,
 * creates the shared image loader and loads the home function list. getFunctionList returns that
 * list, and reloadFunctions replaces it after HomeItemService saves new data.
 */
package com.lanbevo.patient;

import android.app.Application;

import com.lanbevo.patient.activity.home.model.ListItemFunction;
import com.lanbevo.patient.utils.AsynImageLoaderNews;
import com.lanbevo.patient.utils.FunctionUtils;
import com.yaming.utils.WriteUtil;

import java.util.ArrayList;

/**
 * 应用程序
 */
public class AppContext extends Application {

    /**
     * Stays null until onCreate runs, so getInstance must not be used before that.
     */
    private static AppContext instance;

    public static AsynImageLoaderNews imageLoader;

    private ArrayList<ListItemFunction> functionList;

    private Class mainActivity;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        WriteUtil.init(this);
        imageLoader = new AsynImageLoaderNews(this);
        functionList = FunctionUtils.loadFunctions();
    }

    public ArrayList<ListItemFunction> getFunctionList() {
        return functionList;
    }

    /** Reloads the function list after a new one was saved. */
    public void reloadFunctions() {
        // Replaces the reference rather than the contents, so anyone still holding the old list,
        // such as an adapter, keeps the old entries.
        functionList = FunctionUtils.loadFunctions();
    }

    public void setMainActivity(Class mainActivity) {
        this.mainActivity = mainActivity;
    }
}
