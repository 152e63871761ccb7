package com.lanbevo.patient.activity.user;

import com.lanbevo.patient.base.BaseActivity;

public class UserModifyPasswordActivity extends BaseActivity {
}
