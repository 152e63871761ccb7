/*
 * Login screen. It checks that the name and password are filled and sends them as api LB004. On an
 * answer it marks the user logged in, stores the name from the answer, opens the target class if
 * one was given and closes itself. launch packs that target into the intent.
 */
package com.lanbevo.patient.activity.user;

import android.app.Activity;
import android.content.Intent;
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
 * 登录
 */
public class UserLoginActivity extends BaseActivity {

    /**
     * Intent extra key holding the target Class, read back after a successful login.
     */
    public static final String EXTRA_TARGET = "target";

    /** Opens the login screen; target is the screen to reach once logged in. */
    public static void launch(Activity activity, Class target) {
        Intent intent = new Intent(activity, UserLoginActivity.class);
        // A Class is Serializable, so it can travel in the intent; a null target is stored as null
        // and later means there is no screen to open.
        intent.putExtra(EXTRA_TARGET, target);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_login);
        new HeaderView(this).showBack().setTitle(R.string.user_login);
        final EditText nameView = (EditText) findViewById(R.id.et_name);
        final EditText passwordView = (EditText) findViewById(R.id.et_password);

        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameView.getText().toString();
                String password = passwordView.getText().toString();
                // An empty field stops here with a toast and sends nothing.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(password)) {
                    Toast.makeText(UserLoginActivity.this, R.string.input_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The server checks the pair; a wrong one shows its message.
                new RequestPagerBuilder(UserLoginActivity.this)
                        .prepare()
                        .setApiName("LB004")
                        .addParam("user_name", name)
                        .addParam("password", password)
                        .setListener(new AnswerListener() {
                            @Override
                            public void handleResult(Object o) {
                                // Login state is set before the name, and both are set before any
                                // target opens, so the target already sees the user as logged in.
                                UserUtils.setLogin(true);
                                // The name comes from the answer, not from the typed text;
                                // optString gives an empty string if the key is missing.
                                UserUtils.setUserName(((JSONObject) o).optString("user_name"));
                                Class target = (Class) getIntent().getSerializableExtra(EXTRA_TARGET);
                                if (target != null) {
                                    // Started before finish, so the target takes the login
                                    // screen's place above the screen that launched it.
                                    startActivity(new Intent(UserLoginActivity.this, target));
                                }
                                finish();
                            }
                        }).send();
            }
        });
    }
}
