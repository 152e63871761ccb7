package com.lanbevo.patient.activity.encyclopedia;

import com.lanbevo.patient.base.BaseActivity;

public class EncyclopediaCommonThirdClassActivity extends BaseActivity {
    int type;
    long id;
    String name;
}
