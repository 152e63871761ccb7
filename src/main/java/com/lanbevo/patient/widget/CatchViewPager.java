/*
 * Banner pager that marks its current page with dot ImageViews and an optional title TextView, and
 * advances one page every four seconds, wrapping to the first. Callers add the dots, resources,
 * adapter and title view, then call initDots and startScroll. The scroller reposts itself until
 * the view leaves the window.
 */
package com.lanbevo.patient.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 首页图片翻页: marks the current page's dot, shows its title and turns the pages by itself.
 */
public class CatchViewPager extends ViewPager {

    private static final long SCROLL_DELAY = 4000;

    private final ArrayList<ImageView> dots = new ArrayList<>();
    private int focusedDot;
    private int normalDot;
    private TextView titleView;
    /**
     * Bound to the constructing thread's looper, normally the main thread.
     */
    private final Handler handler = new Handler();
    private final Runnable scroller = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                // Wraps after the last page: with 3 pages, page 2 becomes (2 + 1) % 3 = 0.
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            // Reposts even while the adapter is empty, so the loop survives until pages arrive.
            handler.postDelayed(this, SCROLL_DELAY);
        }
    };

    public CatchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearDots() {
        dots.clear();
    }

    public void addDot(ImageView dot) {
        dots.add(dot);
    }

    public void setFocusedDot(int resId) {
        focusedDot = resId;
    }

    public void setNormalDot(int resId) {
        normalDot = resId;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void initDots() {
        setOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        showPage(0);
    }

    private void showPage(int position) {
        // Dots are matched to pages by index, so a position past the last dot leaves every dot
        // normal.
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setImageResource(i == position ? focusedDot : normalDot);
        }
        PagerAdapter adapter = getAdapter();
        if (titleView != null && adapter != null) {
            CharSequence title = adapter.getPageTitle(position);
            // An empty title keeps the previous text instead of clearing it.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
        }
    }

    public void startScroll() {
        // Removing first keeps repeated calls from running several loops at once.
        handler.removeCallbacks(scroller);
        handler.postDelayed(scroller, SCROLL_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scroller);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Keeps horizontal swipes from the ScrollView around the pager.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }
}
