package com.lanbevo.patient.activity.user;

import android.app.Activity;
import android.content.Intent;

import com.lanbevo.patient.base.BaseActivity;

/**
 * 登录
 */
public class UserLoginActivity extends BaseActivity {

    public static final String EXTRA_TARGET = "target";

    /** Opens the login screen; target is the screen to reach once logged in. */
    public static void launch(Activity activity, Class target) {
        Intent intent = new Intent(activity, UserLoginActivity.class);
        intent.putExtra(EXTRA_TARGET, target);
        activity.startActivity(intent);
    }
}
