/** Stand-in for XUI's ImageLoader (XUI is not served): loads a resource id or URL with Glide. */
package com.xuexiang.xui.widget.imageview;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader get() {
        return INSTANCE;
    }

    public void loadImage(ImageView view, Object source) {
        Glide.with(view).load(source).into(view);
    }
}
