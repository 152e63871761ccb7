/*
 * Adds nothing to HospitalStyle1ItemAdapter: it uses the same count, item lookup and cell binding
 * over the list it is given.
 */
package com.lanbevo.patient.activity.home.adapter;

import android.content.Context;

import com.lanbevo.patient.activity.home.model.ListItemFunction;

import java.util.ArrayList;

public class HospitalStyle2ItemAdapter extends HospitalStyle1ItemAdapter {

    public HospitalStyle2ItemAdapter(Context context, ArrayList<ListItemFunction> functions) {
        super(context, functions);
    }
}
