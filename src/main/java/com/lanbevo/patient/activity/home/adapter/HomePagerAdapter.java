/*
 * Supplies the home screen's picture pager with three pages. Pictures sit in a sparse array keyed
 * by position, filled by HomePictureUtils.loadPictures in the constructor and again in update.
 * Otto calls update when a HeaderSuccessEvent is posted, which HeaderPiclTask does after saving
 * fetched pictures. Each page inflates its own view and shows either a bundled drawable or a
 * remote image. The adapter registers on the bus when built and leaves it through release, called
 * either by the first update or by whoever owns the adapter.
 */
package com.lanbevo.patient.activity.home.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanbevo.patient.AppContext;
import com.lanbevo.patient.BusProvider;
import com.lanbevo.patient.Events.HeaderSuccessEvent;
import com.lanbevo.patient.activity.home.model.ListItemHomePicture;
import com.lanbevo.patient.utils.HomePictureUtils;
import com.squareup.otto.Subscribe;
import com.ucmed.rubik.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

/**
 * 主页图片 适配器
 */
public class HomePagerAdapter extends PagerAdapter {

    private final Context context;

    private final LayoutInflater inflater;

    /**
     * Keyed by page position; getPicture returns whatever loadPictures left at that key.
     */
    private SparseArray<ListItemHomePicture> pictures;

    /**
     * Guards release so unregister runs at most once, whether it is reached through update or
     * through a direct call.
     */
    private boolean registered;

    public HomePagerAdapter(Context context) {
        this.context = context;
        this.pictures = new SparseArray<>();
        HomePictureUtils.loadPictures(this.context, this.pictures);
        this.inflater = LayoutInflater.from(this.context);
        BusProvider.getInstance().register(this);
        registered = true;
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getPicture(position).title;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is made again after a reload, so it shows the new picture.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = this.inflater.inflate(R.layout.layout_home_main_picture_image,
                container, false);
        ImageView image = (ImageView) view.findViewById(R.id.header_image);
        ListItemHomePicture picture = getPicture(position);
        // With no image URL the bundled resId is shown; otherwise the URL is loaded with a
        // placeholder while loading and a default home picture on error.
        if (TextUtils.isEmpty(picture.imageUrl)) {
            image.setImageResource(picture.resId);
        } else {
            AppContext.imageLoader.displayImage(image, picture.imageUrl, R.drawable.bg_acticle_default,
                    new PicassoBitmapOptions(image).error(R.drawable.res_bg_home_picture_default_1));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    public final ListItemHomePicture getPicture(int position) {
        return this.pictures.get(position);
    }

    @Subscribe
    public void update(HeaderSuccessEvent event) {
        // Reloads into the same array before notifyDataSetChanged, which together with
        // POSITION_NONE rebuilds the pages; the release call here means later events are not
        // received.
        HomePictureUtils.loadPictures(context, pictures);
        release();
        notifyDataSetChanged();
    }

    /** Leaves the bus unless update already has, so a closed home screen isn't kept by it. */
    public void release() {
        if (registered) {
            registered = false;
            BusProvider.getInstance().unregister(this);
        }
    }
}
