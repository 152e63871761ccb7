/*
 * Changes the password. Three fields are checked locally and the repeat must equal the new
 * password; only then are the stored user name and the old and new passwords sent as api LB006.
 * The answer's ret_info is toasted and the screen closes, leaving the stored login state
 * untouched.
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
 * 修改密码
 */
public class UserModifyPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_modify_password);
        new HeaderView(this).showBack().setTitle(R.string.user_modify_password);
        final EditText oldView = (EditText) findViewById(R.id.et_password);
        final EditText newView = (EditText) findViewById(R.id.et_new);
        final EditText againView = (EditText) findViewById(R.id.et_again);

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPassword = oldView.getText().toString();
                String newPassword = newView.getText().toString();
                // TextUtils.isEmpty takes the repeat field's Editable directly; any one of the
                // three fields left blank stops here.
                if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)
                        || TextUtils.isEmpty(againView.getText())) {
                    Toast.makeText(UserModifyPasswordActivity.this, R.string.input_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Compared exactly, including case and spaces: a new "abc1" with repeat "abc2"
                // toasts the mismatch and sends nothing.
                if (!newPassword.equals(againView.getText().toString())) {
                    Toast.makeText(UserModifyPasswordActivity.this, R.string.user_password_differ, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The server changes it only when the old password is right.
                new RequestPagerBuilder(UserModifyPasswordActivity.this)
                        .prepare()
                        .setApiName("LB006")
                        .addParam("user_name", UserUtils.getUserName())
                        .addParam("password", oldPassword)
                        .addParam("new_password", newPassword)
                        .setListener(new AnswerListener() {
                            @Override
                            public void handleResult(Object o) {
                                // The answer arrives as its JSONObject because AnswerListener
                                // passes it through; a missing ret_info toasts an empty string.
                                Toast.makeText(UserModifyPasswordActivity.this,
                                        ((JSONObject) o).optString("ret_info"), Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }).send();
            }
        });
    }
}
