/*
 * Builds the home screen of the first hospital style: a picture pager with three dots and a
 * caption above a grid of function items taken from AppContext, with login and "more" buttons in
 * the layout. onCreate wires the views and starts the pager scroll and HomePicTaskService.
 * onResume swaps the login button icon by login state, and onNewIntent handles a flag that logs
 * the user out. onDestroy releases the pager adapter that onCreate stored in a field.
 */
package com.lanbevo.patient.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanbevo.patient.AppContext;
import com.lanbevo.patient.HeaderView;
import com.lanbevo.patient.activity.home.adapter.HomePagerAdapter;
import com.lanbevo.patient.activity.home.adapter.HospitalStyle1ItemAdapter;
import com.lanbevo.patient.activity.home.model.ListItemFunction;
import com.lanbevo.patient.activity.user.UserCenterActivity;
import com.lanbevo.patient.activity.user.UserLoginActivity;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.service.HomePicTaskService;
import com.lanbevo.patient.utils.ActivityIntentUtils;
import com.lanbevo.patient.utils.ScreenUtils;
import com.lanbevo.patient.utils.UpdateUitl;
import com.lanbevo.patient.utils.UserUtils;
import com.lanbevo.patient.widget.CatchViewPager;
import com.lanbevo.patient.widget.ScrollGridView;
import com.ucmed.rubik.patient.R;

import java.util.ArrayList;

public class HospitalStyle1MianActivity extends BaseActivity {

    CatchViewPager viewPager;
    ImageView headerDot1;
    ImageView headerDot2;
    ImageView headerDot3;
    TextView headerText;
    ScrollGridView gridView;
    ScrollView scrollView;
    ImageButton loginButton;
    /**
     * Kept as a field so onDestroy can release the same adapter that onCreate attached.
     */
    HomePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_hospital_1_home_main);
        viewPager = (CatchViewPager) findViewById(R.id.pager);
        headerDot1 = (ImageView) findViewById(R.id.iv_home_header_dot_1);
        headerDot2 = (ImageView) findViewById(R.id.iv_home_header_dot_2);
        headerDot3 = (ImageView) findViewById(R.id.iv_home_header_dot_3);
        headerText = (TextView) findViewById(R.id.tv_home_header_text);
        gridView = (ScrollGridView) findViewById(R.id.scroll_grid_view);
        scrollView = (ScrollView) findViewById(R.id.srlv);
        loginButton = (ImageButton) findViewById(R.id.ibtn_home_login);

        findViewById(R.id.ibtn_home_login).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // When logged in, this opens UserCenterActivity directly. Otherwise it opens the
                // login screen first, passing UserCenterActivity as the screen to reach afterwards.
                if (UserUtils.isLogin()) {
                    UserCenterActivity.launch(HospitalStyle1MianActivity.this);
                } else {
                    UserLoginActivity.launch(HospitalStyle1MianActivity.this, UserCenterActivity.class);
                }
            }
        });

        findViewById(R.id.ibtn_home_more).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Builds a type "02" function item on the spot, so this button does not depend on
                // the grid's function list.
                ListItemFunction listItemFunction = new ListItemFunction(0, "更多", "02", "010");
                ActivityIntentUtils.openFunctionType02(HospitalStyle1MianActivity.this, listItemFunction);
            }
        });
        gridView.setFocusable(false);
        scrollView.scrollTo(0, 20);

        // Pager height is 13/32 of the screen width in integer math; for example a 1080 px wide
        // screen gives 14040 / 32 = 438 px, with the fraction dropped.
        viewPager.getLayoutParams().height = (ScreenUtils.getScreenWidth(this) * 13) / 32;
        pagerAdapter = new HomePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // Existing dots are cleared first; then the three header dots, both dot drawables and the
        // caption view are all registered before initDots is called.
        viewPager.clearDots();
        viewPager.addDot(headerDot1);
        viewPager.addDot(headerDot2);
        viewPager.addDot(headerDot3);
        viewPager.setFocusedDot(R.drawable.bg_dot_focused);
        viewPager.setNormalDot(R.drawable.bg_dot_normal);
        viewPager.setTitleView(headerText);
        viewPager.initDots();
        // Shows the first picture's title at once, so the adapter must hold a picture at index 0
        // as soon as it is built.
        headerText.setText(pagerAdapter.getPicture(0).title);
        viewPager.startScroll();

        HomePicTaskService.start(this);
        new HeaderView(this).setTitle(R.string.app_name_title).build();
        // The grid shows the AppContext list as it is, with no items added or removed.
        final ArrayList<ListItemFunction> functionList = AppContext.getInstance().getFunctionList();
        HospitalStyle1ItemAdapter listItemAdapter = new HospitalStyle1ItemAdapter(this, functionList);
        gridView.setAdapter(listItemAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked item is read back from the grid's adapter by position and passed
                // whole to openFunction.
                ListItemFunction listItemFunction = (ListItemFunction) gridView.getItemAtPosition(i);
                ActivityIntentUtils.openFunction(HospitalStyle1MianActivity.this, listItemFunction);
            }
        });
        UpdateUitl.checkUpdate(this, false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing flag reads as -1. Only 0 acts: it clears the login and auto-login settings
        // before opening the login screen, and every other value is ignored.
        int flag = intent.getIntExtra("flag", -1);
        switch (flag) {
            case 0:
                UserUtils.setLogin(false);
                UserUtils.setAutoLogin(false);
                startActivity(new Intent(this, UserLoginActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, so a login or logout done on another screen changes the icon
        // when the user returns.
        if (UserUtils.isLogin()) {
            loginButton.setImageResource(R.drawable.btn_user_login_selector);
        } else {
            loginButton.setImageResource(R.drawable.btn_user_unlogin_selector);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pagerAdapter.release();
    }
}
