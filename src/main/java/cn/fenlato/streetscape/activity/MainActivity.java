/*
 * Launcher activity for the XPage pages: it opens HomeFragment as its first page and, on the first
 * start only, asks for fine and coarse location permission.
 */
package cn.fenlato.streetscape.activity;

import android.Manifest;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import cn.fenlato.streetscape.base.Constant;
import cn.fenlato.streetscape.fragment.HomeFragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;

/**
 * The launcher: shows HomeFragment. The very first start asks for location permission once.
 */
public class MainActivity extends XPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is non-null only on re-creation, when the fragment manager restores
        // the page by itself.
        if (savedInstanceState == null) {
            new PageOption(HomeFragment.class).open(this);
        }
        if (!Constant.checkFristRequestPerm()) {
            // The flag is recorded before asking, so later starts skip the request whatever the
            // user answers.
            Constant.fristRequestPermDone();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        }
    }
}
