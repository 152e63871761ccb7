package com.lanbevo.patient.base;

public class BaseWebViewActivity extends BaseActivity {
}
