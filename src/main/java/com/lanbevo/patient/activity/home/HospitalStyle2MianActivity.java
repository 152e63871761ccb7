/*
 * Builds the home screen of the second hospital style: a picture pager with three dots and a
 * caption, a left and a right function tile, and a grid of the remaining functions. onCreate loads
 * the function list, fills the left tile from entry 0, the right tile from entry 1 and the grid
 * from the rest. Every tile and grid click goes through dispatchFunction, which picks an
 * ActivityIntentUtils call by the item's type. The other lifecycle methods handle the logout flag,
 * the login icon and releasing the pager adapter.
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
import com.lanbevo.patient.activity.home.adapter.HospitalStyle2ItemAdapter;
import com.lanbevo.patient.activity.home.model.ListItemFunction;
import com.lanbevo.patient.activity.user.UserCenterActivity;
import com.lanbevo.patient.activity.user.UserLoginActivity;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.service.HomePicTaskService;
import com.lanbevo.patient.utils.ActivityIntentUtils;
import com.lanbevo.patient.utils.FunctionUtils;
import com.lanbevo.patient.utils.ScreenUtils;
import com.lanbevo.patient.utils.UpdateUitl;
import com.lanbevo.patient.utils.UserUtils;
import com.lanbevo.patient.widget.CatchViewPager;
import com.lanbevo.patient.widget.ScrollGridView;
import com.ucmed.rubik.patient.R;

import java.util.ArrayList;

public class HospitalStyle2MianActivity extends BaseActivity {

    CatchViewPager viewPager;
    ImageView headerDot1;
    ImageView headerDot2;
    ImageView headerDot3;
    TextView headerText;
    ScrollGridView gridView;
    ImageView leftIcon;
    TextView leftTitle;
    ImageView rightIcon;
    TextView rightTitle;
    ScrollView scrollView;
    ImageButton loginButton;
    HomePagerAdapter pagerAdapter;
    /**
     * Both stay null until onCreate finds a non-null entry for them, and the tile click handlers
     * skip the click while they are null.
     */
    ListItemFunction leftFunction;
    ListItemFunction rightFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_2_home_main);
        viewPager = (CatchViewPager) findViewById(R.id.pager);
        headerDot1 = (ImageView) findViewById(R.id.iv_home_header_dot_1);
        headerDot2 = (ImageView) findViewById(R.id.iv_home_header_dot_2);
        headerDot3 = (ImageView) findViewById(R.id.iv_home_header_dot_3);
        headerText = (TextView) findViewById(R.id.tv_home_header_text);
        gridView = (ScrollGridView) findViewById(R.id.scroll_grid_view);
        leftIcon = (ImageView) findViewById(R.id.iv_left);
        leftTitle = (TextView) findViewById(R.id.tv_left_title);
        rightIcon = (ImageView) findViewById(R.id.iv_right);
        rightTitle = (TextView) findViewById(R.id.tv_right_title);
        scrollView = (ScrollView) findViewById(R.id.srlv);
        loginButton = (ImageButton) findViewById(R.id.ibtn_home_login);
        //头部左边按钮点击事件
        findViewById(R.id.llat_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (leftFunction != null) {
                    dispatchFunction(leftFunction);
                }
            }
        });
        //头部右边边按钮点击事件
        findViewById(R.id.llat_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightFunction != null) {
                    dispatchFunction(rightFunction);

                }

            }
        });
        findViewById(R.id.ibtn_home_login).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (UserUtils.isLogin()) {
                    UserCenterActivity.launch(HospitalStyle2MianActivity.this);
                } else {
                    UserLoginActivity.launch(HospitalStyle2MianActivity.this, UserCenterActivity.class);
                }
            }
        });

        findViewById(R.id.ibtn_home_more).setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The "more" button builds its own type "02" item rather than reading one from the
                // loaded list.
                ListItemFunction listItemFunction = new ListItemFunction(0, "更多", "02", "010");
                ActivityIntentUtils.openFunctionType02(HospitalStyle2MianActivity.this, listItemFunction);
            }
        });

        // Pager height is 13/32 of the screen width, truncated; a 720 px wide screen gives 9360 /
        // 32 = 292 px.
        viewPager.getLayoutParams().height = (ScreenUtils.getScreenWidth(this) * 13) / 32;
        pagerAdapter = new HomePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // After any earlier dots are cleared, the dots, dot drawables and caption view are all set
        // before initDots.
        viewPager.clearDots();
        viewPager.addDot(headerDot1);
        viewPager.addDot(headerDot2);
        viewPager.addDot(headerDot3);
        viewPager.setFocusedDot(R.drawable.bg_dot_focused);
        viewPager.setNormalDot(R.drawable.bg_dot_normal);
        viewPager.setTitleView(headerText);
        viewPager.initDots();
        // Requires the adapter to have a picture at index 0 as soon as it is built.
        headerText.setText(pagerAdapter.getPicture(0).title);
        viewPager.startScroll();
        HomePicTaskService.start(this);

        new HeaderView(this).setTitle(R.string.app_name_title).build();
        ArrayList<ListItemFunction> functionList = FunctionUtils.loadFunctions();
        // Each step depends on the one before: a null or empty list, or a null first entry, leaves
        // both tiles and the grid empty.
        if (functionList != null && functionList.size() > 0) {
            if (functionList.get(0) != null) {
                leftFunction = functionList.get(0);
                AppContext.imageLoader.displayImage(leftIcon, leftFunction.pic, R.drawable.ico_style_2_function);
                leftTitle.setText(leftFunction.name);


                // The right tile and the grid are both skipped when there is no non-null second
                // entry.
                if (functionList.size() > 1 && functionList.get(1) != null) {
                    rightFunction = functionList.get(1);
                    AppContext.imageLoader.displayImage(rightIcon, rightFunction.pic, R.drawable.ico_style_2_function);
                    rightTitle.setText(rightFunction.name);

                    // The grid gets an adapter only when there are three or more entries. With 5
                    // entries, entries 0 and 1 fill the tiles and entries 2 to 4 become grid
                    // positions 0 to 2.
                    if (functionList.size() > 2) {
                        // Removing index 0 twice drops the two tile entries, because the first
                        // removal shifts the old entry 1 down to index 0. This changes the list
                        // that loadFunctions returned.
                        functionList.remove(0);
                        functionList.remove(0);
                        HospitalStyle2ItemAdapter listItemAdapter = new HospitalStyle2ItemAdapter(this, functionList);
                        gridView.setAdapter(listItemAdapter);
                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Positions here start after the two tile entries, since those
                                // were removed from the list the adapter holds.
                                ListItemFunction listItemFunction = (ListItemFunction) gridView.getItemAtPosition(position);
                                dispatchFunction(listItemFunction);
                            }
                        });
                    }
                }
            }
        }


        UpdateUitl.checkUpdate(this, false);
        gridView.setFocusable(false);
        scrollView.scrollTo(0, 20);
    }

    /**
     * Compares the literal with the type, so a null type matches no branch, and any type other
     * than "01", "02" or "03" is ignored without feedback. The function itself must be non-null.
     */
    public final void dispatchFunction(ListItemFunction function) {
        if ("01".equals(function.type)) {
            ActivityIntentUtils.openFunctionType01(HospitalStyle2MianActivity.this, function);
        } else if ("02".equals(function.type)) {
            ActivityIntentUtils.openFunctionType02(HospitalStyle2MianActivity.this, function);
        } else if ("03".equals(function.type)) {
            ActivityIntentUtils.openFunctionType03(HospitalStyle2MianActivity.this, function);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing flag reads as -1; only 0 clears the login and auto-login settings and opens
        // the login screen.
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
        // Re-checked on every resume so the icon follows logins or logouts done on other screens.
        if (UserUtils.isLogin()) {
            loginButton.setImageResource(R.drawable.bg_2_bottom_user_select);
        } else {
            loginButton.setImageResource(R.drawable.bg_2_bottom_user_unselect);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adapter held since onCreate.
        pagerAdapter.release();
    }
}
