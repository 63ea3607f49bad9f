/**
 * Stand-in for the vendor's API server (not reachable here): serves the hot VR list and the VR
 * lists by type, page by page, from vr.json, and the list pictures. Every API call must carry the
 * appId, timestamp and sign headers that the app makes. It listens on a free port of 127.0.0.1.
 */
package vendorapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class VendorApiServer {

    public static final int PAGE_SIZE = 6;
    /** How far, in seconds, a request's timestamp may be from the server's clock. */
    private static final long MAX_SKEW = 300;

    private final HttpServer mServer;
    private final String mAppId;
    private final String mAppSecret;
    private final JsonArray mItems;

    private VendorApiServer(String appId, String appSecret) throws IOException {
        mAppId = appId;
        mAppSecret = appSecret;
        try (InputStream in = VendorApiServer.class.getResourceAsStream("vr.json")) {
            mItems = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        }
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/scape/app/vrdt/hot", exchange -> answer(exchange, false));
        mServer.createContext("/scape/app/vrdt/list", exchange -> answer(exchange, true));
        mServer.createContext("/pic/", exchange -> {
            try (InputStream in = VendorApiServer.class.getResourceAsStream("pic.png")) {
                send(exchange, 200, "image/png", in.readAllBytes());
            }
        });
        mServer.start();
    }

    /** Starts a server that accepts the app with this id and secret. */
    public static VendorApiServer start(String appId, String appSecret) throws IOException {
        return new VendorApiServer(appId, appSecret);
    }

    public String url(String path) {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + path;
    }

    public void stop() {
        mServer.stop(0);
    }

    private void answer(HttpExchange exchange, boolean paged) throws IOException {
        JsonObject reply = new JsonObject();
        String error = checkHeaders(exchange.getRequestHeaders());
        if (error != null) {
            reply.addProperty("code", 401);
            reply.addProperty("msg", error);
        } else {
            JsonObject query = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray data = new JsonArray();
            int index = 0;
            for (JsonElement element : mItems) {
                JsonObject item = element.getAsJsonObject();
                boolean wanted = paged ? item.get("type").getAsInt() == query.get("type").getAsInt() : item.get("hot").getAsBoolean();
                if (wanted && (!paged || index++ / PAGE_SIZE == query.get("page").getAsInt() - 1)) {
                    JsonObject out = new JsonObject();
                    out.addProperty("name", item.get("name").getAsString());
                    out.addProperty("titlePic", url(item.get("titlePic").getAsString()));
                    out.addProperty("link", item.get("link").getAsString());
                    data.add(out);
                }
            }
            reply.addProperty("code", 200);
            reply.addProperty("msg", "ok");
            reply.add("data", data);
        }
        send(exchange, reply.get("code").getAsInt(), "application/json; charset=utf-8",
                new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The reason the request is refused, or null when its headers are right. */
    private String checkHeaders(Headers headers) {
        String timestamp = headers.getFirst("timestamp");
        if (!mAppId.equals(headers.getFirst("appId"))) {
            return "appId错误";
        }
        if (timestamp == null || !timestamp.matches("\\d+")
                || Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(timestamp)) > MAX_SKEW) {
            return "请求时间无效";
        }
        if (!md5(mAppId + mAppSecret + timestamp).equals(headers.getFirst("sign"))) {
            return "签名错误";
        }
        return null;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
