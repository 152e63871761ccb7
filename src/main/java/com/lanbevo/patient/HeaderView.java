/*
 * Sets up the shared header views of an activity whose layout is already set: the title text, a
 * back button that finishes the activity, and a small right image. Setters return this so calls
 * can be chained, and build only returns this as well.
 */
package com.lanbevo.patient;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ucmed.rubik.patient.R;

/**
 * 页面头部 (layout_header)
 */
public class HeaderView {

    private final Activity activity;

    public HeaderView(Activity activity) {
        this.activity = activity;
    }

    /**
     * Views are looked up on every call, so this fails if the current layout has no header_title.
     */
    public HeaderView setTitle(int resId) {
        ((TextView) activity.findViewById(R.id.header_title)).setText(resId);
        return this;
    }

    public HeaderView setTitle(CharSequence title) {
        ((TextView) activity.findViewById(R.id.header_title)).setText(title);
        return this;
    }

    public HeaderView showBack() {
        View back = activity.findViewById(R.id.header_left_btn);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        return this;
    }

    public HeaderView build() {
        return this;
    }

    public void setRightSmallImage(int resId) {
        ((ImageButton) activity.findViewById(R.id.ibtn_right_small)).setImageResource(resId);
        // The button and its container are separate views; the image goes on the first and the
        // visibility on the second.
        activity.findViewById(R.id.llyt_right_small).setVisibility(View.VISIBLE);
    }
}
