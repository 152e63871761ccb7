/*
 * Second-level encyclopedia page. The name comes from the intent's "name" extra, saved state is
 * restored over it when present, and only then is the header titled with name. A missing extra
 * leaves name null, which TextView shows as empty text.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.os.Bundle;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanbevo.patient.HeaderView;
import com.lanbevo.patient.base.BaseActivity;
import com.ucmed.rubik.patient.R;

/** 百科 二级 */
public class EncyclopediaCommonSecondClassActivity extends BaseActivity {
    long id;
    int type;
    long relationId;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_header);
        name = getIntent().getStringExtra("name");
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
        new HeaderView(this).setTitle(name);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
