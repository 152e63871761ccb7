/*
 * Builds the community doctor list screen. onCreate inflates the layout, sets the header title and
 * looks up the pager, three dot images, the header text, the list and the empty view. When the
 * activity is recreated, it restores saved fields through Bundles, and onSaveInstanceState writes
 * them back through the same helper.
 */
package com.lanbevo.patient.activity.community;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanbevo.patient.HeaderView;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.widget.CatchViewPager;
import com.lanbevo.patient.widget.LinearListView;
import com.ucmed.rubik.patient.R;

public class CommunityDoctorListActivity extends BaseLoadingActivity{

    CatchViewPager pager;
    ImageView dot1;
    ImageView dot2;
    ImageView dot3;
    TextView headerText;
    LinearListView listView;
    TextView emptyView;

    @Override
    public final void onDataReceived(Object data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before the findViewById calls below, because they would return
        // null while no view hierarchy exists.
        setContentView(R.layout.layout_community_doctor_list);
        new HeaderView(this).setTitle(R.string.community_title);
        pager = (CatchViewPager) findViewById(R.id.pager);
        dot1 = (ImageView) findViewById(R.id.iv_home_header_dot_1);
        dot2 = (ImageView) findViewById(R.id.iv_home_header_dot_2);
        dot3 = (ImageView) findViewById(R.id.iv_home_header_dot_3);
        headerText = (TextView) findViewById(R.id.tv_home_header_text);
        listView = (LinearListView) findViewById(R.id.llv);
        emptyView = (TextView) findViewById(R.id.tv_empty);
        // savedInstanceState is null on first launch, so restoring runs only when the activity is
        // recreated.
        if (savedInstanceState != null) {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
}
