package cn.fenlato.streetscape.presenter;

import cn.fenlato.streetscape.base.Constant;
import cn.fenlato.streetscape.entity.VRInfo;
import cn.fenlato.streetscape.presenter.view.IPanoView;

import com.baidu.lbsapi.model.BaiduPanoData;
import com.baidu.lbsapi.panoramaview.PanoramaRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.xuexiang.xutil.XUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asks the vendor server for VR lists and the panorama service for street views. Each request runs
 * on its own worker thread, and the view is called back there.
 */
public class PanoPresenter {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final IPanoView view;

    public PanoPresenter(IPanoView view) {
        this.view = view;
    }

    /**
     * The hot list as a mutable List of VRInfo, with code 2.
     */
    public void vrHotInfo() {
        post(Constant.vrHotInfo_url, new JsonObject(), 2);
    }

    /**
     * Page page of list type (1 or 2) with code 3; a page past the end is empty.
     */
    public void vrList(int page, int type) {
        JsonObject query = new JsonObject();
        query.addProperty("page", page);
        query.addProperty("type", type);
        post(Constant.vrdata_url, query, 3);
    }

    /**
     * The id of the street view at the point with code 1, or failed when there is none.
     */
    public void getPanoramaInfoByLatLon(double lon, double lat) {
        runInBackground(() -> {
            BaiduPanoData data = PanoramaRequest.getInstance(XUtil.getContext()).getPanoramaInfoByLatLon(lon, lat);
            if (data != null && data.hasStreetPano()) {
                view.success(1, data.getPid());
            } else {
                view.failed("该位置暂无街景");
            }
        });
    }

    private void post(String url, JsonObject query, int code) {
        runInBackground(() -> {
            Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(JSON, GSON.toJson(query)));
            Map<String, String> headers = Constant.getHeader();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            Result result;
            String error;
            try (Response response = CLIENT.newCall(request.build()).execute()) {
                result = GSON.fromJson(response.body().string(), Result.class);
                error = "HTTP " + response.code();
            } catch (IOException | JsonParseException e) {
                view.failed(e.getMessage());
                return;
            }
            if (result == null || result.code != 200) {
                view.failed(result != null && result.msg != null ? result.msg : error);
            } else {
                view.success(code, result.data != null ? result.data : new ArrayList<VRInfo>());
            }
        });
    }

    private static void runInBackground(Runnable task) {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        thread.start();
    }

    private static class Result {
        int code;
        String msg;
        List<VRInfo> data;
    }
}
