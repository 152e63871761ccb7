/*
 * Feedback screen that sends the typed text and the stored user name as api LB007, then toasts the
 * server's ret_info and closes.
 */
package com.lanbevo.patient.activity.more;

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
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_edit);
        new HeaderView(this).showBack().setTitle(R.string.more_feedback);
        // Declared final so the click handler reads the field's current text at tap time.
        final EditText contentView = (EditText) findViewById(R.id.et_text);

        // Each tap that passes the check builds and sends a new request.
        findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = contentView.getText().toString();
                // Blank text is stopped here with a toast, and no request is sent.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(FeedBackActivity.this, R.string.input_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The server keeps the text with the user's name and thanks.
                new RequestPagerBuilder(FeedBackActivity.this)
                        .prepare()
                        .setApiName("LB007")
                        .addParam("user_name", UserUtils.getUserName())
                        .addParam("content", content)
                        .setListener(new AnswerListener() {
                            @Override
                            public void handleResult(Object o) {
                                // The cast holds because AnswerListener.parseList passes the
                                // answer JSONObject on unchanged; optString yields an empty string
                                // when ret_info is absent.
                                Toast.makeText(FeedBackActivity.this,
                                        ((JSONObject) o).optString("ret_info"), Toast.LENGTH_SHORT).show();
                                // Closes as soon as any answer reaches this handler, whatever
                                // ret_info says.
                                finish();
                            }
                        }).send();
            }
        });
    }
}
