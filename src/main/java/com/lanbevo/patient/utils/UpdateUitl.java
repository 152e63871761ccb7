/*
 * Checks the server for a newer app version and reacts to the answer with an update dialog, or
 * else an optional toast. The dialog's download button starts an ACTION_VIEW intent for the
 * answer's url. checkUpdate only builds and sends the request; all other work happens later, in
 * the listener's handleResult.
 */
package com.lanbevo.patient.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.lanbevo.patient.net.AnswerListener;
import com.ucmed.rubik.patient.R;
import com.yaming.httpclient.adapter.AppContextHttpPageRequest;

import org.json.JSONObject;

/**
 * 版本更新
 */
public class UpdateUitl {

    /**
     * Asks the server (API "LB003") for the newest version. A newer one than this app's versionCode
     * is offered in a dialog whose button views its download address; otherwise a short message
     * says so, only when tellWhenLatest.
     */
    public static void checkUpdate(final Activity activity, final boolean tellWhenLatest) {
        AppContextHttpPageRequest request = new AppContextHttpPageRequest(activity, new AnswerListener() {
            @Override
            public void handleResult(Object o) {
                final JSONObject version = (JSONObject) o;
                // Stays 0 if this package cannot be looked up, so any positive version_code from
                // the server then counts as newer.
                int versionCode = 0;
                try {
                    versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // A missing version_code reads as 0 and never wins. For example, server 2 against
                // installed 1 opens the dialog, while server 1 against 1 falls through to the
                // toast branch.
                if (version.optInt("version_code") > versionCode) {
                    new AlertDialog.Builder(activity)
                            .setTitle(R.string.update_title)
                            .setMessage(activity.getString(R.string.update_message, version.optString("version_name")))
                            .setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The url is read from the captured answer only when the
                                    // button is clicked; the later button merely dismisses the
                                    // dialog.
                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.optString("url"))));
                                }
                            })
                            .setNegativeButton(R.string.update_later, null)
                            .show();
                } else if (tellWhenLatest) {
                    Toast.makeText(activity, R.string.update_latest, Toast.LENGTH_SHORT).show();
                }
            }
        });
        request.setApiName("LB003");
        request.addParam("client_type", "0");
        request.send();
    }
}
