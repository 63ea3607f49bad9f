/** Stand-in for XUI's TitleBar (XUI is not served): a coloured bar with a back text and a title. */
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {

    private final TextView mLeftText;
    private final TextView mCenterText;

    public TitleBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#299EE3"));
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (48 * density));
        int pad = (int) (12 * density);
        mLeftText = new TextView(context);
        mLeftText.setText("返回");
        mLeftText.setTextColor(Color.WHITE);
        mLeftText.setPadding(pad, 0, pad, 0);
        addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mCenterText = new TextView(context);
        mCenterText.setTextColor(Color.WHITE);
        mCenterText.setTextSize(18);
        mCenterText.setGravity(Gravity.CENTER);
        addView(mCenterText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public TextView getCenterText() {
        return mCenterText;
    }

    /**
     * Package-private here and returns nothing, so only TitleUtils can set the title; XUI's
     * TitleBar has a public setTitle that returns the bar for chaining.
     */
    void setTitle(CharSequence title) {
        mCenterText.setText(title);
    }

    void setBackListener(View.OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
    }
}
