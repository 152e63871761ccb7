/*
 * First-level encyclopedia page. It lays out the header, runs Dart.inject, restores saved state if
 * there is any, and only then titles the header with the title field. Because of this order, the
 * title is read only after both injection and restoration have had their chance to set it.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.os.Bundle;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanbevo.patient.HeaderView;
import com.lanbevo.patient.base.BaseActivity;
import com.ucmed.rubik.patient.R;

/** 百科 一级 */
public class EncyclopediaCommonFirstClassActivity extends BaseActivity {
    long id;
    int type;
    int year;
    String title;
    int month;
    int day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_header);
        Dart.inject(this);
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        new HeaderView(this).setTitle(title);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
