// Stand-in for the game's server: one form POST endpoint on 127.0.0.1 that decrypts each request,
// routes on its tag, records it and answers in the app's envelope.
package backend;

import app.config.ApiConstants;
import app.config.ConfigStrings;
import app.resource.CryptoUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import network.HttpClient;

/**
 * Serves every POST on a free loopback port by splitting the form into its data field and common
 * params and trying to decrypt data: a decrypted JSON request is routed on its tg field, and its
 * answer is built from the setter-held content or, where that is null, from the install uuid; a
 * body that fails to decrypt is taken as a pass-through keyed by the path param and echoed back
 * unless a preset answer exists. Each request is recorded as a Call before the reply. Replies wrap
 * the encrypted payload in a resCode, msg and data envelope, with per-tag resCode and HTTP status
 * overrides.
 */
public class GameServer {

    /** One recorded request: its tag (the path for a script pass-through), plain body, common params. */
    public static class Call {
        public final String tag;
        public final String body;
        public final Map<String, String> params;

        Call(String tag, String body, Map<String, String> params) {
            this.tag = tag;
            this.body = body;
            this.params = params;
        }

        @Override
        public String toString() {
            return tag + " " + body;
        }
    }

    private HttpServer server;
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final Map<String, Long> registeredAt = new ConcurrentHashMap<>();

    // content the answers are built from; null means "derive from the request"
    private volatile String channelCode;
    private volatile String fbAppId;
    private volatile String fbToken;
    private volatile String ruleEcpm;
    private volatile String ruleIpu;
    private volatile boolean privacyAccepted = true;
    private volatile Integer configVersion;
    private volatile String cocosParams = "{}";
    private volatile int trackLevel = 5;
    private final Map<String, String> adUnits = new ConcurrentHashMap<>();
    private final Map<String, String> passThrough = new ConcurrentHashMap<>();
    private final Map<String, Integer> resCodes = new ConcurrentHashMap<>();
    private final Map<String, Integer> httpStatus = new ConcurrentHashMap<>();

    /** Starts on a free port and points the app's HttpClient at it; returns the base URL. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(HttpClient.SERVER_URL_PROPERTY, url);
        return url;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public List<Call> getCalls() {
        return new ArrayList<>(calls);
    }

    public List<Call> getCalls(String tag) {
        List<Call> list = new ArrayList<>();
        for (Call call : calls) {
            if (tag.equals(call.tag)) {
                list.add(call);
            }
        }
        return list;
    }

    public void clearCalls() {
        calls.clear();
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setFacebook(String appId, String token) {
        this.fbAppId = appId;
        this.fbToken = token;
    }

    /** Price rule sent on registration; null, null sends none. */
    public void setPriceRule(String ecpmMin, String ipu) {
        this.ruleEcpm = ecpmMin;
        this.ruleIpu = ipu;
    }

    /** Login config; a null version echoes the version the app sent. */
    public void setLoginConfig(boolean privacyAccepted, Integer configVersion) {
        this.privacyAccepted = privacyAccepted;
        this.configVersion = configVersion;
    }

    public void setCocosParams(String json) {
        this.cocosParams = json;
    }

    public void setTrackLevel(int level) {
        this.trackLevel = level;
    }

    public void setAdUnit(String location, String adUnitId) {
        adUnits.put(location, adUnitId);
    }

    /** Answer to a script pass-through on this path; by default the request data comes back. */
    public void setPassThrough(String path, String answer) {
        passThrough.put(path, answer);
    }

    /** Answers this tag with the given resCode (0 = success again). */
    public void setResCode(String tag, int resCode) {
        resCodes.put(tag, resCode);
    }

    /** Answers this tag with the given HTTP status (200 = success again). */
    public void setHttpStatus(String tag, int status) {
        httpStatus.put(tag, status);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        String data = "";
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = URLDecoder.decode(pair.substring(0, eq), "UTF-8");
            String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if ("data".equals(name)) {
                data = value;
            } else {
                params.put(name, value);
            }
        }
        String body = null;
        try {
            body = CryptoUtils.decrypt(data);
        } catch (RuntimeException notEncrypted) {
            // a script pass-through goes out in plain text with its path as a common param
        }
        String tag;
        String payload;
        if (body != null) {
            JsonObject request = JsonParser.parseString(body).getAsJsonObject();
            tag = text(request, "tg");
            payload = answer(tag, request, params.get(ConfigStrings.keyInstallUuid));
        } else {
            body = data;
            tag = params.get(ApiConstants.pathKey);
            String preset = tag == null ? null : passThrough.get(tag);
            payload = preset != null ? preset : body;
        }
        calls.add(new Call(tag, body, params));

        int status = tag == null ? 200 : httpStatus.getOrDefault(tag, 200);
        int resCode = tag == null ? 0 : resCodes.getOrDefault(tag, 0);
        JsonObject envelope = new JsonObject();
        envelope.addProperty("resCode", resCode);
        envelope.addProperty("msg", resCode == 0 ? "ok" : "error");
        envelope.addProperty("data", CryptoUtils.encrypt(payload));
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private String answer(String tag, JsonObject request, String installUuid) {
        String uid = shortId(installUuid);
        JsonObject payload = new JsonObject();
        if (ApiConstants.registerTag.equals(tag)) {
            String uuid = text(request, "uu");
            registeredAt.putIfAbsent(uuid, System.currentTimeMillis());
            payload.addProperty("vksik", channelCode != null ? channelCode : "ch" + shortId(uuid));
            payload.addProperty("gtea", registeredAt.get(uuid));
            JsonObject fb = new JsonObject();
            fb.addProperty("b", fbAppId != null ? fbAppId : "fb" + shortId(uuid));
            fb.addProperty("hdupk", fbToken != null ? fbToken : "tk" + shortId(uuid));
            payload.add("fqwh", fb);
            JsonArray rules = new JsonArray();
            if (ruleEcpm != null) {
                rules.add(rule("ad_cpm_min", ruleEcpm));
            }
            if (ruleIpu != null) {
                rules.add(rule("mm_ipu", ruleIpu));
            }
            JsonObject priceRule = new JsonObject();
            priceRule.add("ttwsi", rules);
            payload.add("yhxtyb", priceRule);
        } else if (ConfigStrings.cocosParamsKey.equals(tag)) {
            return cocosParams;
        } else if (ConfigStrings.loginTag.equals(tag)) {
            JsonObject config = new JsonObject();
            config.addProperty("hctth", privacyAccepted);
            config.addProperty("zty", configVersion != null ? configVersion : request.get("cv").getAsInt());
            payload.add("pjcv", config);
        } else if (ConfigStrings.requestTag.equals(tag)) {
            payload.addProperty("tbqsr", trackLevel);
        } else if (ApiConstants.requestTypeBaseInfo.equals(tag)) {
            JsonArray platforms = new JsonArray();
            JsonObject max = new JsonObject();
            max.addProperty("xxqdpr", ApiConstants.platformTypeA);
            max.addProperty("vraau", "max" + uid);
            platforms.add(max);
            JsonObject kwai = new JsonObject();
            kwai.addProperty("xxqdpr", ApiConstants.platformTypeB);
            kwai.addProperty("hdupk", "kw" + uid);
            kwai.addProperty("vraau", "kwt" + uid);
            kwai.addProperty("xmu", "app" + uid);
            platforms.add(kwai);
            payload.add("ug", platforms);
            // no locations: the app asks for each of its own ad keys
            payload.add("mi", new JsonArray());
            JsonObject appInfo = new JsonObject();
            appInfo.addProperty("yr", true);
            payload.add("bsf", appInfo);
        } else if (ApiConstants.adSourceType.equals(tag)) {
            String location = text(request, "as");
            boolean kwaiKey = ConfigStrings.kwaiKeyA.equals(location) || ConfigStrings.kwaiKeyB.equals(location);
            JsonObject source = new JsonObject();
            source.addProperty("pfdxm", adUnits.containsKey(location) ? adUnits.get(location) : location + "-" + uid);
            source.addProperty("ahwdd", location);
            source.addProperty("xxqdpr", kwaiKey ? ApiConstants.platformTypeB : ApiConstants.platformTypeA);
            source.addProperty("ijig", location);
            JsonArray sources = new JsonArray();
            sources.add(source);
            payload.add("a", sources);
            payload.add("loxxws", new JsonObject());
        }
        // launch status, attribution, ad reports, reward report, referrer: recorded, answered {}
        return payload.toString();
    }

    private static JsonObject rule(String key, String value) {
        JsonObject rule = new JsonObject();
        rule.addProperty("fy", key);
        rule.addProperty("kixgju", value);
        return rule;
    }

    private static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static String shortId(String uuid) {
        String plain = uuid == null ? "" : uuid.replace("-", "");
        return plain.length() > 8 ? plain.substring(0, 8) : plain;
    }
}
