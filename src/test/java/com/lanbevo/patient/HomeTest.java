/*
 * Checks the home screens without any server. It covers which style the welcome screen opens, the
 * default functions each of the four styles shows, the login icon, the banner's default pictures
 * and dots, and the style 4 more cell. Helpers read grid item names, TextView text and the
 * resource id an ImageView's drawable came from.
 */
package com.lanbevo.patient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevo.patient.activity.home.HospitalStyle1MianActivity;
import com.lanbevo.patient.activity.home.HospitalStyle2MianActivity;
import com.lanbevo.patient.activity.home.HospitalStyle3MianActivity;
import com.lanbevo.patient.activity.home.HospitalStyle4MianActivity;
import com.lanbevo.patient.activity.home.adapter.HomePagerAdapter;
import com.lanbevo.patient.activity.home.model.ListItemFunction;
import com.lanbevo.patient.activity.more.MoreMainActivity;
import com.lanbevo.patient.bate.activity.HomeWelcomeActivity;
import com.lanbevo.patient.utils.FunctionUtils;
import com.lanbevo.patient.utils.UserUtils;
import com.ucmed.rubik.patient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static Class<?> classOf(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName());
    }

    /**
     * Idling the main looper for 3 s runs whatever the welcome screen posted for that time; the
     * activity it started is read afterwards.
     */
    private static Class<?> welcomeOpens() throws ClassNotFoundException {
        Activity welcome = Robolectric.buildActivity(HomeWelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return classOf(shadowOf(welcome).getNextStartedActivity());
    }

    private static int drawableOf(Activity activity, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so icons compare
        // as ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String names(Activity activity) {
        GridView grid = (GridView) activity.findViewById(R.id.scroll_grid_view);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.append(((ListItemFunction) grid.getAdapter().getItem(i)).name).append(' ');
        }
        // trim drops the space appended after the last name.
        return names.toString().trim();
    }

    @Test
    public void welcomeOpensTheSavedStyleOrTheDefault() throws Exception {
        // With no saved style the welcome screen falls back to style 1.
        assertEquals(HospitalStyle1MianActivity.class, welcomeOpens());
        FunctionUtils.saveStyle("4");
        assertEquals(HospitalStyle4MianActivity.class, welcomeOpens());
    }

    @Test
    public void homeScreensShowTheDefaultFunctionsAndTheLoginState() {
        Activity style1 = Robolectric.buildActivity(HospitalStyle1MianActivity.class).setup().get();
        assertEquals("科室医生 智能导诊 健康百科 健康资讯 医院导航", names(style1));
        assertEquals(R.drawable.btn_user_unlogin_selector, drawableOf(style1, R.id.ibtn_home_login));

        Activity style2 = Robolectric.buildActivity(HospitalStyle2MianActivity.class).setup().get();
        // Style 2 shows the first two functions as left and right titles and only the other three
        // in its grid.
        assertEquals("科室医生", text(style2, R.id.tv_left_title));
        assertEquals("智能导诊", text(style2, R.id.tv_right_title));
        assertEquals("健康百科 健康资讯 医院导航", names(style2));

        Activity style3 = Robolectric.buildActivity(HospitalStyle3MianActivity.class).setup().get();
        LinearLayout rows = (LinearLayout) style3.findViewById(R.id.llyt_main);
        // Style 3 builds one row per function, and the fifth row is the last default.
        assertEquals(5, rows.getChildCount());
        assertEquals("地理、楼层、周边商户导航", ((TextView) rows.getChildAt(4).findViewById(R.id.tv_desc)).getText());

        UserUtils.setLogin(true);
        ActivityController<HospitalStyle4MianActivity> style4 = Robolectric.buildActivity(HospitalStyle4MianActivity.class).setup();
        // Style 4's grid appends a sixth, more cell after the five functions.
        assertEquals("科室医生 智能导诊 健康百科 健康资讯 医院导航 更多", names(style4.get()));
        assertEquals(R.drawable.ico_4_user_select, drawableOf(style4.get(), R.id.ibtn_right_small));
        UserUtils.setLogin(false);
        // Pausing and resuming makes the screen read the login state again, switching the icon
        // back to unselected.
        style4.pause().resume();
        assertEquals(R.drawable.ico_4_user_unselect, drawableOf(style4.get(), R.id.ibtn_right_small));
    }

    @Test
    public void bannerShowsTheDefaultPicturesAndItsDotsFollowThePage() {
        Activity home = Robolectric.buildActivity(HospitalStyle1MianActivity.class).setup().get();
        ViewPager pager = (ViewPager) home.findViewById(R.id.pager);
        HomePagerAdapter adapter = (HomePagerAdapter) pager.getAdapter();
        assertEquals("欢迎使用人民医院", text(home, R.id.tv_home_header_text));
        assertEquals(R.drawable.res_bg_home_picture_default_3, adapter.getPicture(2).resId);
        // Page 0 is shown at start, so the first dot is focused.
        assertEquals(R.drawable.bg_dot_focused, drawableOf(home, R.id.iv_home_header_dot_1));
        // 5 s covers one 4 s turn but not a second, so the pager stands on page 1 and the focus
        // has moved to the second dot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.bg_dot_normal, drawableOf(home, R.id.iv_home_header_dot_1));
        assertEquals(R.drawable.bg_dot_focused, drawableOf(home, R.id.iv_home_header_dot_2));
    }

    @Test
    public void theMoreCellOpensTheAboutScreen() throws Exception {
        Activity home = Robolectric.buildActivity(HospitalStyle4MianActivity.class).setup().get();
        GridView grid = (GridView) home.findViewById(R.id.scroll_grid_view);
        // Position 5 is the more cell that style 4 appends after the five functions.
        grid.performItemClick(null, 5, 5);
        assertEquals(MoreMainActivity.class, classOf(shadowOf(home).getNextStartedActivity()));
        grid.performItemClick(null, 0, 0);
        // Clicking the first function starts no activity in this setup.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
