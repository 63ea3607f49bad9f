/** Stand-in for XUI's RadiusImageView (XUI is not served): a plain ImageView, no corner rounding. */
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RadiusImageView extends ImageView {

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
