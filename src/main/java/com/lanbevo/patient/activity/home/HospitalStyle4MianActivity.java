/*
 * Builds the home screen of the fourth hospital style: a picture pager with three dots and a
 * caption above a grid of the AppContext function items plus a trailing "more" item. The login
 * entry is the header's small right button, and onResume swaps that button's image through the
 * HeaderView kept in a field. onCreate wires the views and starts the pager and
 * HomePicTaskService. onNewIntent handles a logout flag and onDestroy releases the pager adapter.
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
import com.lanbevo.patient.activity.home.adapter.HospitalStyle4ItemAdapter;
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

public class HospitalStyle4MianActivity extends BaseActivity {

    CatchViewPager viewPager;
    ImageView headerDot1;
    ImageView headerDot2;
    ImageView headerDot3;
    TextView headerText;
    ScrollGridView gridView;
    ScrollView scrollView;
    ImageButton rightSmallButton;
    HomePagerAdapter pagerAdapter;
    /**
     * Stored so onResume can change the right small image; onCreate must assign it first.
     */
    HeaderView header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_4_home_main);
        viewPager = (CatchViewPager) findViewById(R.id.pager);
        headerDot1 = (ImageView) findViewById(R.id.iv_home_header_dot_1);
        headerDot2 = (ImageView) findViewById(R.id.iv_home_header_dot_2);
        headerDot3 = (ImageView) findViewById(R.id.iv_home_header_dot_3);
        headerText = (TextView) findViewById(R.id.tv_home_header_text);
        gridView = (ScrollGridView) findViewById(R.id.scroll_grid_view);
        rightSmallButton = (ImageButton) findViewById(R.id.ibtn_right_small);
        scrollView = (ScrollView) findViewById(R.id.srlv);

        // Logged-in users go straight to UserCenterActivity; others see the login screen with
        // UserCenterActivity as the target.
        rightSmallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtils.isLogin()) {
                    UserCenterActivity.launch(HospitalStyle4MianActivity.this);
                } else {
                    UserLoginActivity.launch(HospitalStyle4MianActivity.this, UserCenterActivity.class);
                }
            }
        });

        // Pager height is 13/32 of the screen width, rounded down; a 1080 px wide screen gives 438
        // px.
        viewPager.getLayoutParams().height = (ScreenUtils.getScreenWidth(this) * 13) / 32;
        pagerAdapter = new HomePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.clearDots();
        viewPager.addDot(headerDot1);
        viewPager.addDot(headerDot2);
        viewPager.addDot(headerDot3);
        // Here the caption view is set before the dot drawables; all of them still come before
        // initDots.
        viewPager.setTitleView(headerText);
        viewPager.setFocusedDot(R.drawable.bg_dot_focused);
        viewPager.setNormalDot(R.drawable.bg_dot_normal);
        viewPager.initDots();
        // Assumes the adapter has a picture at index 0 right away.
        headerText.setText(pagerAdapter.getPicture(0).title);
        viewPager.startScroll();
        HomePicTaskService.start(this);
        header = new HeaderView(this).setTitle(R.string.app_name_title).build();
        // The extra item carries its own drawable and string resources and type "02".
        ListItemFunction listItemFunction = new ListItemFunction(R.drawable.ico_style_4_more, getString(R.string.more_title), "02", "010");
        ArrayList<ListItemFunction> functionList = new ArrayList<>();
        // Copies the AppContext entries into a new list, so adding the extra item below leaves the
        // AppContext list untouched.
        for (int i = 0; i < AppContext.getInstance().getFunctionList().size(); i++) {
            functionList.add(AppContext.getInstance().getFunctionList().get(i));
        }

        // Added last, so with 7 loaded functions the grid has 8 cells and the extra item sits at
        // position 7.
        functionList.add(listItemFunction);
        HospitalStyle4ItemAdapter listItemAdapter = new HospitalStyle4ItemAdapter(this, functionList);
        gridView.setAdapter(listItemAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ListItemFunction listItemFunction = (ListItemFunction) gridView.getItemAtPosition(i);
                // Dispatches by type with the literal first: a null or unknown type, meaning
                // anything but "01", "02" or "03", opens nothing.
                if ("01".equals(listItemFunction.type)) {
                    ActivityIntentUtils.openFunctionType01(HospitalStyle4MianActivity.this, listItemFunction);
                } else if ("02".equals(listItemFunction.type)) {
                    ActivityIntentUtils.openFunctionType02(HospitalStyle4MianActivity.this, listItemFunction);
                } else if ("03".equals(listItemFunction.type)) {
                    ActivityIntentUtils.openFunctionType03(HospitalStyle4MianActivity.this, listItemFunction);
                }
            }
        });


        UpdateUitl.checkUpdate(this, false);
        gridView.setFocusable(false);
        scrollView.scrollTo(0, 20);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without the extra the flag is -1; only 0 clears the login and auto-login settings and
        // opens the login screen.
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
        // Updated on each resume so logins or logouts on other screens show when the user returns.
        if (UserUtils.isLogin()) {
            header.setRightSmallImage(R.drawable.ico_4_user_select);
        } else {
            header.setRightSmallImage(R.drawable.ico_4_user_unselect);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the adapter created in onCreate.
        pagerAdapter.release();
    }
}
