package com.lanbevo.patient.activity.encyclopedia;

import com.lanbevo.patient.base.BaseActivity;

public class EncyclopediaCommonFirstClassActivity extends BaseActivity {
    long id;
    int type;
    int year;
    String title;
    int month;
    int day;
}
