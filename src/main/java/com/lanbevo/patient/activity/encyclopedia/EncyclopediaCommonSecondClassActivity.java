package com.lanbevo.patient.activity.encyclopedia;

import com.lanbevo.patient.base.BaseActivity;

public class EncyclopediaCommonSecondClassActivity extends BaseActivity {
    long id;
    int type;
    long relationId;
    String name;
}
