/*
 * Fills tv_version by formatting the package's versionName into R.string.version_info, then hands
 * the activity to UpdateUitl.checkUpdate.
 */
package com.lanbevo.patient.activity.more;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.lanbevo.patient.HeaderView;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.utils.UpdateUitl;
import com.ucmed.rubik.patient.R;

/**
 * 检查更新: shows this app's version and asks the server for a newer one.
 */
public class UpdateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_update);
        new HeaderView(this).showBack().setTitle(R.string.more_update);
        try {
            // The lookup is for this app's own package; if it still throws, the version line keeps
            // its layout text and the update check below runs anyway.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.version_info, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        UpdateUitl.checkUpdate(this, true);
    }
}
