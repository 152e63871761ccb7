/*
 * Builds the home screen of the third hospital style: a picture pager with three dots and a
 * caption above a linear layout that HomeType3ItemUtils fills with function items. onCreate wires
 * the login and "more" buttons, sizes and starts the pager, starts HomePicTaskService and builds
 * the header. onResume updates the login icon, onNewIntent handles a logout flag and onDestroy
 * releases the pager adapter.
 */
package com.lanbevo.patient.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanbevo.patient.HeaderView;
import com.lanbevo.patient.activity.home.adapter.HomePagerAdapter;
import com.lanbevo.patient.activity.home.model.ListItemFunction;
import com.lanbevo.patient.activity.user.UserCenterActivity;
import com.lanbevo.patient.activity.user.UserLoginActivity;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.service.HomePicTaskService;
import com.lanbevo.patient.utils.ActivityIntentUtils;
import com.lanbevo.patient.utils.AsynImageLoaderNews;
import com.lanbevo.patient.utils.FunctionUtils;
import com.lanbevo.patient.utils.HomeType3ItemUtils;
import com.lanbevo.patient.utils.ScreenUtils;
import com.lanbevo.patient.utils.UpdateUitl;
import com.lanbevo.patient.utils.UserUtils;
import com.lanbevo.patient.widget.CatchViewPager;
import com.ucmed.rubik.patient.R;

import java.util.ArrayList;

public class HospitalStyle3MianActivity extends BaseActivity {

    CatchViewPager viewPager;
    ImageView headerDot1;
    ImageView headerDot2;
    ImageView headerDot3;
    TextView headerText;
    LinearLayout functionLayout;
    ScrollView scrollView;
    ImageButton loginButton;
    HomePagerAdapter pagerAdapter;
    AsynImageLoaderNews newsImageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_hospital_3_home_main);
        viewPager = (CatchViewPager) findViewById(R.id.pager);
        headerDot1 = (ImageView) findViewById(R.id.iv_home_header_dot_1);
        headerDot2 = (ImageView) findViewById(R.id.iv_home_header_dot_2);
        headerDot3 = (ImageView) findViewById(R.id.iv_home_header_dot_3);
        headerText = (TextView) findViewById(R.id.tv_home_header_text);
        functionLayout = (LinearLayout) findViewById(R.id.llyt_main);
        loginButton = (ImageButton) findViewById(R.id.ibtn_home_login);
        scrollView = (ScrollView) findViewById(R.id.srlv);

        // A logged-in user goes straight to UserCenterActivity. Otherwise the login screen opens
        // with UserCenterActivity as its follow-up.
        loginButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (UserUtils.isLogin()) {
                    UserCenterActivity.launch(HospitalStyle3MianActivity.this);
                } else {
                    UserLoginActivity.launch(HospitalStyle3MianActivity.this, UserCenterActivity.class);
                }

            }
        });

        findViewById(R.id.ibtn_home_more).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The "more" item is built here with type "02", independent of the loaded function
                // list.
                ListItemFunction listItemFunction = new ListItemFunction(0, "更多", "02", "010");
                ActivityIntentUtils.openFunctionType02(HospitalStyle3MianActivity.this, listItemFunction);

            }
        });

        // Pager height is screen width × 13 / 32 in integer math; a 1440 px wide screen gives
        // 18720 / 32 = 585 px.
        viewPager.getLayoutParams().height = (ScreenUtils.getScreenWidth(this) * 13) / 32;
        pagerAdapter = new HomePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // Old dots are cleared, then the three dots, both drawables and the caption view are
        // registered before initDots runs.
        viewPager.clearDots();
        viewPager.addDot(headerDot1);
        viewPager.addDot(headerDot2);
        viewPager.addDot(headerDot3);
        viewPager.setFocusedDot(R.drawable.bg_dot_focused);
        viewPager.setNormalDot(R.drawable.bg_dot_normal);
        viewPager.setTitleView(headerText);
        viewPager.initDots();
        // Needs a picture at adapter index 0 right after construction.
        headerText.setText(pagerAdapter.getPicture(0).title);
        viewPager.startScroll();
        HomePicTaskService.start(this);
        newsImageLoader = new AsynImageLoaderNews(this);
        new HeaderView(this).setTitle(R.string.app_name_title).build();
        // Unlike the grid styles, items are added as child views of functionLayout, with no
        // adapter or click listener set here.
        ArrayList<ListItemFunction> functionList = FunctionUtils.loadFunctions();
        // Items are added only when the list is non-empty and its first entry is non-null;
        // otherwise the layout stays as inflated.
        if (functionList != null && functionList.size() > 0) {
            if (functionList.get(0) != null) {
                HomeType3ItemUtils.addFunctionItems(this, functionList, functionLayout);
            }
        }
        UpdateUitl.checkUpdate(this, false);
        // Focus is turned off on the function layout, and the scroll view is moved to y = 20 after
        // all content is added.
        functionLayout.setFocusable(false);
        scrollView.scrollTo(0, 20);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing flag becomes -1; only 0 logs the user out by clearing both login settings and
        // opening the login screen.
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
        // Runs on every resume so the icon matches any login state change made elsewhere.
        if (UserUtils.isLogin()) {
            loginButton.setImageResource(R.drawable.bg_2_bottom_user_select);
        } else {
            loginButton.setImageResource(R.drawable.bg_2_bottom_user_unselect);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adapter stored in onCreate.
        pagerAdapter.release();
    }
}
