/*
 * Stand-in for the bitmap cache library's options, which no registry serves: holds the drawable
 * that an image loader shows when the picture can't be fetched.
 */
package uk.co.senab.bitmapcache;

import android.widget.ImageView;

public class PicassoBitmapOptions {

    public int errorResId;

    public PicassoBitmapOptions(ImageView imageView) {
    }

    /** Sets the drawable shown when loading fails. */
    public PicassoBitmapOptions error(int errorResId) {
        this.errorResId = errorResId;
        return this;
    }
}
