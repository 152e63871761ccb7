/*
 * Edits the user's name. The field starts with the stored name, the old and new names go out as
 * api LB005, and the name returned in the answer is stored before the screen closes.
 */
package com.lanbevo.patient.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lanbevo.patient.HeaderView;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.net.AnswerListener;
import com.lanbevo.patient.net.RequestPagerBuilder;
import com.lanbevo.patient.utils.UserUtils;
import com.ucmed.rubik.patient.R;

import org.json.JSONObject;

/**
 * 修改信息: the user's name
 */
public class UserModifyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_edit);
        new HeaderView(this).showBack().setTitle(R.string.user_modify);
        final EditText nameView = (EditText) findViewById(R.id.et_text);
        // Prefilled, so the user edits the current name rather than typing it from blank.
        nameView.setText(UserUtils.getUserName());

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameView.getText().toString();
                // Clearing the field stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(name)) {
                    Toast.makeText(UserModifyActivity.this, R.string.input_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The stored name is read at tap time and sent as user_name next to the typed
                // new_name.
                new RequestPagerBuilder(UserModifyActivity.this)
                        .prepare()
                        .setApiName("LB005")
                        .addParam("user_name", UserUtils.getUserName())
                        .addParam("new_name", name)
                        .setListener(new AnswerListener() {
                            @Override
                            public void handleResult(Object o) {
                                // The stored name becomes whatever the answer carries, or an empty
                                // string if it lacks user_name, even when that differs from what
                                // was typed.
                                UserUtils.setUserName(((JSONObject) o).optString("user_name"));
                                finish();
                            }
                        }).send();
            }
        });
    }
}
