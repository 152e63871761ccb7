/*
 * Runs the jobs that fetch data from a local HospitalServer, each started from the screen that
 * starts it in the app. Before each test the server starts on a free port, and the patient.server
 * and http.proxyPort properties are set to its address and port. After each test the server stops
 * and both properties are reset. Tests build a screen, call waitFor until the answer has been
 * handled, then check screens and saved values.
 */
package com.lanbevo.patient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanbevo.patient.activity.home.HospitalStyle1MianActivity;
import com.lanbevo.patient.activity.home.HospitalStyle4MianActivity;
import com.lanbevo.patient.activity.home.model.ListItemFunction;
import com.lanbevo.patient.activity.more.MoreMainActivity;
import com.lanbevo.patient.activity.more.UpdateActivity;
import com.lanbevo.patient.activity.user.UserCenterActivity;
import com.lanbevo.patient.bate.activity.HomeWelcomeActivity;
import com.lanbevo.patient.utils.FunctionUtils;
import com.lanbevo.patient.utils.HomePictureUtils;
import com.lanbevo.patient.widget.CatchViewPager;
import com.lanbevo.server.HospitalServer;
import com.ucmed.rubik.patient.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The server's jobs, each started as the app starts it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {

    private HospitalServer server;
    /**
     * Previous http.proxyPort value, put back in stopServer.
     */
    private String proxyPort;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through port().
        server = HospitalServer.start(0);
        System.setProperty("patient.server", "http://127.0.0.1:" + server.port() + "/");
        // setProperty returns the value it replaces, which is kept so it can be put back later.
        proxyPort = System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("patient.server");
        System.setProperty("http.proxyPort", proxyPort);
    }

    @Test
    public void welcomeOpensTheServersStyleWithItsFunctions() throws Exception {
        Robolectric.buildActivity(HomeWelcomeActivity.class).setup();
        // Waits until the server's style answer has been saved before the welcome delay is run.
        waitFor(() -> "4".equals(FunctionUtils.loadStyle()));
        // 3 s of looper time lets the welcome screen start its next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        assertEquals(HospitalStyle4MianActivity.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HospitalStyle4MianActivity.class, next).setup().get();
        // Seven cells: the six functions from the server plus the more cell that style 4 adds.
        assertEquals(Arrays.asList("预约挂号", "报告查询", "科室医生", "健康百科", "就医指南", "关于医院", "更多"),
                names(home.findViewById(R.id.scroll_grid_view)));
    }

    @Test
    public void homeBannerShowsTheServersPictures() throws Exception {
        Activity home = Robolectric.buildActivity(HospitalStyle1MianActivity.class).setup().get();
        PagerAdapter banner = ((CatchViewPager) home.findViewById(R.id.pager)).getAdapter();
        // The first title changes once the server's pictures replace the defaults.
        waitFor(() -> "新门诊楼启用".equals(banner.getPageTitle(0)));
        List<CharSequence> titles = new ArrayList<>();
        // Three 4 s turns over three pages visit pages 1, 2 and then 0 again, so the last title is
        // the first page's.
        for (int page = 0; page < 3; page++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            titles.add(((TextView) home.findViewById(R.id.tv_home_header_text)).getText().toString());
        }
        assertEquals(Arrays.asList("专家义诊周", "预约挂号指南", "新门诊楼启用"), titles);
    }

    @Test
    public void userCentreShowsAndSavesTheServersFunctions() throws Exception {
        Activity centre = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        ListView list = centre.findViewById(R.id.sllv_function);
        // The list gets its adapter only once the server's functions have arrived.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("我的预约", "我的报告", "关于"), names(list));
        // The answer is also saved, so loadCustomFunctions now holds all three.
        assertEquals(3, FunctionUtils.loadCustomFunctions().size());
        // Position 2 opens the about screen, and position 0's intent carries NEED_ISLOGIN "1".
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 2);
        assertEquals(MoreMainActivity.class.getName(),
                shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("1", shadowOf(centre).getNextStartedActivity().getStringExtra(Config.NEED_ISLOGIN));
    }

    @Test
    public void updateScreenOffersTheNewerVersion() throws Exception {
        Activity update = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        // The version text is shown before any answer arrives.
        assertEquals("版本号：1.0", ((TextView) update.findViewById(R.id.tv_version)).getText().toString());
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle runs the work the click posted to the main looper before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent view = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://192.168.0.12:8080/file/patient-1.1.apk", view.getDataString());
    }

    @Test
    public void updateScreenSaysWhenTheVersionIsTheLatest() throws Exception {
        // Lowering the server's version_code to 1 makes the installed version count as the latest,
        // so a toast appears instead of the dialog.
        server.data.getJSONObject("versions").getJSONObject("0").put("version_code", 1);
        Robolectric.buildActivity(UpdateActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorAnswersKeepWhatWasSaved() throws Exception {
        // The server knows neither this hospital nor these user functions: those answers are errors.
        server.data.put("hospitals", new JSONObject()).put("user_functions", new JSONObject());
        String saved = "[{\"name\":\"旧功能\",\"type\":\"03\",\"url\":\"tel:1\"}]";
        FunctionUtils.saveFunctions(saved);
        FunctionUtils.saveCustomFunctions(saved);
        FunctionUtils.saveStyle("2");
        // Saved pictures, functions and style must all survive the failed answers.
        HomePictureUtils.savePictures(AppContext.getInstance(), new JSONArray("[{\"imgurl\":\"x\",\"title\":\"旧图片\"}]"));
        Robolectric.buildActivity(HomeWelcomeActivity.class).setup();
        Activity centre = Robolectric.buildActivity(UserCenterActivity.class).setup().get();
        Activity home = Robolectric.buildActivity(HospitalStyle1MianActivity.class).setup().get();
        // Requests go one at a time: the home screen's version check answers last.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Style, function lists and banner still hold what was saved before the requests.
        assertEquals("2", FunctionUtils.loadStyle());
        assertEquals("旧功能", ((ListItemFunction) FunctionUtils.loadFunctions().get(0)).name);
        assertEquals(Arrays.asList("旧功能"), names(centre.findViewById(R.id.sllv_function)));
        assertEquals("旧图片", ((CatchViewPager) home.findViewById(R.id.pager)).getAdapter().getPageTitle(0));
    }

    private static List<String> names(AdapterView<?> view) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            // getItemAtPosition reads through the adapter, so every item must be a
            // ListItemFunction.
            names.add(((ListItemFunction) view.getItemAtPosition(i)).name);
        }
        return names;
    }

    /** Runs what the requests post until done, for at most 5 s of real time. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // done is checked before each pause, so nothing waits when it already holds; after 100
        // rounds the loop simply ends and the caller's asserts report the failure.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            // Runs everything posted to the main looper so far, which is how answers reach the
            // screens.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
