/*
 * Third-level encyclopedia page that follows the same order as the first level: header layout,
 * Dart.inject, restoration of saved state when there is some, and then the header titled with
 * name. onSaveInstanceState writes through the same Bundles helper, pairing with the restore in
 * onCreate.
 */
package com.lanbevo.patient.activity.encyclopedia;

import android.os.Bundle;

import com.f2prateek.dart.Dart;
import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanbevo.patient.HeaderView;
import com.lanbevo.patient.base.BaseActivity;
import com.ucmed.rubik.patient.R;

/** 百科 三级 */
public class EncyclopediaCommonThirdClassActivity extends BaseActivity {
    int type;
    long id;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_header);
        Dart.inject(this);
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
