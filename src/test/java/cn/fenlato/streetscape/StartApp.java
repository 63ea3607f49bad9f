/*
 * Manual run of the app under Robolectric with native graphics on a 360x640 dp xhdpi screen,
 * against the local vendor API server that AppTestBase starts. It waits for the hot list and the
 * first row's picture, draws the whole window into a bitmap saved as target/home.png, and then
 * prints the map type, the zoom and the hot list names.
 */
package cn.fenlato.streetscape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.fenlato.streetscape.activity.MainActivity;
import cn.fenlato.streetscape.adapter.HomeVrDataAdapter;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command, not part of the test suite: launches MainActivity under Robolectric
 * against the vendor API stand-in, writes target/home.png and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        MainActivity activity = startMain();
        RecyclerView hotList = activity.findViewById(R.id.hotVrList);
        // getChildAt(0) relies on startMain having waited for at least one hot list item.
        ImageView firstPicture = hotList.getChildAt(0).findViewById(R.id.home_vr_pic);
        // The picture loads asynchronously, so the screenshot waits for a drawable on the first
        // row and fails after ten seconds without one.
        waitFor(() -> firstPicture.getDrawable() != null);
        View screen = activity.getWindow().getDecorView();
        // At xhdpi's 2x density, a 360x640 dp screen is 720x1280 px.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist in the working directory, because
        // FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BaiduMap map = ((MapView) activity.findViewById(R.id.bmapView)).getMap();
        HomeVrDataAdapter adapter = (HomeVrDataAdapter) hotList.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i).getName());
        }
        System.out.println("Screenshot: target/home.png");
        // Any map type other than satellite prints as normal.
        System.out.println("Map: " + (map.getMapType() == BaiduMap.MAP_TYPE_SATELLITE ? "satellite" : "normal")
                + ", zoom " + map.getMapStatus().zoom);
        System.out.println("Hot VR list: " + String.join(", ", names));
    }
}
