/*
 * Shows the fixed layout_law content under a header titled more_law, whose back button closes the
 * screen.
 */
package com.lanbevo.patient.activity.more;

import android.os.Bundle;

import com.lanbevo.patient.HeaderView;
import com.lanbevo.patient.base.BaseActivity;
import com.ucmed.rubik.patient.R;

/** 法律声明 */
public class LawActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_law);
        new HeaderView(this).showBack().setTitle(R.string.more_law);
    }
}
