/*
 * Holds app-wide static state and settings: the selected map points, search and VR flags, endpoint
 * and ad identifiers. It also has helpers that build signed request headers and track whether the
 * first permission request has happened. Any code can read or write these static fields, and
 * nothing synchronises access to them.
 */
package cn.fenlato.streetscape.base;

import cn.fenlato.streetscape.utils.MD5Util;
import cn.fenlato.streetscape.utils.MMKVUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Constant {

    public static LatLng qjLatLng;
    public static boolean isSearchPoi;
    public static PoiInfo poiInfo;
    public static PoiInfo poiInfoStart;
    public static PoiInfo poiInfoEnd;
    public static boolean vrState = false;
    public static boolean isStreet = false;
    public static String vrdata_url = "http://www.vendor-api.example/scape/app/vrdt/list";
    public static String vrHotInfo_url = "http://www.vendor-api.example/scape/app/vrdt/hot";
    public static String setting_url = "http://www.vendor-api.example/scape/app/setting/versionExamine";
    public static String ad_splash = "YOUR_SPLASH_AD_ID";
    public static String ad_reward = "YOUR_REWARD_AD_ID";
    public static String ad_interaction = "YOUR_INTERACTION_AD_ID";
    public static String ad_native = "YOUR_NATIVE_AD_ID";
    public static String privacy_policy_url = "https://www.vendor-site.example/scape/privacy_agreement.html";
    public static String user_agreement_url = "https://www.vendor-site.example/scape/user_agreement.html";
    public static String appId = "YOUR_APP_ID";
    public static String appSecret = "YOUR_APP_SECRET";

    public static String PanoUrl = "https://map.baidu.com/mobile/webapp/index/streetview/ss_heading=772.1054172772455&ss_pitch=-16.529575445825927&ss_panoType=street&third_party=uriapi&hidenav=1&pid=";

    /**
     * When isSearchPoi is set, the searched POI's location wins and poiInfo must already be
     * assigned; otherwise qjLatLng is returned.
     */
    public static LatLng getPoint() {
        if (isSearchPoi) {
            return poiInfo.location;
        } else {
            return qjLatLng;
        }

    }

    /**
     * Converts to whole seconds by dropping the last three digits of the millisecond count as
     * text; e.g. 12345 ms gives "12" and so 12. A null date, or a count under 1000 ms, gives 0.
     */
    public static int getSecondTimestamp(Date date){
        if (null == date) {
            return 0;
        }
        String timestamp = String.valueOf(date.getTime());
        int length = timestamp.length();
        if (length > 3) {
            return Integer.valueOf(timestamp.substring(0,length-3));
        } else {
            return 0;
        }
    }

    /**
     * One timestamp is computed and used both inside the sign and as its own header, so the two
     * always agree. The sign is MD5Util.encode over appId, appSecret and that timestamp,
     * concatenated in that order.
     */
    public static Map getHeader(){
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("Content-type", "application/json");
        int timestamp = Constant.getSecondTimestamp(new Date());
        map.put("sign", MD5Util.encode(Constant.appId+Constant.appSecret+timestamp));
        map.put("timestamp", timestamp+"");
        return map;
    }

    /**
     * False until fristRequestPermDone has stored true under the same key through MMKVUtils.
     */
    public static boolean checkFristRequestPerm(){
        return MMKVUtils.getBoolean("frist_requestperm_state",false);
    }

    public static void fristRequestPermDone(){
        MMKVUtils.put("frist_requestperm_state",true);
    }

}
