/*
 * Keyword place search: the search button sends the trimmed text as a city search, each answer
 * refills the list through the adapter, and tapping a row stores that place in Constant.poiInfo,
 * sets Constant.isSearchPoi and returns to MainActivity.
 */
package cn.fenlato.streetscape.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.fenlato.streetscape.R;
import cn.fenlato.streetscape.adapter.ItemAdapter;
import cn.fenlato.streetscape.base.Constant;
import cn.fenlato.streetscape.utils.XToastUtils;

import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;

/**
 * Searches places by keyword. A chosen place goes back to the home page, which centres the map
 * on it.
 */
public class PoiActivity extends Activity {

    private EditText mKeyword;
    private ItemAdapter mAdapter;
    private PoiSearch mPoiSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi);
        mKeyword = findViewById(R.id.keyword);
        RecyclerView poiList = findViewById(R.id.poiList);
        poiList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ItemAdapter();
        poiList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // Both values are set before MainActivity starts, so they are already in place when
            // its home page reads them.
            Constant.poiInfo = mAdapter.getItemSuggestInfo(position);
            Constant.isSearchPoi = true;
            // CLEAR_TOP clears the activities above the existing MainActivity in the task instead
            // of stacking a new one on top.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
        mPoiSearch = PoiSearch.newInstance();
        // Answers arrive here after searchInCity; each answer's places go to the adapter through
        // updateData.
        mPoiSearch.setOnGetPoiSearchResultListener(result -> mAdapter.updateData(result.getAllPoi()));
        findViewById(R.id.search).setOnClickListener(v -> search());
    }

    private void search() {
        String keyword = mKeyword.getText().toString().trim();
        // Trimming first makes whitespace-only input count as empty: it only shows a toast and
        // sends no request.
        if (keyword.isEmpty()) {
            XToastUtils.info("请输入搜索关键字");
            return;
        }
        mPoiSearch.searchInCity(new PoiCitySearchOption().keyword(keyword));
    }

    @Override
    protected void onDestroy() {
        // Releases the search instance made in onCreate, before super.onDestroy.
        mPoiSearch.destroy();
        super.onDestroy();
    }
}
