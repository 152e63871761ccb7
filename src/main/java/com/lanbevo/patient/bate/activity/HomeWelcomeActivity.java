/*
 * Shows a splash image that fades in over two seconds while HomeItemService is started. When the
 * fade ends, it reads the stored hospital style and maps "1" to "4" to one of four home screen
 * classes. It records the chosen class in AppContext, launches it and then finishes itself.
 */
package com.lanbevo.patient.bate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.widget.ImageView;

import com.lanbevo.cangnanxianrenminyiyuan.patient.R;
import com.lanbevo.patient.AppContext;
import com.lanbevo.patient.activity.home.HospitalStyle1MianActivity;
import com.lanbevo.patient.activity.home.HospitalStyle2MianActivity;
import com.lanbevo.patient.activity.home.HospitalStyle3MianActivity;
import com.lanbevo.patient.activity.home.HospitalStyle4MianActivity;
import com.lanbevo.patient.base.BaseActivity;
import com.lanbevo.patient.service.HomeItemService;
import com.lanbevo.patient.utils.FunctionUtils;

/**
 * 欢迎页面
 * 
 */
public class HomeWelcomeActivity extends BaseActivity {
    ImageView welcomeImage;
    String hospitalStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_home_welcome);
        welcomeImage = (ImageView) findViewById(R.id.iv_welcome);
        // Opacity goes from 0.1 to 1.0 over 2000 ms. Navigation waits for this fade to end, so the
        // duration is how long the splash stays on screen.
        AlphaAnimation aa = new AlphaAnimation(0.1f, 1.0f);
        aa.setDuration(2000);
        welcomeImage.startAnimation(aa);
        aa.setAnimationListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            // This is the only callback that acts, so leaving the welcome page is tied to the fade
            // finishing rather than to a separate timer.
            @Override
            public void onAnimationEnd(Animation animation) {
                startMainActivity();
            }
        });
        // Called in onCreate, so it starts at once and is not held back by the two-second fade.
        HomeItemService.start(this);
    }

    // Opens the home screen matching the hospital style, then closes the welcome page
    private void startMainActivity() {
        // loadStyle returns the stored text, or the app_style string resource when nothing or only
        // whitespace is stored.
        hospitalStyle = FunctionUtils.loadStyle();
        switch (hospitalStyle) {
        case "1":
            // Each case sets AppContext's main activity to the same class it launches, so the two
            // always match.
            AppContext.getInstance().setMainActivity(HospitalStyle1MianActivity.class);
            startActivity(new Intent(HomeWelcomeActivity.this, HospitalStyle1MianActivity.class));
            break;
        case "2":
            AppContext.getInstance().setMainActivity(HospitalStyle2MianActivity.class);
            startActivity(new Intent(HomeWelcomeActivity.this, HospitalStyle2MianActivity.class));
            break;
        case "3":
            AppContext.getInstance().setMainActivity(HospitalStyle3MianActivity.class);
            startActivity(new Intent(HomeWelcomeActivity.this, HospitalStyle3MianActivity.class));
            break;
        case "4":
            AppContext.getInstance().setMainActivity(HospitalStyle4MianActivity.class);
            startActivity(new Intent(HomeWelcomeActivity.this, HospitalStyle4MianActivity.class));
            break;
        // Any value other than "1" to "4" starts no activity and leaves AppContext's main activity
        // unchanged.
        default:
            break;
        }
        // Runs after startActivity in every case, so the welcome page leaves the back stack and
        // Back does not return to it.
        HomeWelcomeActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the image view's background drawable when the page is destroyed.
        welcomeImage.setBackgroundDrawable(null);
    }
}
