/*
 * Shows a placeholder on an ImageView at once, downloads and decodes the picture on a pool thread,
 * then posts back to the main thread to show the bitmap or, if fetch returned null, an error
 * resource. Both displayImage forms lead into load, and fetch turns every failure into null.
 */
package com.lanbevo.patient.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

/**
 * 图片异步加载: shows the default drawable at once, fetches the picture off the main thread and
 * shows it on the main thread.
 */
public class AsynImageLoaderNews {

    /**
     * Bound to the main looper, so posted runnables touch the ImageView on the UI thread even
     * though fetch runs on a pool thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * At most two downloads run at once; further requests wait in submission order.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public AsynImageLoaderNews(Context context) {
    }

    public void displayImage(ImageView imageView, String url, int defaultRes) {
        // With no options the placeholder doubles as the error image.
        load(imageView, url, defaultRes, defaultRes);
    }

    public void displayImage(ImageView imageView, String url, int defaultRes, PicassoBitmapOptions options) {
        // Only options.errorResId is read, and options must not be null.
        load(imageView, url, defaultRes, options.errorResId);
    }

    private void load(final ImageView imageView, final String url, int defaultRes, final int errorRes) {
        imageView.setImageResource(defaultRes);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        } else {
                            imageView.setImageResource(errorRes);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap fetch(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Bad addresses, timeouts, HTTP errors and undecodable data all end here or as a null
            // from decodeStream, so load shows errorRes.
            return null;
        }
    }
}
