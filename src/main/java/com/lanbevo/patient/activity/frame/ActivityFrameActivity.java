/*
 * Shows a header with a back button and the title passed in Config.PAGER_TITLE. When the caller
 * demanded login and none is stored, it opens the login screen over itself.
 */
package com.lanbevo.patient.activity.frame;

import android.os.Bundle;

import com.lanbevo.patient.Config;
import com.lanbevo.patient.HeaderView;
import com.lanbevo.patient.activity.user.UserLoginActivity;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.utils.UserUtils;
import com.ucmed.rubik.patient.R;

/** 活动页: Config.NEED_ISLOGIN 为 "1" 时须先登录 */
public class ActivityFrameActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_header);
        new HeaderView(this).showBack().setTitle(getIntent().getStringExtra(Config.PAGER_TITLE));
        // Comparing from the literal keeps a missing extra from throwing; an absent extra or any
        // value other than "1" means no login is needed.
        if ("1".equals(getIntent().getStringExtra(Config.NEED_ISLOGIN)) && !UserUtils.isLogin()) {
            // The login screen closes back onto this page once logged in.
            UserLoginActivity.launch(this, null);
        }
    }
}
