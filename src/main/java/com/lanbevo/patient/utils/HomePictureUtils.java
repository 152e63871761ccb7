/*
 * Caches up to three home-page banner entries, each an image URL and a title, in a private
 * SharedPreferences file and rebuilds them into a SparseArray keyed 0 to 2. savePictures writes
 * JSON array entries 0, 1 and 2 under numbered keys. loadPictures calls bindPicture once per slot.
 * Each slot becomes a ListItemHomePicture holding either the cached URL and title, or a default
 * drawable and a title joined from two string resources when no URL is cached. Saving and loading
 * must use the same preference file name and keys.
 */
package com.lanbevo.patient.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.SparseArray;

import com.lanbevo.patient.activity.home.model.ListItemHomePicture;
import com.ucmed.rubik.patient.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomePictureUtils {

    public static void savePictures(Context context,
            JSONArray data) {

        // On null input it returns before opening the editor, so earlier saved pictures are kept.
        if (data == null || context == null) {
            return;
        }

        SharedPreferences sharedPref = context.getSharedPreferences(
                "pictrue_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        int length = data.length();
        JSONObject item;
        // Only indices 0, 1 and 2 map to keys, so a fourth or later entry is ignored. A non-object
        // entry skips its slot and leaves that slot's old values in place.
        for (int i = 0; i < length; i++) {
            item = data.optJSONObject(i);
            if (item == null) {
                continue;
            }
            // optString gives "" when imgurl is absent. That "" is stored as a non-null value, so
            // bindPicture uses it as the URL instead of the default picture.
            Log.v("HomePictureUtils", item.optString("imgurl"));
            switch (i) {
            case 0:
                editor.putString("top_pic_1",
                        item.optString("imgurl"));
                editor.putString("top_text_1",
                        item.optString("title"));
                break;
            case 1:
                editor.putString("top_pic_2",
                        item.optString("imgurl"));
                editor.putString("top_text_2",
                        item.optString("title"));
                break;
            case 2:
                editor.putString("top_pic_3",
                        item.optString("imgurl"));
                editor.putString("top_text_3",
                        item.optString("title"));
                break;
            }
        }
        // commit writes all slots in one synchronous batch.
        editor.commit();
    }

    public static void loadPictures(Context context,
            SparseArray sparseArray) {
        
        // With a null argument nothing is put into the array.
        if (context == null || sparseArray == null) {
            return;
        }
        
        SharedPreferences sharedPref = context.getSharedPreferences(
                "pictrue_config", Context.MODE_PRIVATE);
        // Slots are bound as 0, 1, 2. Each put replaces any item already stored under that key.
        bindPicture(context, sparseArray, 0, sharedPref);
        bindPicture(context, sparseArray, 1, sharedPref);
        bindPicture(context, sparseArray, 2, sharedPref);

    }

    private static void bindPicture(Context context, SparseArray sparseArray,
            int key, SharedPreferences sharedPref) {
        String url = null;
        // A new item is made for each slot, so slots share no object.
        ListItemHomePicture item = new ListItemHomePicture();
        switch (key) {
        case 0:
            url = sharedPref.getString("top_pic_1", null);
            // The default is used only when the key was never written, because null is the lookup
            // default. Its title is tip_head_text followed directly by app_name.
            if (url == null) {
                item.resId = R.drawable.res_bg_home_picture_default_1;
                item.title = context
                        .getString(R.string.tip_head_text)
                        + context.getString(R.string.app_name);
            } else {
                item.imageUrl = url;
                // This can be null only if top_text_1 was never written, since savePictures always
                // writes a slot's picture and text together.
                item.title = sharedPref.getString("top_text_1",
                        null);
            }
            sparseArray.put(0, item);
            break;
        case 1:
            url = sharedPref.getString("top_pic_2", null);
            // Same rule as slot 0, using the second key pair and the second default drawable.
            if (url == null) {
                item.resId = R.drawable.res_bg_home_picture_default_2;
                item.title = context
                        .getString(R.string.tip_head_text)
                        + context.getString(R.string.app_name);
            } else {
                item.imageUrl = url;
                item.title = sharedPref.getString("top_text_2",
                        null);
            }
            sparseArray.put(1, item);
            break;
        case 2:
            url = sharedPref.getString("top_pic_3", null);
            // Same rule again for the third slot. A key outside 0 to 2 matches no case and puts
            // nothing.
            if (url == null) {
                item.resId = R.drawable.res_bg_home_picture_default_3;
                item.title = context
                        .getString(R.string.tip_head_text)
                        + context.getString(R.string.app_name);
            } else {
                item.imageUrl = url;
                item.title = sharedPref.getString("top_text_3",
                        null);
            }
            sparseArray.put(2, item);
            break;
        }
    }
}
