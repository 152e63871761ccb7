package com.lanbevo.patient.activity.frame;

import com.lanbevo.patient.base.BaseActivity;

public class ActivityFrameActivity extends BaseActivity {
}
