/*
 * Opens a web page in web_view under a header title, taking both from intent extras that
 * ActivityIntentUtils.openFunctionType01 fills; the back button closes the page.
 */
package com.lanbevo.patient.base;

import android.os.Bundle;
import android.webkit.WebView;

import com.lanbevo.patient.Config;
import com.lanbevo.patient.HeaderView;
import com.lanbevo.patient.utils.WebUtils;
import com.ucmed.rubik.patient.R;

/** 网页: 标题 Config.PAGER_TITLE, 地址 WebUtils.KEY_BASE_URL */
public class BaseWebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes first because HeaderView and findViewById look up views in it.
        setContentView(R.layout.layout_web);
        new HeaderView(this).showBack().setTitle(getIntent().getStringExtra(Config.PAGER_TITLE));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra(WebUtils.KEY_BASE_URL));
    }
}
