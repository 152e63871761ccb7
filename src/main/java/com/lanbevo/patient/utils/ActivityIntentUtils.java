/*
 * Turns a home function into a started screen according to its type. openFunction picks one of
 * three helpers, and each helper can also be called directly.
 */
package com.lanbevo.patient.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lanbevo.patient.Config;
import com.lanbevo.patient.activity.home.model.ListItemFunction;
import com.lanbevo.patient.activity.more.MoreMainActivity;
import com.lanbevo.patient.base.BaseWebViewActivity;

/**
 * 打开功能: type "01" a web page, "02" a screen of the app by its code, "03" an address to view.
 */
public class ActivityIntentUtils {

    public static void openFunction(Activity activity, ListItemFunction function) {
        // Comparing from the literals means a null or unknown type opens nothing rather than
        // throwing.
        if ("01".equals(function.type)) {
            openFunctionType01(activity, function);
        } else if ("02".equals(function.type)) {
            openFunctionType02(activity, function);
        } else if ("03".equals(function.type)) {
            openFunctionType03(activity, function);
        }
    }

    public static void openFunctionType01(Activity activity, ListItemFunction function) {
        Intent intent = new Intent(activity, BaseWebViewActivity.class);
        // These two extras are exactly what BaseWebViewActivity reads for its title and address.
        intent.putExtra(Config.PAGER_TITLE, function.name);
        intent.putExtra(WebUtils.KEY_BASE_URL, function.url);
        activity.startActivity(intent);
    }

    /** A code that has no screen in this app opens nothing. */
    public static void openFunctionType02(Activity activity, ListItemFunction function) {
        // Only code "010" is mapped, and it opens MoreMainActivity.
        if ("010".equals(function.url)) {
            activity.startActivity(new Intent(activity, MoreMainActivity.class));
        }
    }

    public static void openFunctionType03(Activity activity, ListItemFunction function) {
        // Lets the system pick a handler for the parsed url; if none exists, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(function.url)));
    }
}
