/*
 * Stand-in for the app's REST backend: the server behind http://app.example/api/ (the Retrofit
 * services UserApi, PostApi and UserDataApi in mvp/model/api), the WeChat OAuth calls of WechatApi
 * (https://api.weixin.qq.com/sns/...) and the IM service that the io.rong client stand-in talks to
 * (/work/helpers/IM-PROTOCOL.md). One process on 127.0.0.1, all state in memory, nothing kept
 * after stop(). No phone and no WeChat app are here: SMS and image codes are printed to stdout,
 * and GET /sns/oauth2/authorize hands out the auth codes that the WeChat app would. No payment
 * ever reaches this server, so orders stay unpaid. Uploaded files are kept in memory and served
 * back by their stored name (GET /files/<name>, or any path ending in that name).
 *
 * Start: java -cp <out>:gson-2.8.9.jar backend.BackendServer [port]   (default 8080)
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    /** Gson as the app reads it: dates as "yyyy-MM-dd HH:mm:ss" (app/GsonConfig). */
    static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
            .disableHtmlEscaping().create();
    /** objectName of the app's message/DisShowSystemNotificationMessage, content {"name","data"}. */
    static final String SYSTEM_NOTICE_OBJECT = "App:DisShowSysNtf";

    private final Store store = new Store();
    private final UserCalls userCalls = new UserCalls(store);
    private final PostCalls postCalls = new PostCalls(store);
    private HttpServer server;
    private ExecutorService executor;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.port() + "/");
    }

    /** A running server on 127.0.0.1:port; port 0 picks a free one (see port()). */
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.executor = Executors.newCachedThreadPool();
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- request plumbing

    static final class Req {
        String method;
        String path;
        String host;
        String body = "";
        final Map<String, String> params = new HashMap<>();
        List<Multipart.Part> parts = new ArrayList<>();

        String p(String key) {
            return params.get(key);
        }

        Multipart.Part part(String name) {
            for (Multipart.Part part : parts) if (name.equals(part.name)) return part;
            return null;
        }

        JsonObject json() {
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                return null;
            }
        }

        String baseUrl() {
            return "http://" + host + "/";
        }
    }

    /** A non-JSON or non-200 answer. */
    static final class Resp {
        final int status;
        final String type;
        final byte[] body;

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Resp json(int status, Object o) {
            return new Resp(status, "application/json; charset=utf-8",
                    GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req r = read(ex);
            Object answer;
            synchronized (store) {
                answer = route(r);
            }
            resp = answer instanceof Resp ? (Resp) answer
                    : answer == null ? Resp.json(404, Store.map("msg", "no such call: " + r.path))
                    : Resp.json(200, answer);
            System.out.println(r.method + " " + r.path + " -> " + resp.status);
        } catch (RuntimeException e) {
            e.printStackTrace();
            resp = Resp.json(500, Store.map("msg", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(resp.body);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
        String host = ex.getRequestHeaders().getFirst("Host");
        r.host = host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort();
        Multipart.decodeForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            r.parts = Multipart.parse(type, body);
            for (Multipart.Part part : r.parts) {
                if (part.filename == null && part.name != null) r.params.put(part.name, part.text());
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            Multipart.decodeForm(new String(body, StandardCharsets.UTF_8), r.params);
        } else {
            r.body = new String(body, StandardCharsets.UTF_8);
        }
        return r;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private Object route(Req r) {
        String path = r.path;
        if (path.startsWith("/api/")) {
            String call = path.substring(5);
            Object answer = userCalls.handle(call, r);
            return answer != null ? answer : postCalls.handle(call, r);
        }
        switch (path) {
            case "/sns/oauth2/authorize":
                return wxAuthorize(r);
            case "/sns/oauth2/access_token":
                return wxToken(r);
            case "/sns/userinfo":
                return wxUserInfo(r);
            case "/im/connect":
                return imConnect(r);
            case "/im/send":
                return imSend(r);
            case "/im/poll":
                return imPoll(r);
            case "/im/user":
                return imUser(r);
            case "/admin/review":
                return postCalls.review(r);
            default:
                return "GET".equals(r.method) ? file(path) : null;
        }
    }

    /** The stored file whose name is the longest tail of path, e.g. /files/a/b.png or /album/a/b.png. */
    private Object file(String path) {
        String[] segments = path.replaceAll("^/+", "").split("/");
        for (int i = 0; i < segments.length; i++) {
            String name = String.join("/", java.util.Arrays.copyOfRange(segments, i, segments.length));
            Store.StoredFile f = store.files.get(name);
            if (f != null) return new Resp(200, f.contentType, f.data);
        }
        return null;
    }

    // ---------------------------------------------------------------- WeChat OAuth

    /**
     * Stands in for the WeChat app's consent screen: a one-time code for appid. The same uid
     * (any string naming the WeChat account) always gives the same openid; without uid a new
     * WeChat account is made. nickname and sex (1 male, 2 female) are optional.
     */
    private Object wxAuthorize(Req r) {
        String appid = r.p("appid");
        if (Store.empty(appid)) return Resp.json(400, Store.map("errcode", 41002, "errmsg", "appid missing"));
        String uid = Store.empty(r.p("uid")) ? store.randomHex(6) : r.p("uid");
        String openid = "o" + Integer.toHexString((appid + "/" + uid).hashCode()) + uid.length();
        Store.WxAccount a = store.wxAccounts.get(openid);
        if (a == null) {
            a = new Store.WxAccount();
            a.openid = openid;
            a.appid = appid;
            a.unionid = "u" + store.randomHex(8);
            a.nickname = Store.empty(r.p("nickname")) ? "微信用户" + uid : r.p("nickname");
            a.sex = "2".equals(r.p("sex")) ? 2 : 1;
            store.wxAccounts.put(openid, a);
        }
        String code = store.randomHex(12);
        store.wxCodes.put(code, openid);
        System.out.println("WeChat auth code for " + openid + ": " + code);
        return Store.map("code", code, "state", r.p("state"));
    }

    private Object wxToken(Req r) {
        String openid = r.p("code") == null ? null : store.wxCodes.get(r.p("code"));
        Store.WxAccount a = openid == null ? null : store.wxAccounts.get(openid);
        if (a == null || !a.appid.equals(r.p("appid"))) {
            return Store.map("errcode", 40029, "errmsg", "invalid code");
        }
        // Any non-empty secret passes here, while WeChat checks the secret against the appid and
        // rejects a wrong one.
        if (!"authorization_code".equals(r.p("grant_type")) || Store.empty(r.p("secret"))) {
            return Store.map("errcode", 40002, "errmsg", "invalid grant_type or secret");
        }
        // Codes here are removed only by a successful exchange and never expire, while WeChat
        // codes are single-use and lapse after a short time.
        store.wxCodes.remove(r.p("code"));
        String token = store.randomHex(20);
        store.wxTokens.put(token, openid);
        // expires_in reports 7200 seconds, but here the token stays valid for the life of the
        // process. The refresh_token is not stored, so nothing can redeem it. With WeChat, the
        // access token lapses after two hours and the refresh token renews it.
        return Store.map("access_token", token, "expires_in", 7200, "refresh_token", store.randomHex(20),
                "openid", openid, "scope", "snsapi_userinfo", "unionid", a.unionid);
    }

    private Object wxUserInfo(Req r) {
        String openid = r.p("access_token") == null ? null : store.wxTokens.get(r.p("access_token"));
        if (openid == null) return Store.map("errcode", 40001, "errmsg", "invalid access_token");
        if (!openid.equals(r.p("openid"))) return Store.map("errcode", 40003, "errmsg", "invalid openid");
        Store.WxAccount a = store.wxAccounts.get(openid);
        // city, province and headimgurl are fixed empty strings here, while WeChat fills them from
        // the account.
        return Store.map("openid", openid, "nickname", a.nickname, "sex", a.sex, "language", "zh_CN",
                "city", "", "province", "", "country", "CN", "headimgurl", "",
                "privilege", new ArrayList<String>(), "unionid", a.unionid);
    }

    // ---------------------------------------------------------------- IM (IM-PROTOCOL.md)

    private Object imConnect(Req r) {
        Store.UserRec u = tokenOwner(r.p("token"));
        if (u == null) return Resp.json(401, Store.map("msg", "unknown token"));
        return Store.map("userId", u.userid);
    }

    private Object imSend(Req r) {
        JsonObject o = r.json();
        Store.UserRec from = tokenOwner(Store.str(o, "token"));
        if (from == null) return Resp.json(401, Store.map("msg", "unknown token"));
        Store.UserRec to = store.users.get(Store.str(o, "targetId"));
        if (to == null) return Resp.json(404, Store.map("msg", "unknown target"));
        String type = Store.empty(Store.str(o, "conversationType")) ? "PRIVATE" : Store.str(o, "conversationType");
        Store.ImMessage m = store.deliver(to.userid, type, from.userid, from.userid,
                Store.str(o, "objectName"), Store.str(o, "content"));
        return Store.map("messageId", m.messageId, "sentTime", m.sentTime);
    }

    private Object imPoll(Req r) {
        Store.UserRec u = tokenOwner(r.p("token"));
        if (u == null) return Resp.json(401, Store.map("msg", "unknown token"));
        int after;
        try {
            after = Store.empty(r.p("after")) ? 0 : Integer.parseInt(r.p("after"));
        } catch (NumberFormatException e) {
            return Resp.json(400, Store.map("msg", "after must be a message id"));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.ImMessage m : store.messages) {
            if (m.messageId <= after || !u.userid.equals(m.to)) continue;
            out.add(Store.map("messageId", m.messageId, "conversationType", m.conversationType,
                    "targetId", m.targetId, "senderUserId", m.senderUserId, "objectName", m.objectName,
                    "content", m.content, "sentTime", m.sentTime));
        }
        return out;
    }

    private Object imUser(Req r) {
        Store.UserRec u = store.users.get(r.p("id"));
        if (u == null) return Resp.json(404, Store.map("msg", "unknown user"));
        String portrait = u.avatar.isEmpty() || u.avatar.startsWith("http") ? u.avatar
                : r.baseUrl() + "files/" + u.avatar;
        return Store.map("userId", u.userid, "name", u.nickname, "portraitUri", portrait);
    }

    private Store.UserRec tokenOwner(String token) {
        if (Store.empty(token)) return null;
        for (Store.UserRec u : store.users.values()) if (token.equals(u.token)) return u;
        return null;
    }
}
