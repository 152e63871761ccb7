/*
 * Personal-centre function list that reuses the home cell binding and also stores each row's
 * function as its view tag.
 */
package com.lanbevo.patient.activity.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lanbevo.patient.activity.home.adapter.HospitalStyle1ItemAdapter;
import com.lanbevo.patient.activity.home.model.ListItemFunction;

import java.util.ArrayList;

/**
 * 个人中心功能 适配器: each row's tag is its function.
 */
public class ListItemFunctionAdapter extends HospitalStyle1ItemAdapter {

    public ListItemFunctionAdapter(Context context, ArrayList<ListItemFunction> functions) {
        super(context, functions);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Set on every bind, after the parent's binding, so a recycled row's tag always holds the
        // function it now shows.
        view.setTag(getItem(position));
        return view;
    }
}
