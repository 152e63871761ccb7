/*
 * Shows the user center, with the user's name, links to edit the profile and the password, a
 * logout button and a list of function entries. The list is first drawn from
 * FunctionUtils.loadCustomFunctions. A Z013001 request with dynamic_func 02 then asks the server
 * for the my_norder_feature array, and a non-empty answer is stored and the list is reloaded and
 * redrawn. Tapping an entry builds an Intent chosen by the entry's type code. The name is read
 * again in onResume, each time the screen comes back to the front.
 */
package com.lanbevo.patient.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.lanbevo.patient.Config;
import com.lanbevo.patient.HeaderView;
import com.lanbevo.patient.activity.frame.ActivityFrameActivity;
import com.lanbevo.patient.activity.home.model.ListItemFunction;
import com.lanbevo.patient.activity.user.adapter.ListItemFunctionAdapter;
import com.lanbevo.patient.base.BaseLoadingActivity;
import com.lanbevo.patient.base.BaseWebViewActivity;
import com.lanbevo.patient.net.ListPagerRequestListener;
import com.lanbevo.patient.net.RequestPagerBuilder;
import com.lanbevo.patient.utils.FunctionUtils;
import com.lanbevo.patient.utils.UserUtils;
import com.lanbevo.patient.utils.WebUtils;
import com.lanbevo.patient.widget.ScrollListView;
import com.ucmed.rubik.patient.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 个人信息 主页
 */
public class UserCenterActivity extends BaseLoadingActivity {

    /**
     * Starts this screen from any activity, with no extras.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, UserCenterActivity.class));
    }

    TextView nameView;

    TextView tipView;

    ScrollListView functionList;

    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_center);

        this.nameView = (TextView) findViewById(R.id.tv_name);
        this.tipView = (TextView) findViewById(R.id.tv_tip);
        this.functionList = (ScrollListView) findViewById(R.id.sllv_function);
        this.submitButton = (Button) findViewById(R.id.btn_submit);

        //修改信息
        findViewById(R.id.llyt_info)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(UserCenterActivity.this, UserModifyActivity.class);
                        startActivity(intent);
                    }
                });

        //修改密码
        findViewById(R.id.llyt_password)
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(UserCenterActivity.this, UserModifyPasswordActivity.class);
                        startActivity(intent);
                    }
                });

        // 退出登录
        findViewById(R.id.btn_submit)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the stored user before opening the login screen, and finish takes
                        // this screen off the back stack so Back from login does not return to it.
                        UserUtils.clearUser();
                        Intent intent = new Intent(UserCenterActivity.this, UserLoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });

        new HeaderView(this).showBack().setTitle(R.string.user_info_center_title);

        // 先显示本地功能列表，再向服务器请求更新
        ArrayList<ListItemFunction> list = FunctionUtils.loadCustomFunctions();
        showFunctions(list);
        new RequestPagerBuilder(this)
                .prepare()
                .setApiName("Z013001")
                .addParam("dynamic_func", "02")
                .setListener(new ListPagerRequestListener() {
                    @Override
                    public Object parseList(JSONObject source) {
                        // optJSONArray gives null when the key is missing or is not an array,
                        // which handleResult treats like an empty answer.
                        return source.optJSONArray("my_norder_feature");
                    }

                    @Override
                    public void handleResult(Object o) {
                        JSONArray array = (JSONArray) o;
                        // A missing or empty array keeps the locally loaded list. Otherwise the
                        // array is saved as the custom list and the list is reloaded from storage rather
                        // than used directly.
                        if (array != null && array.length() > 0) {
                            FunctionUtils.saveCustomFunctions(array.toString());
                            ArrayList<ListItemFunction> list = FunctionUtils.loadCustomFunctions();
                            showFunctions(list);
                        }
                    }

                    @Override
                    public int getStartPage() {
                        // Asks for the first page, numbered from 0.
                        return 0;
                    }
                }).send();
    }

    @Override
    public final void onDataLoaded(Object object) {
        // Unchecked cast: anything that is not an ArrayList throws ClassCastException, and a null
        // or empty list leaves the current list shown, as showFunctions ignores it.
        ArrayList<ListItemFunction> list = (ArrayList<ListItemFunction>) object;

        showFunctions(list);
    }

    @Override
    public final void onRefresh() {

    }

    /**
     * Replaces the adapter with one over the given list; a null or empty list changes nothing, so
     * an earlier list stays on screen. The click listener reads the entry from the tapped row's
     * tag rather than from the list by position, so a row whose tag is null does nothing.
     */
    private void showFunctions(ArrayList<ListItemFunction> list) {
        if (list != null && list.size() > 0) {
            ListItemFunctionAdapter adapter = new ListItemFunctionAdapter(this, list);
            functionList.setAdapter(adapter);
            functionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                        long id) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    ListItemFunction function = (ListItemFunction) view.getTag();
                    if (function != null) {
                        // Type 00 opens ActivityFrameActivity with the entry's name as the title
                        // and needVersion passed under Config.NEED_ISLOGIN.
                        if (function.type.equals("00")) {
                            bundle.putString(Config.PAGER_TITLE, function.name);
                            bundle.putString(Config.NEED_ISLOGIN, function.needVersion);
                            intent.setClass(UserCenterActivity.this, ActivityFrameActivity.class);
                        } else if (function.type.equals("02")) {
                            // Type 02 takes the text after the last "::" in url as an activity
                            // class name in this app's package, e.g. "x::pkg.SomeActivity" starts
                            // pkg.SomeActivity.
                            String intentString = function.url.substring(function.url
                                    .lastIndexOf("::") + 2, function.url.length());
                            intent.setClassName(UserCenterActivity.this, intentString);
                        } else if (function.type.equals("03")) {
                            // Type 03 hands url to the system as a plain ACTION_VIEW.
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(function.url));
                        } else if (function.type.equals("01")) {
                            // Type 01 shows url in BaseWebViewActivity, titled with the entry's
                            // name.
                            intent.setClass(UserCenterActivity.this, BaseWebViewActivity.class);
                            bundle.putString(Config.PAGER_TITLE, function.name);
                            bundle.putString(WebUtils.KEY_BASE_URL, function.url);
                        }
                        // The bundle is attached for every type, even when it stays empty as for
                        // 02 and 03.
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty or null stored name clears the view rather than leaving an earlier name in it.
        if (TextUtils.isEmpty(UserUtils.getUserName())) {
            this.nameView.setText("");
        } else {
            this.nameView.setText(UserUtils.getUserName());
        }
    }
}
