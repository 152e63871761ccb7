/*
 * Drives the patient app's login, user centre, name, password, feedback and logout screens under
 * Robolectric, against a local HospitalServer that each test starts fresh. The server's address
 * goes into the "patient.server" system property, which the stub HTTP client reads on every post.
 * Helpers open a screen by clicking a view, fill and submit a form, and wait for a toast. Answers
 * arrive from a worker thread through the main looper, so tests call waitFor on a condition before
 * asserting. The final checks are made on UserUtils' login state and on the server's in-memory
 * data.
 */
package com.lanbevo.patient;

import static com.lanbevo.patient.ServerJobsTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanbevo.patient.activity.home.HospitalStyle1MianActivity;
import com.lanbevo.patient.activity.home.HospitalStyle3MianActivity;
import com.lanbevo.patient.activity.more.MoreMainActivity;
import com.lanbevo.patient.activity.user.UserCenterActivity;
import com.lanbevo.patient.activity.user.UserLoginActivity;
import com.lanbevo.patient.utils.UserUtils;
import com.lanbevo.server.HospitalServer;
import com.ucmed.rubik.patient.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Login, the user centre, name and password, feedback and logout, against the server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserJobsTest {

    private HospitalServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the socket pick a free port, and each test reads hospital.json anew, so no
        // test sees another's users or feedback.
        server = HospitalServer.start(0);
        System.setProperty("patient.server", "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps it from pointing at this server's stopped port.
        System.clearProperty("patient.server");
    }

    /** Clicks the view and opens the screen the click asks for. */
    @SuppressWarnings("unchecked")
    private static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        // This is the intent the click started; if the click started nothing it is null, and the
        // next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<Activity> cls = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the new screen is built here with that
        // intent and brought to resumed, which makes its extras visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void submit(Activity screen, int[] fields, String... texts) {
        // Fields and texts pair by index, so texts needs at least fields.length entries; every
        // form screen is expected to have btn_submit.
        for (int i = 0; i < fields.length; i++) {
            ((TextView) screen.findViewById(fields[i])).setText(texts[i]);
        }
        screen.findViewById(R.id.btn_submit).performClick();
    }

    private static void expectToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Repeats the check so a mismatch reports both the expected and the latest toast text.
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    private static void logIn(String name) {
        // Sets the login state directly, without a server call, so tests not about login can skip
        // the login screen.
        UserUtils.setLogin(true);
        UserUtils.setUserName(name);
    }

    @Test
    public void loginFromHomeRefusesEmptyAndWrongPairsThenReachesTheCentre() throws Exception {
        Activity login = open(Robolectric.buildActivity(HospitalStyle1MianActivity.class).setup().get(), R.id.ibtn_home_login);
        int[] fields = {R.id.et_name, R.id.et_password};
        // "请填写完整" is not one of the server's messages, so this refusal comes from the app before
        // any request.
        submit(login, fields, "张三", "");
        expectToast("请填写完整");
        // LB004 finds no such pair in "users", answers ret_code 1, and the client shows its
        // ret_info as the toast.
        submit(login, fields, "张三", "654321");
        expectToast("用户名或密码错误");
        assertFalse(UserUtils.isLogin());
        submit(login, fields, "张三", "123456");
        waitFor(login::isFinishing);
        assertTrue(UserUtils.isLogin());
        assertEquals("张三", UserUtils.getUserName());
        assertEquals(UserCenterActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userCentreShowsTheChangedNameOnReturnAndLogsOut() throws Exception {
        logIn("张三");
        ActivityController<UserCenterActivity> controller = Robolectric.buildActivity(UserCenterActivity.class).setup();
        Activity centre = controller.get();
        TextView name = centre.findViewById(R.id.tv_name);
        assertEquals("张三", name.getText().toString());
        // LB005 moves the password under the new key, which is why 李四 keeps 123456.
        Activity modify = open(centre, R.id.llyt_info);
        submit(modify, new int[] {R.id.et_text}, "");
        expectToast("请填写完整");
        submit(modify, new int[] {R.id.et_text}, "李四");
        waitFor(modify::isFinishing);
        assertEquals("123456", server.data.getJSONObject("users").getString("李四"));
        // The new name is checked only after pause and resume, so the centre shows it on coming
        // back rather than at once.
        controller.pause().resume();
        assertEquals("李四", name.getText().toString());
        // On the centre, btn_submit logs out, empties the user name and opens the login screen.
        centre.findViewById(R.id.btn_submit).performClick();
        assertFalse(UserUtils.isLogin());
        assertEquals("", UserUtils.getUserName());
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        assertTrue(centre.isFinishing());
    }

    @Test
    public void passwordChangesOnlyWithTheRightOldOneAndThenLogsIn() throws Exception {
        logIn("张三");
        Activity password = open(Robolectric.buildActivity(UserCenterActivity.class).setup().get(), R.id.llyt_password);
        int[] fields = {R.id.et_password, R.id.et_new, R.id.et_again};
        // The mismatched new passwords are refused by the app, since the message is not the
        // server's; the wrong old one below is refused by LB006.
        submit(password, fields, "123456", "abc", "abd");
        expectToast("两次输入的新密码不一致");
        submit(password, fields, "000000", "abc", "abc");
        expectToast("原密码错误");
        submit(password, fields, "123456", "abc", "abc");
        expectToast("密码已修改");
        // No wait is needed here, because expectToast already waited for the success answer.
        assertTrue(password.isFinishing());
        // Clearing the user makes the login below a real LB004 call; "abc" works only because the
        // server kept the new password in its data.
        UserUtils.clearUser();
        Activity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        submit(login, new int[] {R.id.et_name, R.id.et_password}, "张三", "abc");
        waitFor(login::isFinishing);
        assertTrue(UserUtils.isLogin());
    }

    @Test
    public void feedbackIsRefusedWhenEmptyElseKeptWithTheName() throws Exception {
        logIn("张三");
        Activity feedback = open(Robolectric.buildActivity(MoreMainActivity.class).setup().get(), R.id.btn_feedback);
        submit(feedback, new int[] {R.id.et_text}, "");
        expectToast("请填写完整");
        submit(feedback, new int[] {R.id.et_text}, "挂号很方便");
        expectToast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
        // Index 0 assumes the seed feedback list is empty, which holds for each test because the
        // file is read anew.
        assertEquals("{\"user_name\":\"张三\",\"content\":\"挂号很方便\"}",
                server.data.getJSONArray("feedback").get(0).toString());
    }

    @Test
    public void homeScreenLogsOutOnFlagZero() {
        logIn("张三");
        // newIntent delivers flag 0 to an already running home screen; the assertions below run
        // without waiting, so the logout and the start of the login screen happen during that
        // call.
        Activity home = Robolectric.buildActivity(HospitalStyle3MianActivity.class).setup()
                .newIntent(new Intent().putExtra("flag", 0)).get();
        assertFalse(UserUtils.isLogin());
        assertEquals(UserLoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
