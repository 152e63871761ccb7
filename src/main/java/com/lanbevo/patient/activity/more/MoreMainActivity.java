/*
 * Builds the about screen, which has a header with a back button, the installed version name, and
 * entries that lead elsewhere. The tv_wx entry opens a fixed web address in whatever app handles
 * ACTION_VIEW. The law, update and feedback buttons each start their own activity in this app. All
 * views are looked up after setContentView, since findViewById needs the layout inflated first.
 */
package com.lanbevo.patient.activity.more;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lanbevo.patient.HeaderView;
import com.lanbevo.patient.base.BaseActivity;
import com.ucmed.rubik.patient.R;

/**
 * 更多设置 主页
 */
public class MoreMainActivity extends BaseActivity {

    TextView versionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_more_main);
        this.versionView = (TextView) findViewById(R.id.tv_version);

        findViewById(R.id.tv_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = "https://wechat.example/article";
                // ACTION_VIEW with the parsed URI leaves the choice of handling app to the system.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        findViewById(R.id.btn_law)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        startActivity(new Intent(MoreMainActivity.this, LawActivity.class));
                    }
                });
        findViewById(R.id.btn_update)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        startActivity(new Intent(MoreMainActivity.this, UpdateActivity.class));
                    }
                });
        findViewById(R.id.btn_feedback)
                .setOnClickListener(new View.OnClickListener() {

                    public void onClick(View view) {
                        startActivity(new Intent(MoreMainActivity.this, FeedBackActivity.class));
                    }
                });

        new HeaderView(this).showBack().setTitle(R.string.user_about);

        // Reads this app's own package info to fill the version text; on NameNotFoundException the
        // trace is printed and the view keeps its layout text.
        try {
            PackageInfo info = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            versionView.setText(getString(R.string.version_info, info.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }
}
