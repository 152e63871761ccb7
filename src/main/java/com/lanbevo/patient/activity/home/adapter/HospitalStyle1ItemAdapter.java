/*
 * Fills one list_item_home_function cell per ListItemFunction. The adapter keeps the list it was
 * given by reference, so in-place changes appear after notifyDataSetChanged, but a list swapped by
 * AppContext.reloadFunctions never reaches it.
 */
package com.lanbevo.patient.activity.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbevo.patient.AppContext;
import com.lanbevo.patient.activity.home.model.ListItemFunction;
import com.ucmed.rubik.patient.R;

import java.util.ArrayList;

/**
 * 首页功能 适配器: one cell per function with its icon and name.
 */
public class HospitalStyle1ItemAdapter extends BaseAdapter {

    private final LayoutInflater inflater;

    private final ArrayList<ListItemFunction> functions;

    public HospitalStyle1ItemAdapter(Context context, ArrayList<ListItemFunction> functions) {
        this.inflater = LayoutInflater.from(context);
        this.functions = functions;
    }

    @Override
    public int getCount() {
        return functions.size();
    }

    @Override
    public ListItemFunction getItem(int position) {
        return functions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled cell is fully rebound below; a new one is inflated unattached because the
        // AdapterView adds it.
        if (view == null) {
            view = inflater.inflate(R.layout.list_item_home_function, parent, false);
        }
        ListItemFunction function = getItem(position);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_icon);
        // A built-in entry carries its drawable; the others are fetched from pic.
        if (function.intPic != 0) {
            icon.setImageResource(function.intPic);
        } else {
            // Uses the static loader created in AppContext.onCreate, so this must not run before
            // the Application has started.
            AppContext.imageLoader.displayImage(icon, function.pic, R.drawable.ico_style_2_function);
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(function.name);
        return view;
    }
}
