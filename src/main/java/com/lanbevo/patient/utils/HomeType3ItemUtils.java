/*
 * Builds one clickable row per function into the given LinearLayout, after any rows already there.
 * Each row gets an icon through the app's shared image loader, name and description text, and an
 * optional background colour. A click hands the function to ActivityIntentUtils.openFunction.
 */
package com.lanbevo.patient.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevo.patient.AppContext;
import com.lanbevo.patient.activity.home.model.ListItemFunction;
import com.ucmed.rubik.patient.R;

import java.util.ArrayList;

/**
 * 样式3 首页功能: one row per function on the function's colour.
 */
public class HomeType3ItemUtils {

    public static void addFunctionItems(final Activity activity, ArrayList<ListItemFunction> list, LinearLayout layout) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (final ListItemFunction function : list) {
            // Passing the layout with attachToRoot false gives the row the parent's layout params
            // without adding it; addView at the end of the loop adds it.
            View view = inflater.inflate(R.layout.list_item_home_function_3, layout, false);
            AppContext.imageLoader.displayImage((ImageView) view.findViewById(R.id.iv_icon), function.pic,
                    R.drawable.ico_style_2_function);
            ((TextView) view.findViewById(R.id.tv_name)).setText(function.name);
            ((TextView) view.findViewById(R.id.tv_desc)).setText(function.desc);
            if (!TextUtils.isEmpty(function.color)) {
                // color is stored without the leading '#', e.g. "3F9AE5" becomes "#3F9AE5"; a
                // value parseColor cannot read throws IllegalArgumentException.
                view.setBackgroundColor(Color.parseColor("#" + function.color));
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityIntentUtils.openFunction(activity, function);
                }
            });
            layout.addView(view);
        }
    }
}
