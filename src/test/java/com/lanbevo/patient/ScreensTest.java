/*
 * Opens single screens directly with hand-built intents and checks their titles, texts and which
 * activity or intent each button starts. Helpers build an activity through the full lifecycle,
 * read a TextView and click a view. The click helper reports the next started activity as a class
 * name, or as action and data when the intent names no component.
 */
package com.lanbevo.patient;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanbevo.patient.activity.community.CommunityDoctorListActivity;
import com.lanbevo.patient.activity.encyclopedia.EncyclopediaCommonThirdClassActivity;
import com.lanbevo.patient.activity.frame.ActivityFrameActivity;
import com.lanbevo.patient.activity.home.model.ListItemFunction;
import com.lanbevo.patient.activity.more.FeedBackActivity;
import com.lanbevo.patient.activity.more.LawActivity;
import com.lanbevo.patient.activity.more.MoreMainActivity;
import com.lanbevo.patient.activity.more.UpdateActivity;
import com.lanbevo.patient.activity.user.UserLoginActivity;
import com.lanbevo.patient.base.BaseWebViewActivity;
import com.lanbevo.patient.utils.ActivityIntentUtils;
import com.lanbevo.patient.utils.UserUtils;
import com.ucmed.rubik.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static Activity open(Class<? extends Activity> cls, Intent intent) {
        return buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String click(Activity a, int id) {
        a.findViewById(id).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        // Implicit intents carry no component, so they are described by action and data instead.
        return next.getComponent() == null ? next.getAction() + " " + next.getData() : next.getComponent().getClassName();
    }

    @Test
    public void aboutShowsVersionAndOpensItsEntries() {
        // A bare Activity serves only as the starting context for ActivityIntentUtils.
        Activity home = open(Activity.class, null);
        ActivityIntentUtils.openFunctionType02(home, new ListItemFunction(0, "更多", "02", "010"));
        // The intent recorded by openFunctionType02 is used to build the about screen as the app
        // would.
        Activity about = open(MoreMainActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("版本号：1.0", text(about, R.id.tv_version));
        assertEquals("关于", text(about, R.id.header_title));
        assertEquals(Intent.ACTION_VIEW + " https://wechat.example/article", click(about, R.id.tv_wx));
        assertEquals(LawActivity.class.getName(), click(about, R.id.btn_law));
        assertEquals(UpdateActivity.class.getName(), click(about, R.id.btn_update));
        assertEquals(FeedBackActivity.class.getName(), click(about, R.id.btn_feedback));
        about.findViewById(R.id.header_left_btn).performClick();
        // The header's left button finishes the screen.
        assertTrue(about.isFinishing());
    }

    @Test
    public void lawShowsStatement() {
        Activity law = open(LawActivity.class, null);
        assertEquals("法律声明", text(law, R.id.header_title));
        assertTrue(text(law, R.id.tv_law).startsWith("本应用提供的医院信息"));
    }

    @Test
    public void webPageLoadsItsAddress() {
        Activity home = open(Activity.class, null);
        // A type "01" function opens the web screen with its name as title and its url loaded.
        ActivityIntentUtils.openFunction(home, new ListItemFunction(0, "挂号", "01", "http://127.0.0.1/guahao"));
        Activity web = open(BaseWebViewActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("挂号", text(web, R.id.header_title));
        assertEquals("http://127.0.0.1/guahao", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void framePageAsksForLoginWhenFlagged() {
        // NEED_ISLOGIN "1" flags that the page needs a logged-in user.
        Intent intent = new Intent().putExtra(Config.PAGER_TITLE, "活动").putExtra(Config.NEED_ISLOGIN, "1");
        Activity frame = open(ActivityFrameActivity.class, intent);
        // Not logged in, the frame screen starts login without a target extra and stays open.
        Intent login = shadowOf(frame).getNextStartedActivity();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(login.getSerializableExtra("target"));
        assertFalse(frame.isFinishing());
        UserUtils.setLogin(true);
        // After logging in, the same intent starts nothing and shows the title from PAGER_TITLE.
        frame = open(ActivityFrameActivity.class, intent);
        assertNull(shadowOf(frame).getNextStartedActivity());
        assertEquals("活动", text(frame, R.id.header_title));
    }

    @Test
    public void doctorListSurvivesRecreation() {
        // recreate destroys and rebuilds the screen, as on a configuration change; the header and
        // the listed views must still be visible.
        Activity list = buildActivity(CommunityDoctorListActivity.class).setup().recreate().get();
        assertEquals("社区医生", text(list, R.id.header_title));
        for (int id : new int[]{R.id.pager, R.id.iv_home_header_dot_3, R.id.llv, R.id.tv_empty}) {
            assertEquals(View.VISIBLE, list.findViewById(id).getVisibility());
        }
    }

    @Test
    public void encyclopediaTakesExtrasAndKeepsThem() {
        Intent typed = new Intent().putExtra("type", 2);
        // The first screen gets both extras, while typed keeps only type for reuse below.
        var c = buildActivity(
                EncyclopediaCommonThirdClassActivity.class, new Intent(typed).putExtra("name", "疫苗")).setup();
        assertEquals("疫苗", text(c.get(), R.id.header_title));
        Bundle state = new Bundle();
        // saveInstanceState fills state from the running screen.
        c.saveInstanceState(state);
        // A new screen without "name" gets it back from the saved state.
        Activity again = buildActivity(EncyclopediaCommonThirdClassActivity.class, typed).setup(state).get();
        assertEquals("疫苗", text(again, R.id.header_title));
        // Without "type" the screen throws while being set up.
        Throwable e = assertThrows(RuntimeException.class,
                () -> open(EncyclopediaCommonThirdClassActivity.class, new Intent().putExtra("name", "疫苗")));
        // The failure arrives wrapped, so the loop walks the cause chain down to the
        // IllegalStateException.
        while (!(e instanceof IllegalStateException)) {
            e = e.getCause();
        }
        // The message must name the missing extra.
        assertTrue(e.getMessage().contains("'type'"));
    }
}
