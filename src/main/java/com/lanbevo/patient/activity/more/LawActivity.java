package com.lanbevo.patient.activity.more;

import com.lanbevo.patient.base.BaseActivity;

public class LawActivity extends BaseActivity {
}
