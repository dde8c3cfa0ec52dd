package com.valbetia.egg.money;

import android.app.Application;
import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbetia.egg.account.Accounts;
import com.valbetia.egg.AppHost;
import com.valbetia.egg.RongIM.RongIMManager;
import com.valbetia.egg.app.util.CommonUtils;
import com.valbetia.egg.app.util.dbUtil;
import com.valbetia.egg.mvp.model.entity.result.UserDataResult;

import io.rong.imlib.RongIMClient;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test support for the money and filter tests: users made through the backend calls that the
 * app's sign-up and sign-in make, the app's own sign-in state stored, and a bounded wait.
 */
public final class Fixture {
    static final String PASSWORD = CommonUtils.md5("secret1");
    private static final OkHttpClient HTTP = new OkHttpClient();

    private Fixture() {
    }

    /**
     * A new account made as the sign-up screen makes it (image code, SMS code, reg), brought in by
     * the user shareUserId (the sharer's invitation); its user id.
     */
    public static String signUp(String phone, String shareUserId) throws Exception {
        String verifyId = call("imgcode", null).get("verifyId").getAsString();
        JsonObject sms = call("sms", new FormBody.Builder().add("mobile", phone).add("templateId", "")
                .add("region", "").add("verifyId", verifyId)
                .add("verifyCode", AppHost.printedCode("Image code " + verifyId)).build());
        call("verify", new FormBody.Builder().add("sessionId", sms.get("sessionId").getAsString())
                .add("code", AppHost.printedCode("SMS code for " + phone)).build());
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", PASSWORD);
        user.addProperty("ShareUserId", shareUserId);
        return call("reg", json(user)).get("userid").getAsString();
    }

    /** signIn(context, phone, null): a new user without a sharer. */
    public static String signIn(Context context, String phone) throws Exception {
        return signIn(context, phone, null);
    }

    /**
     * Signs phone up (brought in by shareUserId, may be null) and in, and keeps what the app's
     * sign-in keeps: token and user id in the "config" preferences, the user and friends in the
     * local database, the IM connection.
     */
    public static String signIn(Context context, String phone, String shareUserId) throws Exception {
        signUp(phone, shareUserId);
        JsonObject request = new JsonObject();
        request.addProperty("way", 100);
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("password", PASSWORD);
        request.add("user", user);
        JsonObject simple = call("login", json(request)).getAsJsonObject("userInfoSimple");
        String userId = simple.get("userid").getAsString();
        String token = simple.get("token").getAsString();
        CommonUtils.getPrefsEditor(context, "config", Context.MODE_PRIVATE)
                .putString("token", token).putString("UserId", userId).commit();
        storeUser(context, userId);
        Accounts.connectIm(context, token, userId);
        return userId;
    }

    /** Stores the user and friends from UserData in the local database, as the sign-in does. */
    public static void storeUser(Context context, String userId) throws Exception {
        UserDataResult data = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                .fromJson(call("UserData?UserId=" + userId, RequestBody.create(null, "")), UserDataResult.class);
        CommonUtils.getPrefsEditor(context, "config", Context.MODE_PRIVATE)
                .putInt("level", data.getBody().getLevel()).commit();
        dbUtil.instance.replaceUserInfo(data.getBody(), data.getFriends()).blockingFirst();
    }

    /**
     * Gets the app ready for a test: the backend up, the data folder linked, and RongIMManager
     * (a singleton that keeps the Application it was first made with, while each Robolectric test
     * makes a new one) made again with this test's Application.
     */
    public static void prepare(Application app) throws Exception {
        AppHost.backend();
        AppHost.linkDataDir(app);
        Field instance = RongIMManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        RongIMManager.init(app);
    }

    /** Ends the IM connection of the test, so that its polls stop before the next test. */
    public static void signOut() {
        RongIMClient.getInstance().logout();
    }

    /** Two users made friends: one asks, the other accepts (AddFriends both ways). */
    public static void makeFriends(String userId, String otherId) throws Exception {
        form("AddFriends", "UserId", userId, "AddUserId", otherId, "AddMsg", "hi");
        form("AddFriends", "UserId", otherId, "AddUserId", userId, "AddMsg", "");
    }

    /** Saves profile fields through SaveInfo, as the profile settings screen does. */
    public static void saveProfile(String userId, JsonObject info) throws Exception {
        call("SaveInfo", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("UserId", userId).addFormDataPart("UserInfo", info.toString()).build());
    }

    /**
     * Puts income on the backend's books for a user, as the operator's accounting would (points,
     * 100 to a yuan). The stand-in has no call for it, so the test reaches its store.
     */
    static void creditIncome(String userId, double points) throws Exception {
        AppHost.addToBackendUser(userId, "commissionIncome", points);
    }

    /** A form call to the backend; its JSON answer. */
    public static JsonObject form(String path, String... keysAndValues) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            body.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        return call(path, body.build());
    }

    private static RequestBody json(JsonObject body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString());
    }

    private static JsonObject call(String path, RequestBody body) throws Exception {
        Request.Builder request = new Request.Builder()
                .url("http://127.0.0.1:" + AppHost.backend().port() + "/api/" + path);
        try (Response response = HTTP.newCall(body == null ? request.get().build() : request.post(body).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Runs the main looper for the given time, for steps that show nothing when they end. */
    public static void settle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }
}
