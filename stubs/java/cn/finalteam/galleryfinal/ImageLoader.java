package cn.finalteam.galleryfinal;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for GalleryFinal's image loader hook (not served): draws a picker thumbnail.
 */
public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView, int width, int height);
}
